/*
 * Holds one checklist item row: its own uid, its note's uid in noteId, text, checked flag, three
 * date strings, reminder flag, repeat frequency and interval, and position. ChecklistItemTable
 * copies these fields to and from the table. NoteChecklistQuery builds its condition from noteId
 * and a NoteEntity uid.
 */
package app.data.entity;

public final class ChecklistItemEntity extends d.g.a.a.h.a_2 {

    // region - [ Properties ]
    public long uid;


    public final void setUid(long uid) {
        this.uid = uid;
    }


    public final long getNoteId() {
        return noteId;
    }

    public long noteId;
    

    public String text = "";

    public final void setText(String value) {
        this.text = value;
    }

    public boolean isChecked;

    /**
     * The date fields are plain strings that start empty; nothing here parses or checks them.
     */
    public String dateAdded = "";
    public String dateConclusion = "";
    public String reminderDate = "";

    public boolean isReminderActive;

    public final boolean isReminderActive() {
        return this.isReminderActive;
    }

    public final void setReminderActive(boolean value) {
        this.isReminderActive = value;
    }
    public int repeatFrequency;

    public final int getRepeatFrequency() {
        return this.repeatFrequency;
    }
    public int repeatInterval;

    public final int getRepeatInterval() {
        return this.repeatInterval;
    }

    public int position;

    // endregion [ Properties ]
}
