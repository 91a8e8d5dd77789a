/*
 * Finishes scheduling once a time is picked. It joins hour and minute with the activity's date
 * text into a new NoteDateTime and marks the reminder active. It then shows the formatted time in
 * tvScheduleTime, reveals containerSchedule and has the options menu rebuilt. The date text must
 * already be set: a null text throws before anything changes.
 */
package app.note.sheets;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import app.buildone.keeper.features.note.NoteDetailsActivity;

import app.resources.ViewIds;
import app.notes.util.NoteDateTime;

public final class ScheduleTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final NoteDetailsActivity activity;

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        NoteDetailsActivity noteDetailsActivity = this.activity;
        String dateText = NoteDetailsActivity.getDateText(noteDetailsActivity);
        if (dateText != null) {
            // The shown text is built from the NoteDateTime read back just after storing it; if
            // that read returns null, the Kotlin check throws after the reminder flag is already
            // set.
            NoteDetailsActivity.setNoteDateTime(noteDetailsActivity, new NoteDateTime(hour, minute, dateText));
            NoteDetailsActivity.getScheduleState(this.activity).isReminderActive = true;
            TextView textView = (TextView) this.activity.findCachedView(ViewIds.tvScheduleTime);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) textView, "tvScheduleTime");
            NoteDateTime noteDateTime = NoteDetailsActivity.getNoteDateTime(noteDetailsActivity);
            if (noteDateTime != null) {
                textView.setText(NoteDetailsActivity.formatScheduleTime(noteDetailsActivity, noteDateTime));
                LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(ViewIds.containerSchedule);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "containerSchedule");
                // VISIBLE is set only after the text is filled, so the container never shows an
                // empty schedule.
                linearLayout.setVisibility(View.VISIBLE);
                // Makes Android rebuild the options menu so it can reflect the now active
                // reminder.
                this.activity.invalidateOptionsMenu();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    public ScheduleTimeListener(NoteDetailsActivity noteDetailsActivity) {
        this.activity = noteDetailsActivity;
    }
}
