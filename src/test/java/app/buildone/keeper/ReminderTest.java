/*
 * Robolectric tests for the whole reminder path: setting a reminder through the date and time
 * pickers on the board's new-note form and on the note details screen, removing it by button or by
 * menu, the receiver posting a notification and unpinning the note, and the receiver setting
 * alarms again after a boot. All tests share the notes repository and the shadow alarm manager.
 * alarmOf links each alarm back to its note through the PendingIntent's request code.
 * storeReminder builds pinned notes and their alarms without the UI, so each test starts from a
 * known set of alarms.
 */
package app.buildone.keeper;

import static app.buildone.keeper.NoteDetailsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.billing.BillingRepository;
import app.buildone.keeper.alarm.AlarmScheduler;
import app.buildone.keeper.features.board.BoardActivity;
import app.buildone.keeper.features.note.NoteDetailsActivity;
import app.buildone.keeper.receiver.AlarmReceiver;
import app.data.entity.BoardEntity;
import app.data.entity.NoteEntity;
import app.notes.util.NoteDateTime;
import app.repository.board.BoardRepositoryImpl;
import app.repository.note.NotesRepositoryImpl;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** Reminders, their alarms, the notification and the boot re-arm. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Application context, used both for system services and as the receiver's context.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotesRepositoryImpl notes = new NotesRepositoryImpl();
    /**
     * The shadow of the real AlarmManager lists every scheduled alarm with its PendingIntent and
     * trigger time, which the platform API does not expose.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));

    @Before
    public void setUp() {
        // Clears the static BillingRepository instance, so one left by an earlier test in the same
        // JVM does not carry over.
        BillingRepository.instance = null;
    }

    /** Answers the date picker, then the time picker it opens, with OK. */
    private static void pick(int year, int month, int day, int hour, int minute) {
        // The cast expects the date picker to be the latest dialog shown; any other dialog there
        // fails with ClassCastException. The month is zero-based, as DatePicker takes it, so 4
        // means May.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the positive button's handler open the time
        // picker before the latest dialog is read again.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets the time picker's result reach the screen before the caller reads
        // tvScheduleTime.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The alarm set for the note: its request code and "requestId" are the note's uid. */
    private ScheduledAlarm alarmOf(long uid) {
        // This is a linear scan that returns null when no alarm carries the uid as its request
        // code. The removal tests rely on that null to prove an alarm was cancelled. When the
        // request code matches but the "requestId" extra differs, the helper fails the test rather
        // than skipping the alarm.
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == uid) {
                assertEquals(uid, shadowOf(alarm.operation).getSavedIntent().getLongExtra("requestId", 0));
                return alarm;
            }
        }
        return null;
    }

    /**
     * Saves the note a second time after pinning it, then schedules directly through
     * AlarmScheduler with the uid as request id and the title and description as the notification
     * text. The body passed to storeNote, title + " text", is the text firedAlarmNotifiesAndUnpins
     * expects in the notification.
     */
    private NoteEntity storeReminder(String title, String summary) {
        NoteEntity note = storeNote(title, title + " text");
        note.isReminderActive = true;
        note.reminderDate = summary;
        note.save();
        new AlarmScheduler().schedule(ctx, AlarmReceiver.class, new NoteDateTime(summary), note.uid, note.title, note.description);
        return note;
    }

    /**
     * The cast throws ClassCastException when the id belongs to a view that is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void reminderOnANewNoteAndInDetails() {
        // setup() takes the activity through create, start and resume, so its views and click
        // handlers are live.
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        ((TextView) board.findViewById(R.id.etNoteText)).setText("Buy milk");
        board.findViewById(R.id.btnAddReminder).performClick();
        // Trace: pick(2099, 4, 7, 9, 5) is 7 May 2099 at 09:05. The label shows it as "May 7,
        // 9:05", with the hour unpadded and the minutes padded.
        pick(2099, 4, 7, 9, 5);
        assertEquals("May 7, 9:05", text(board, R.id.tvScheduleTime));
        board.findViewById(R.id.btnSaveNewNote).performClick();
        // Takes the first note of the selected board, so it relies on the note just saved being
        // the first one on that board.
        List<NoteEntity> saved = notes.getNotesForBoard(new BoardRepositoryImpl().getSelectedBoard().uid);
        NoteEntity created = saved.get(0);
        assertEquals("Buy milk", created.description);
        assertTrue(created.isReminderActive);
        // The stored form is day/month/year with seconds: 7 May 2099 09:05 becomes "07/05/2099
        // 09:05:00".
        assertEquals("07/05/2099 09:05:00", created.reminderDate);
        // GregorianCalendar works in the default time zone, so the expected trigger is the
        // local-time millis of the picked moment.
        assertEquals(new GregorianCalendar(2099, 4, 7, 9, 5).getTimeInMillis(), alarmOf(created.uid).triggerAtTime);

        NoteEntity plain = storeNote("Call", "the bank");
        ActivityController<NoteDetailsActivity> c = open(plain);
        menu(c.get(), R.id.action_reminder);
        pick(2099, 5, 8, 18, 30);
        assertEquals("June 8, 18:30", text(c.get(), R.id.tvScheduleTime));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.containerSchedule).getVisibility());
        // The note is read back only after pause, which is the point at which the details screen
        // is expected to have persisted the reminder.
        c.pause();
        NoteEntity stored = notes.getNoteById(plain.uid);
        assertTrue(stored.isReminderActive);
        assertEquals("08/06/2099 18:30:00", stored.reminderDate);
        assertEquals(new GregorianCalendar(2099, 5, 8, 18, 30).getTimeInMillis(), alarmOf(plain.uid).triggerAtTime);
        // Exactly one alarm per reminder: the board's note and this note, with nothing duplicated.
        assertEquals(2, alarms.getScheduledAlarms().size());
    }

    @Test
    public void removedReminderCancelsItsAlarmAndUnpins() {
        // Three notes at different times on the same day, each with its own alarm keyed by its
        // uid.
        NoteEntity button = storeReminder("Button", "07/05/2099 09:05:00");
        NoteEntity menu = storeReminder("Menu", "07/05/2099 10:00:00");
        NoteEntity kept = storeReminder("Kept", "07/05/2099 11:00:00");

        ActivityController<NoteDetailsActivity> c = open(button);
        assertEquals("May 7, 9:05", text(c.get(), R.id.tvScheduleTime));
        // First way to remove: the button in the schedule container.
        c.get().findViewById(R.id.btnRemoveReminder).performClick();
        c.pause();
        assertFalse(notes.getNoteById(button.uid).isReminderActive);
        assertNull(alarmOf(button.uid));

        c = open(menu);
        // Second way to remove: the toolbar's reminder-off item.
        menu(c.get(), R.id.action_reminder_off);
        Toolbar toolbar = c.get().findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.action_reminder)); // the menu offers setting one again
        c.pause();
        assertFalse(notes.getNoteById(menu.uid).isReminderActive);
        assertNull(alarmOf(menu.uid));

        // The other note's alarm still stands, and its receiver stays enabled.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertNotNull(alarmOf(kept.uid));
        // Comparing against DISABLED accepts both the DEFAULT and the ENABLED state of the
        // receiver component.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, AlarmReceiver.class)));
    }

    @Test
    public void firedAlarmNotifiesAndUnpins() {
        NoteEntity note = storeReminder("Dentist", "07/05/2099 09:05:00");
        // Hands the receiver the exact intent the alarm would deliver, as if AlarmManager had
        // fired it.
        Intent fired = shadowOf(alarmOf(note.uid).operation).getSavedIntent();
        new AlarmReceiver().onReceive(ctx, fired);
        List<Notification> posted = shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("simple_channel_id_1", posted.get(0).getChannelId());
        assertEquals("Dentist", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Dentist text", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Firing the alarm also clears the note's pin.
        assertFalse(notes.getNoteById(note.uid).isReminderActive);

        // The uid 999 matches no stored note, and the count staying at 1 shows the receiver posts
        // nothing for it.
        new AlarmReceiver().onReceive(ctx, new Intent(ctx, AlarmReceiver.class)
                .putExtra("requestId", 999L).putExtra("title", "Gone").putExtra("message", "gone"));
        assertEquals(1, shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }

    @Test
    public void bootSetsAlarmsOfPinnedNotesAgain() {
        // The setup covers four cases: two pinned notes on the selected board, an unpinned note
        // that has a date and must get no alarm, and a pinned note moved to another board that
        // must still be set again at boot.
        NoteEntity first = storeReminder("First", "07/05/2099 09:05:00");
        NoteEntity gone = storeReminder("Gone", "07/05/2099 09:30:00");
        NoteEntity plain = storeNote("Plain", "no reminder");
        plain.reminderDate = "07/05/2099 10:00:00"; // not pinned: no alarm
        plain.save();
        BoardEntity work = new BoardRepositoryImpl().createBoard("Work");
        NoteEntity other = storeReminder("Other", "08/05/2099 08:00:00");
        other.boardId = work.uid;
        other.save();

        // Deleting a note on the board screen (long-press, confirm) must not switch the receiver off.
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // Long-presses row 1 of the list for the long-press timeout. The assertion after the
        // confirm shows that this row holds "Gone".
        touch(board.findViewById(R.id.rvNotes), 1, ViewConfiguration.getLongPressTimeout());
        confirm(ctx.getString(R.string.button_alert_remove_note));
        assertNull(notes.getNoteById(gone.uid));
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, AlarmReceiver.class)));

        // Walks a copy of the list, so cancelling alarms does not change the list being iterated.
        for (ScheduledAlarm a : new ArrayList<>(alarms.getScheduledAlarms())) { // a reboot drops all alarms
            ((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation);
        }
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // After the boot broadcast, only the two notes that are still pinned get alarms: "Gone"
        // was deleted and "Plain" is not pinned.
        new AlarmReceiver().onReceive(ctx, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(new GregorianCalendar(2099, 4, 7, 9, 5).getTimeInMillis(), alarmOf(first.uid).triggerAtTime);
        // "08/05/2099 08:00:00" traces to 8 May, which is month index 4 at 08:00.
        assertEquals(new GregorianCalendar(2099, 4, 8, 8, 0).getTimeInMillis(), alarmOf(other.uid).triggerAtTime);
    }
}
