/*
 * Builds a Calendar from the note's date and time and registers one wakeup broadcast with
 * AlarmManager.
 */
package app.buildone.keeper.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notes.util.NoteDateTime
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Sets a note's reminder alarm. The broadcast goes to the given receiver at the reminder's date
 * (dd/MM/yyyy), hour and minute, with the note id as request code and the extras "requestId",
 * "title" and "message", so the delete paths can cancel it with the same request code.
 */
class AlarmScheduler {

    fun schedule(context: Context, receiver: Class<*>, dateTime: NoteDateTime, id: Long, title: String?, message: String?) {
        val calendar = Calendar.getInstance()
        // Parsing dd/MM/yyyy yields midnight in the default time zone, so seconds and milliseconds
        // end at 0; hour 14 and minute 30 give 14:30:00.000 that day. Unparsable text throws
        // ParseException.
        calendar.time = SimpleDateFormat("dd/MM/yyyy").parse(dateTime.date)!!
        calendar[Calendar.HOUR_OF_DAY] = dateTime.hour
        calendar[Calendar.MINUTE] = dateTime.minute
        val intent = Intent(context, receiver)
            .putExtra("requestId", id)
            .putExtra("title", title)
            .putExtra("message", message)
        // id.toInt() keeps the low 32 bits of the Long as the request code. FLAG_UPDATE_CURRENT
        // swaps in the new extras when a PendingIntent with the same code and receiver already
        // exists.
        val pendingIntent = PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP reads calendar.timeInMillis as wall-clock time and wakes the device. Setting
        // an alarm for an equal PendingIntent replaces the earlier one.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}
