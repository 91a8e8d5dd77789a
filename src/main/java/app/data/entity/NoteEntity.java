/*
 * Holds one note row (uid, board id, title, description, colour, repeat settings, shape, dates and
 * reminder flag) and gives access to its checklist items through a lazily filled relation. The
 * relation's delegate wraps a NoteChecklistQuery built with this note, so the query uses whatever
 * uid the note has when the items are first needed.
 */
package app.data.entity;

import java.util.List;

public final class NoteEntity extends d.g.a.a.h.a_2 {

    // region - [ Relations ]
    public final d.g.a.a.e.a_2 checklistItemsDelegate = new d.g.a.a.e.a_2<>(new NoteChecklistQuery(this));

    // Runs the checklist query when no items have been loaded yet or the loaded list is empty.
    public final List<ChecklistItemEntity> getChecklistItems() {
        d.g.a.a.e.a_2 delegate = this.checklistItemsDelegate;
        List items = delegate.a;
        if (items == null || items.isEmpty()) {
            // Because an empty list counts the same as not loaded, a note with no items runs the
            // query again on every call. The invoke result is cast, and the list from its b() is
            // stored in delegate.a and returned.
            delegate.a = ((d.g.a.a.g.c.c_2) delegate.b.invoke()).b();
        }
        return delegate.a;
    }
    // endregion [ Relations ]

    // region - [ Properties ]
    public long uid;
    public final long getUid() { return uid; }


    public final void setUid(long uid) {
        this.uid = uid;
    }

    public String title = "";

    public long boardId;
    

    public final void setTitle(String value) {
        this.title = value;
    }

    // Описание
    public String description = "";

    public final void setDescription(String value) {
        this.description = value;
    }
    public String color = "";
    
    public final int getRepeatFrequency() {
        return repeatFrequency;
    }

    public int repeatFrequency;
    
    public final int getRepeatInterval() {
        return repeatInterval;
    }

    /**
     * repeatInterval defaults to 0; shape starts at -1 and the strings start empty until they are
     * set or loaded.
     */
    public int repeatInterval = 0;
   
    public final int getShape() {
        return shape;
    }

    public int shape = -1;
    
    public String dateAdded = "";

    public final void setDateAdded(String value) {
        this.dateAdded = value;
    }

    public String reminderDate = "";

    public final void setReminderDate(String value) {
        this.reminderDate = value;
    }

    public boolean isReminderActive;

}
