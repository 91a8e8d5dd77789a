/*
 * Handles the date picked in the note details screen's date dialog and moves straight on to the
 * time dialog. onDateSet writes year, month and day into the Calendar held in a shared
 * Ref.ObjectRef, so the code that created this listener sees the updated calendar. It then passes
 * the formatted date text to NoteDetailsActivity. Finally it opens the time picker, starting from
 * the activity's stored NoteDateTime or, when none is set, from the calendar's hour and minute.
 */
package app.note.sheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.buildone.keeper.features.note.NoteDetailsActivity;

import app.notes.util.NoteDateTime;

import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ScheduleDateListener implements DatePickerDialog.OnDateSetListener {
    public final NoteDetailsActivity activity;
    /**
     * Ref holder shared with the code that created this listener; every use casts its element to
     * Calendar, so it must hold one.
     */
    public final Ref.ObjectRef calendar;

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Calendar fields 1, 2 and 5: year, month and day of month
        ((Calendar) this.calendar.element).set(Calendar.YEAR, i);
        ((Calendar) this.calendar.element).set(Calendar.MONTH, i2);
        ((Calendar) this.calendar.element).set(Calendar.DAY_OF_MONTH, i3);
        // The picker's month is zero-based, as Calendar.MONTH is, while MM prints from one, so
        // month index 2 appears as 03.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        NoteDetailsActivity noteDetailsActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) ((Calendar) this.calendar.element), "cal");
        NoteDetailsActivity.setDateText(noteDetailsActivity, simpleDateFormat.format(((Calendar) this.calendar.element).getTime()));
        // Start the time picker from the already chosen time, else from the calendar's hour and minute
        if (NoteDetailsActivity.getNoteDateTime(this.activity) != null) {
            noteDetailsActivity = this.activity;
            NoteDateTime noteDateTime = NoteDetailsActivity.getNoteDateTime(noteDetailsActivity);
            if (noteDateTime == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // The year and month parameters are reused here to carry the starting hour and minute
            // into showTimePicker.
            i = noteDateTime.hour;
            NoteDateTime noteDateTime2 = NoteDetailsActivity.getNoteDateTime(this.activity);
            if (noteDateTime2 == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            i2 = noteDateTime2.minute;
        } else {
            noteDetailsActivity = this.activity;
            // HOUR_OF_DAY runs from 0 to 23, so without a stored time the picker starts from the
            // calendar's own time in 24-hour terms.
            i = ((Calendar) this.calendar.element).get(Calendar.HOUR_OF_DAY);
            i2 = ((Calendar) this.calendar.element).get(Calendar.MINUTE);
        }
        NoteDetailsActivity.showTimePicker(noteDetailsActivity, i, i2);
    }

    public ScheduleDateListener(NoteDetailsActivity noteDetailsActivity, Ref.ObjectRef calendar) {
        this.activity = noteDetailsActivity;
        this.calendar = calendar;
    }
}
