/*
 * Maps ChecklistItemEntity to the `SimpleChecklistItem` table in the same way BoardTable maps
 * boards. It declares a static column field per entity field, writes the ten non-key fields into
 * wrapper slots through bindValues, rebuilds items from cursor columns read by name, and supplies
 * the SQL texts. The overrides that write uid at slot 1 call bindValues with start 1, so the other
 * fields take slots 2–11, in the column order of the eleven-placeholder INSERT and UPDATE. uid
 * alone identifies a row in the key clause, the DELETE and the UPDATE WHERE.
 */
package app.data.entity;

import d.g.a.a.g.a.n;
import d.g.a.a.g.a.o;
import d.g.a.a.g.a.t;

public final class ChecklistItemTable extends d.g.a.a.h.f_2<ChecklistItemEntity> {

    // region - [ Columns ]
    public static final d.g.a.a.g.a.a.b_2<Long> uidColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "uid");
    public static final d.g.a.a.g.a.a.b_2<Long> noteIdColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "noteId");
    public static final d.g.a.a.g.a.a.b_2<String> textColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "text");
    public static final d.g.a.a.g.a.a.b_2<Boolean> isCheckedColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "isChecked");
    public static final d.g.a.a.g.a.a.b_2<String> dateAddedColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "dateAdded");
    public static final d.g.a.a.g.a.a.b_2<String> dateConclusionColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "dateConclusion");
    public static final d.g.a.a.g.a.a.b_2<String> reminderDateColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "reminderDate");
    public static final d.g.a.a.g.a.a.b_2<Boolean> isReminderActiveColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "isReminderActive");
    public static final d.g.a.a.g.a.a.b_2<Integer> repeatFrequencyColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "repeatFrequency");
    public static final d.g.a.a.g.a.a.b_2<Integer> repeatIntervalColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "repeatInterval");
    public static final d.g.a.a.g.a.a.b_2<Integer> positionColumn = new d.g.a.a.g.a.a.b_2<>(ChecklistItemEntity.class, "position");

    static {
        // Lists the eleven column fields in table column order, uid first.
        d.g.a.a.g.a.a.a_2[] allColumnProperties = {
                uidColumn,
                noteIdColumn,
                textColumn,
                isCheckedColumn,
                dateAddedColumn,
                dateConclusionColumn,
                reminderDateColumn,
                isReminderActiveColumn,
                repeatFrequencyColumn,
                repeatIntervalColumn,
                positionColumn
        };
    }
    
    
    // endregion [ Columns ]

    public ChecklistItemTable(d.g.a.a.b.b_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<ChecklistItemEntity> b() {
        return ChecklistItemEntity.class;
    }

    @Override
    public final void a(d.g.a.a.h.a.d_2 wrapper, ChecklistItemEntity model, int start) {
        bindValues(wrapper, model, start);
    }

    /**
     * Slots are relative to start: noteId +1, text +2, isChecked +3, dateAdded +4, dateConclusion
     * +5, reminderDate +6, isReminderActive +7, repeatFrequency +8, repeatInterval +9, position
     * +10. With start 1, position lands in slot 11.
     */
    public final void bindValues(d.g.a.a.h.a.d_2 wrapper, ChecklistItemEntity model, int start) {        
        int i;
        wrapper.a(1 + start, model.getNoteId());
        
        // Each string field that is null is written as "", so the table never receives a null text
        // or date from here.
        String text = model.text;
        if (text != null) {
            i = 2 + start;
            wrapper.a(i, text);
        } else {
            wrapper.a(2 + start, "");
        }

        // Both boolean fields are stored as 1L or 0L.
        wrapper.a(3 + start, model.isChecked ? 1L : 0L);
        
        String dateAdded = model.dateAdded;
        if (dateAdded != null) {
            i = 4 + start;
            wrapper.a(i, dateAdded);
        } else {
            wrapper.a(4 + start, "");
        }

        String dateConclusion = model.dateConclusion;
        if (dateConclusion != null) {
            i = 5 + start;
            wrapper.a(i, dateConclusion);
        } else {
            wrapper.a(5 + start, "");
        }

        String reminderDate = model.reminderDate;
        if (reminderDate != null) {
            i = 6 + start;
            wrapper.a(i, reminderDate);
        } else {
            wrapper.a(6 + start, "");
        }

        wrapper.a(7 + start, model.isReminderActive() ? 1L : 0L);
        wrapper.a(8 + start, model.getRepeatFrequency());
        wrapper.a(9 + start, model.getRepeatInterval());
        wrapper.a(10 + start, model.position);

    }
    
    @Override
    public void b(d.g.a.a.h.a.d_2 wrapper, ChecklistItemEntity model) {
        // Sets only slot 1, the uid, matching the single placeholder of the DELETE text.
        wrapper.a(1, model.uid);
    }

    @Override
    public void a(d.g.a.a.h.a.d_2 wrapper, ChecklistItemEntity model) {
        // The UPDATE text has twelve placeholders: uid at 1, the fields at 2–11 through
        // bindValues, and uid again at 12 for the WHERE clause.
        wrapper.a(1, model.uid);
        bindValues(wrapper, model, 1);
        wrapper.a(12, model.uid);
    }

    @Override
    public void c(d.g.a.a.h.a.d_2 wrapper, ChecklistItemEntity model) {
        // Eleven slots with uid first, matching the INSERT text from h() that names uid
        // explicitly.
        wrapper.a(1, model.uid);
        bindValues(wrapper, model, 1);
    }

    @Override
    public ChecklistItemEntity e() {
        return new ChecklistItemEntity();
    }

    @Override
    public boolean a(ChecklistItemEntity model, d.g.a.a.h.a.f_2 wrapper) {
        // A uid of 0 or less returns false without building t. Otherwise the answer comes from t
        // over the uid clause from a(model), evaluated against wrapper.
        return model.uid > 0 && new t<>(new d.g.a.a.g.a.f_2<>(d.g.a.a.e.b_2.b(), ChecklistItemEntity.class), new o[]{a(model)}).b(wrapper);
    }

    @Override
    public void a(ChecklistItemEntity model, Number id) {
        // Narrows any Number to a long uid; for example, a Long 42 is stored as 42.
        model.setUid(id.longValue());
    }

    @Override
    public Number b(ChecklistItemEntity model) {
        // The uid is boxed into a Long on return.
        return model.uid;
    }

    @Override
    public n a(ChecklistItemEntity model) {
        n clause = new n();
        // The clause holds only the uid condition, so items with equal uid are treated as the same
        // row.
        clause.a(uidColumn.a(Long.valueOf(model.uid)));
        return clause;
    }

    @Override
    public final d.g.a.a.g.d.c_2<ChecklistItemEntity> f() {
        return new d.g.a.a.g.d.a_2<>();
    }

    @Override
    public final String a() {
        return "`SimpleChecklistItem`";
    }

    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, ChecklistItemEntity instance) {
        // noteId is read back the same way as uid, so an item keeps its link to its note across a
        // save and load.
        instance.setUid (cursor.b("uid"));
        long noteId = cursor.b("noteId");
        instance.noteId = noteId;

        String text = cursor.a("text", "");
        instance.setText(text);

        // A column that is absent (index -1) or holds NULL sets isChecked to false instead of
        // reading it.
        int isCheckedColumnIndex = cursor.getColumnIndex("isChecked");
        if ((isCheckedColumnIndex != -1) && !cursor.isNull(isCheckedColumnIndex)) {
            instance.isChecked = cursor.a(isCheckedColumnIndex);
        } else {
            instance.isChecked = false;
        }

        instance.dateAdded = cursor.a("dateAdded", "");

        instance.dateConclusion = cursor.a("dateConclusion", "");

        instance.reminderDate = cursor.a("reminderDate", "");

        // The reminder flag follows the same absent-or-NULL rule and falls back to false.
        int reminderActiveColumnIndex = cursor.getColumnIndex("isReminderActive");
        if ((reminderActiveColumnIndex != -1) && !cursor.isNull(reminderActiveColumnIndex)) {
            instance.setReminderActive(cursor.a(reminderActiveColumnIndex));
        } else {
            instance.setReminderActive(false);
        }

        // The three int columns are given 0 as the second argument, matching the entity's own
        // defaults for these fields.
        instance.repeatFrequency = cursor.a("repeatFrequency", 0);
        instance.repeatInterval =  cursor.a("repeatInterval", 0);
        instance.position =  cursor.a("position", 0);
    }

    @Override
    public final String i() {
        // uid is AUTOINCREMENT; noteId is a plain INTEGER with no foreign key, so nothing in this
        // schema ties it to a note row.
        return 
        "CREATE TABLE IF NOT EXISTS `SimpleChecklistItem`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `noteId` INTEGER, `text` TEXT, `isChecked` INTEGER, `dateAdded` TEXT, `dateConclusion` TEXT, `reminderDate` TEXT, `isReminderActive` INTEGER, `repeatFrequency` INTEGER, `repeatInterval` INTEGER, `position` INTEGER)";
    }

    @Override
    public final String h() {
        return 
        "INSERT INTO `SimpleChecklistItem`(`uid`,`noteId`,`text`,`isChecked`,`dateAdded`,`dateConclusion`,`reminderDate`," +
                    "`isReminderActive`,`repeatFrequency`,`repeatInterval`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final String k() {
        // Leaves out uid so SQLite assigns it. Its ten placeholders match bindValues called with
        // start 0, which fills slots 1–10.
        return 
        "INSERT INTO `SimpleChecklistItem`(`noteId`,`text`,`isChecked`,`dateAdded`,`dateConclusion`,`reminderDate`," +
                "`isReminderActive`,`repeatFrequency`,`repeatInterval`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String n() {
        // The twelfth placeholder, in the WHERE clause, is filled with the uid at slot 12.
        return 
        "UPDATE `SimpleChecklistItem` SET `uid`=?,`noteId`=?,`text`=?,`isChecked`=?,`dateAdded`=?,`dateConclusion`=?,`reminderDate`=?," +
                "`isReminderActive`=?,`repeatFrequency`=?,`repeatInterval`=?,`position`=? WHERE `uid`=?";
    }
    
    @Override
    public final String j() {
        return 
        "DELETE FROM `SimpleChecklistItem` WHERE `uid`=?";
    }
}
