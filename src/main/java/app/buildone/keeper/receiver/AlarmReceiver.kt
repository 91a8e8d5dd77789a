/*
 * Re-arms note reminders after a device boot and shows the notification when a reminder fires.
 * After a boot it walks each board's notes and hands the active ones to AlarmScheduler. When an
 * alarm fires, it marks the note inactive and saves it. It then builds a notification whose tap
 * opens BoardActivity. Both repositories and the boot guard are instance fields, so they live only
 * as long as one receiver object.
 */
package app.buildone.keeper.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.buildone.keeper.R
import app.buildone.keeper.features.board.BoardActivity
import app.notes.util.NoteDateTime
import app.repository.board.BoardRepository
import app.repository.board.BoardRepositoryImpl
import app.repository.note.NotesRepository
import app.repository.note.NotesRepositoryImpl
import app.buildone.keeper.alarm.AlarmScheduler

/**
 * Handles two kinds of broadcast. Boot actions re-arm alarms for active reminders, and any other
 * intent is treated as a fired alarm for the note in "requestId".
 */
class AlarmReceiver : BroadcastReceiver() {

    var tag = AlarmReceiver::class.java.simpleName

    /**
     * Each receiver instance constructs its own repositories when it is created.
     */
    var noteRepository : NotesRepository = NotesRepositoryImpl()
    var boardRepository : BoardRepository = BoardRepositoryImpl()

    /**
     * Set by the first boot broadcast, so a repeated boot action on this same object is ignored; a
     * new instance starts false again.
     */
    var bootHandled = false

    override fun onReceive(context: Context, intent: Intent) {
        Log.e(tag, "onReceiver")

        val action = intent.action
        // Both boot actions are accepted and compared ignoring case. A null action skips this
        // branch and is handled as a fired alarm.
        if
        (
                action != null
                && (action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)
                || action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED, ignoreCase = true))
                && !bootHandled
        ) {
            bootHandled = true
            Log.e(tag, "onReceiver -> ACTION_BOOT_COMPLETED || ACTION_LOCKED_BOOT_COMPLETED")
            // Reschedule every pending reminder after a reboot
            boardRepository.getAllBoards().map { board ->
                noteRepository.getNotesForBoard(board.uid).map { reminder ->
                    if
                    (
                            reminder.isReminderActive
                            && reminder.reminderDate.isNotEmpty()
                    ) {
                        Log.e(tag, "-> setReminder: ${reminder.uid} - ${reminder.reminderDate}")
                        // Only active notes with a non-empty reminderDate are parsed, since that field
                        // holds the reminder time.
                        val nd = NoteDateTime(reminder.reminderDate)
                        // map is used only for its side effects and its result lists are
                        // discarded. Each qualifying note gets a new AlarmScheduler with this
                        // receiver's class, the parsed time, uid, title and description.
                        AlarmScheduler().schedule(context, this::class.java, nd, reminder.uid, reminder.title, reminder.description)
                    }
                }
            }
            // Returning here keeps boot broadcasts out of the alarm path below, which reads
            // requestId.
            return
        }
        val bundle = intent.extras
        // If the extras or the note are missing, handling ends silently. A missing requestId falls
        // back to 0, which is looked up like any other id.
        bundle?.getLong("requestId", 0L)?.let { rid ->
            this.noteRepository?.getNoteById(rid)?.let { reminder ->
                reminder.isReminderActive = false
                reminder.dateAdded = ""
                // Saving the note as inactive first means a later boot broadcast will not schedule
                // it again.
                reminder.save()

                // When the keys are absent from the alarm's extras, the title falls back to the
                // app name and the message to a greeting string.
                val title =
                    bundle.getString("title", context.getString(R.string.app_name))
                val message = bundle.getString(
                    "message",
                    context.getString(R.string.label_have_nice_day)
                )

                val notificationIntent = Intent(
                    context,
                    BoardActivity::class.java
                )
                // CLEAR_TOP reuses an existing BoardActivity and removes the activities above it,
                // rather than stacking a new copy.
                notificationIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                val stackBuilder =
                    TaskStackBuilder.create(context)
                // Adds BoardActivity's declared parent activities, so pressing Back from the
                // notification follows the manifest hierarchy.
                stackBuilder.addParentStack(BoardActivity::class.java)
                stackBuilder.addNextIntent(notificationIntent)
                // The request code is the note id truncated to Int, so ids outside Int range wrap;
                // for example, 4294967297 becomes 1. FLAG_UPDATE_CURRENT replaces the extras of a
                // matching PendingIntent.
                val pendingNotificationIntent = stackBuilder.getPendingIntent(
                    rid.toInt(), PendingIntent.FLAG_UPDATE_CURRENT
                )

                val alarm =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val mNotifyMgr =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The same channel id is reused on every alarm. Creating an existing channel again
                // does not reset its importance or the user's settings.
                val NOTIFICATION_CHANNEL_ID = "simple_channel_id_1"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Create the NotificationChannel, but only on API 26+ because
                    // the NotificationChannel class is new and not in the support library
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val mChannel = NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        "Keeper",
                        importance
                    )
                    mChannel.description =
                        context.getString(R.string.notification_channel_desc)
                    // Configure the notification channel.
                    mChannel.enableLights(true)
                    mChannel.lightColor = Color.BLUE
                    // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000
                    // ms.
                    mChannel.vibrationPattern = longArrayOf(
                        0,
                        1000,
                        500,
                        1000
                    )
                    mChannel.enableVibration(true)
                    mNotifyMgr.createNotificationChannel(mChannel)
                }
                // Before API 26, NotificationCompat ignores the channel id. From API 26 on, the
                // channel's sound, light and vibration settings apply instead.
                val mBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                mBuilder.setContentTitle(title)
                mBuilder.setContentText(message)
                mBuilder.setAutoCancel(true)
                mBuilder.setSound(alarm)
                mBuilder.setSmallIcon(R.drawable.ic_alarm)
                mBuilder.setContentIntent(pendingNotificationIntent)
                mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
                mBuilder.setWhen(System.currentTimeMillis())
                // The notification id equals the PendingIntent request code, so a repeat alarm for
                // the same note replaces its earlier notification.
                mNotifyMgr.notify(rid.toInt(), mBuilder.build())
            }
        }
    }
}
