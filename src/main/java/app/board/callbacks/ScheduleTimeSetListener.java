/*
 * Turns the time picked in the dialog into a reminder on BoardActivity. The hour and minute are
 * combined with the activity's pending schedule date into a NoteDateTime and stored through
 * setReminder. The reminder is then read back with getReminder to format the tvScheduleTime label.
 * Finally, the add-reminder button shows ic_alarm_off tinted with textWeakColor.
 */
package app.board.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.resources.ViewIds;
import app.notes.util.NoteDateTime;

import kotlin.jvm.internal.Intrinsics;

/** ScheduleTimeSetListener is called when the user picks the time from the time picker dialog. It stores the reminder and shows its time on the board screen.*/
public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final BoardActivity activity;

    public ScheduleTimeSetListener(BoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // The date must be set on the activity before the picker fires. Otherwise this throws an
        // NPE and no reminder is stored.
        String scheduleDate = BoardActivity.getScheduleDate(activity);
        if (scheduleDate == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        NoteDateTime reminder = new NoteDateTime(hour, minute, scheduleDate);
        BoardActivity.setReminder(activity, reminder);
        TextView tvScheduleTime = (TextView) activity._$_findCachedViewById(ViewIds.tvScheduleTime);
        Intrinsics.checkNotNullExpressionValue(tvScheduleTime, "tvScheduleTime");
        // The label shows what getReminder returns after setReminder, not the local reminder
        // object.
        NoteDateTime currentReminder = BoardActivity.getReminder(activity);
        if (currentReminder == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        tvScheduleTime.setText(BoardActivity.formatReminderTime(activity, currentReminder));
        tvScheduleTime.setVisibility(View.VISIBLE);
        ImageButton btnAddReminder = (ImageButton) activity._$_findCachedViewById(ViewIds.btnAddReminder);
        btnAddReminder.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_alarm_off));
        btnAddReminder.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, R.color.textWeakColor));
    }
}
