/*
 * Keys each note row by an autoincrement uid and offers two insert paths. One path writes the uid
 * explicitly, and the other leaves it out so the database assigns it. Binders turn null strings
 * into empty strings and the reminder flag into 1 or 0, and the cursor reader falls back to empty
 * strings and zeros, so these fields never come back as null. The uid accessors let the id be read
 * from and written back onto the entity. The existence check only queries for entities whose uid
 * is above zero.
 */
package app.data.entity;

import d.g.a.a.g.a.n;
import d.g.a.a.g.a.o;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

/**
 * Maps NoteEntity to the `SimpleNote` table. Each column holds the field of the same name, except
 * text, which holds description. Every binder and the cursor reader below must keep this pairing
 * and the column order of the SQL strings.
 */
public final class SimpleNoteAdapter extends d.g.a.a.h.f_2 {
    /**
     * These properties name NoteEntity fields, and UID is the one used for the key condition.
     */
    public static final d.g.a.a.g.a.a.b_2<Long> UID = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "uid");
    public static final d.g.a.a.g.a.a.b_2<String> TITLE = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "title");
    public static final d.g.a.a.g.a.a.b_2<String> TEXT = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "text");
    public static final d.g.a.a.g.a.a.b_2<Long> BOARD_ID = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "boardId");
    public static final d.g.a.a.g.a.a.b_2<String> COLOR = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "color");
    public static final d.g.a.a.g.a.a.b_2<Integer> SHAPE = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "shape");
    public static final d.g.a.a.g.a.a.b_2<String> DATE_ADDED = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "dateAdded");
    public static final d.g.a.a.g.a.a.b_2<String> REMINDER_DATE = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "reminderDate");
    public static final d.g.a.a.g.a.a.b_2<Boolean> IS_REMINDER_ACTIVE = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "isReminderActive");
    public static final d.g.a.a.g.a.a.b_2<Integer> REPEAT_FREQUENCY = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "repeatFrequency");
    public static final d.g.a.a.g.a.a.b_2<Integer> REPEAT_INTERVAL = new d.g.a.a.g.a.a.b_2<>(NoteEntity.class, "repeatInterval");
    /**
     * These lower-case fields alias the upper-case properties, so both names refer to the same
     * instance.
     */
    public static final d.g.a.a.g.a.a.b_2<Long> uidProperty = UID;
    public static final d.g.a.a.g.a.a.b_2<Long> boardIdProperty = BOARD_ID;
    public static final d.g.a.a.g.a.a.b_2<String> dateAddedProperty = DATE_ADDED;
    public static final d.g.a.a.g.a.a.b_2<String> reminderDateProperty = REMINDER_DATE;
    public static final d.g.a.a.g.a.a.b_2<Boolean> isReminderActiveProperty = IS_REMINDER_ACTIVE;
    public static final d.g.a.a.g.a.a.b_2<Integer> repeatFrequencyProperty = REPEAT_FREQUENCY;
    public static final d.g.a.a.g.a.a.b_2<Integer> repeatIntervalProperty = REPEAT_INTERVAL;

    static {
        d.g.a.a.g.a.a.a_2[] allProperties = {UID, TITLE, TEXT, BOARD_ID, COLOR, SHAPE, DATE_ADDED, REMINDER_DATE, IS_REMINDER_ACTIVE, REPEAT_FREQUENCY, REPEAT_INTERVAL};
    }

    @Override
    public final String a() {
        return "`SimpleNote`";
    }

    @Override
    public final Class<NoteEntity> b() {
        return NoteEntity.class;
    }

    @Override
    public final d.g.a.a.g.d.c_2<NoteEntity> f() {
        return new d.g.a.a.g.d.a_2<>();
    }

    @Override
    public final String h() {
        // There are eleven placeholders, uid included. c(statement, obj) fills them by writing uid
        // at 1 and the other columns at 2 to 11.
        return "INSERT INTO `SimpleNote`(`uid`,`title`,`text`,`boardId`,`color`,`shape`,`dateAdded`,`reminderDate`,`isReminderActive`,`repeatFrequency`,`repeatInterval`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String i() {
        // uid is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted without it receives a fresh
        // id from SQLite. The reminder flag and the repeat values are stored as INTEGER.
        return "CREATE TABLE IF NOT EXISTS `SimpleNote`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `text` TEXT, `boardId` INTEGER, `color` TEXT, `shape` INTEGER, `dateAdded` TEXT, `reminderDate` TEXT, `isReminderActive` INTEGER, `repeatFrequency` INTEGER, `repeatInterval` INTEGER)";
    }

    @Override
    public final String j() {
        return "DELETE FROM `SimpleNote` WHERE `uid`=?";
    }

    @Override
    public final String k() {
        // This matches the insert above without uid: ten placeholders, filled by the offset
        // binder, which with offset 0 uses positions 1 to 10.
        return "INSERT INTO `SimpleNote`(`title`,`text`,`boardId`,`color`,`shape`,`dateAdded`,`reminderDate`,`isReminderActive`,`repeatFrequency`,`repeatInterval`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String n() {
        // There are twelve placeholders: uid and the ten value columns under SET at 1 to 11, then
        // uid again at 12 for the WHERE clause.
        return "UPDATE `SimpleNote` SET `uid`=?,`title`=?,`text`=?,`boardId`=?,`color`=?,`shape`=?,`dateAdded`=?,`reminderDate`=?,`isReminderActive`=?,`repeatFrequency`=?,`repeatInterval`=? WHERE `uid`=?";
    }

    /**
     * Each of these three casts the object to NoteEntity and passes it to l(), together with the
     * database where one is given.
     */
    @Override
    public boolean d(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        return l().b(noteEntity);
    }

    @Override
    public boolean e(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        return l().c(noteEntity);
    }

    @Override
    public boolean c(Object obj, d.g.a.a.h.a.f_2 database) {
        NoteEntity noteEntity = (NoteEntity) obj;
        return l().c(noteEntity, database);
    }

    @Override
    public boolean a(Object obj, d.g.a.a.h.a.f_2 database) {
        NoteEntity noteEntity = (NoteEntity) obj;
        // only entities that already received an id can exist in the table
        if (noteEntity.uid > 0L) {
            p query = d.g.a.a.e.b_2.b();
            d.g.a.a.g.a.f_2 from = new d.g.a.a.g.a.f_2<>(query, NoteEntity.class);
            o[] conditions = {a(noteEntity)};
            return new t<>(from, conditions).b(database);
        }
        return false;
    }

    /**
     * Returns uid boxed as a Long. Together with the setter below, it lets the id travel as a
     * Number.
     */
    @Override
    public Number b(Object obj) {
        return Long.valueOf(((NoteEntity) obj).uid);
    }

    /**
     * number.longValue() converts whatever Number is given, so for example an Integer 7 becomes
     * uid 7L.
     */
    @Override
    public void a(Object obj, Number number) {
        ((NoteEntity) obj).setUid(number.longValue());
    }

    @Override
    public Object e() {
        return new NoteEntity();
    }

    /**
     * Both a overloads yield one equality term on UID, so a match can only be the row with that
     * primary key.
     */
    public final n a(NoteEntity noteEntity) {
        n condition = new n();
        condition.a(UID.a(Long.valueOf(noteEntity.uid)));
        return condition;
    }

    @Override
    public n a(Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        n condition = new n();
        condition.a(UID.a(Long.valueOf(noteEntity.uid)));
        return condition;
    }

    /**
     * Passes uid to the single placeholder of the DELETE string.
     */
    @Override
    public void b(d.g.a.a.h.a.d_2 statement, Object obj) {
        statement.a(1, ((NoteEntity) obj).uid);
    }

    /**
     * Writes the ten non-key columns at offset+1 to offset+10 in the order of the uid-less INSERT.
     * Each null string becomes an empty string, so these TEXT columns never receive NULL from
     * here. For example, offset 1 places title at 2 and repeatInterval at 11.
     */
    public final void a(d.g.a.a.h.a.d_2 statement, NoteEntity noteEntity, int offset) {
        String title = noteEntity.title;
        if (title != null) {
            statement.a(offset + 1, title);
        } else {
            statement.a(offset + 1, "");
        }
        String description = noteEntity.description;
        if (description != null) {
            statement.a(offset + 2, description);
        } else {
            statement.a(offset + 2, "");
        }
        statement.a(offset + 3, noteEntity.boardId);
        String color = noteEntity.color;
        if (color != null) {
            statement.a(offset + 4, color);
        } else {
            statement.a(offset + 4, "");
        }
        statement.a(offset + 5, noteEntity.shape);
        String dateAdded = noteEntity.dateAdded;
        if (dateAdded != null) {
            statement.a(offset + 6, dateAdded);
        } else {
            statement.a(offset + 6, "");
        }
        String reminderDate = noteEntity.reminderDate;
        if (reminderDate != null) {
            statement.a(offset + 7, reminderDate);
        } else {
            statement.a(offset + 7, "");
        }
        // The flag is stored as 1 or 0 to fit the INTEGER column.
        statement.a(offset + 8, noteEntity.isReminderActive ? 1L : 0L);
        statement.a(offset + 9, noteEntity.repeatFrequency);
        statement.a(offset + 10, noteEntity.repeatInterval);
    }

    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj, int offset) {
        a(statement, (NoteEntity) obj, offset);
    }

    /**
     * Writing uid at 1 and then calling the shared helper with offset 1 lines up with the
     * eleven-column INSERT: title lands at 2, text at 3, and so on up to repeatInterval at 11.
     */
    @Override
    public void c(d.g.a.a.h.a.d_2 statement, Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        statement.a(1, noteEntity.uid);
        a(statement, noteEntity, 1);
    }

    /**
     * Serves the UPDATE string directly rather than through the helper, so any column change must
     * be repeated here. Position 12 repeats uid for the WHERE clause.
     */
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        statement.a(1, noteEntity.uid);
        String title = noteEntity.title;
        if (title != null) {
            statement.a(2, title);
        } else {
            statement.a(2, "");
        }
        String description = noteEntity.description;
        if (description != null) {
            statement.a(3, description);
        } else {
            statement.a(3, "");
        }
        statement.a(4, noteEntity.boardId);
        String color = noteEntity.color;
        if (color != null) {
            statement.a(5, color);
        } else {
            statement.a(5, "");
        }
        statement.a(6, noteEntity.getShape());
        String dateAdded = noteEntity.dateAdded;
        if (dateAdded != null) {
            statement.a(7, dateAdded);
        } else {
            statement.a(7, "");
        }
        String reminderDate = noteEntity.reminderDate;
        if (reminderDate != null) {
            statement.a(8, reminderDate);
        } else {
            statement.a(8, "");
        }
        statement.a(9, noteEntity.isReminderActive ? 1L : 0L);
        statement.a(10, noteEntity.getRepeatFrequency());
        statement.a(11, noteEntity.getRepeatInterval());
        statement.a(12, noteEntity.uid);
    }

    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, Object obj) {
        NoteEntity noteEntity = (NoteEntity) obj;
        // Reads back with the same column-to-field pairing used when binding.
        noteEntity.setUid(cursor.b("uid"));
        // The second argument passed with each column name is its fallback value: empty for text
        // columns and 0 for the repeat columns, which matches what the binders write for null
        // strings.
        noteEntity.setTitle(cursor.a("title", ""));
        // The text column is read into description, mirroring the binders that write description
        // into text.
        noteEntity.setDescription(cursor.a("text", ""));
        noteEntity.boardId = cursor.b("boardId");
        noteEntity.color = cursor.a("color", "");
        noteEntity.shape = cursor.a("shape");
        noteEntity.setDateAdded(cursor.a("dateAdded", ""));
        noteEntity.setReminderDate(cursor.a("reminderDate", ""));
        boolean hasValue = true;
        int columnIndex = cursor.getColumnIndex("isReminderActive");
        // If the isReminderActive column is missing (index -1) or holds NULL, the field is false and
        // the column is not read. The index is tested first, so -1 never reaches isNull.
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            hasValue = false;
        }
        // When hasValue is false, columnIndex is never passed to the cursor, so a missing column
        // cannot cause a read at index -1.
        noteEntity.isReminderActive = hasValue ? cursor.a(columnIndex) : false;
        noteEntity.repeatFrequency = cursor.a("repeatFrequency", 0);
        noteEntity.repeatInterval = cursor.a("repeatInterval", 0);
        noteEntity.getChecklistItems();
    }

    public SimpleNoteAdapter(d.g.a.a.b.b_2 databaseDefinition) {
        super(databaseDefinition);
    }
}
