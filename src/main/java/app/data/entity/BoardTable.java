/*
 * Maps BoardEntity to the `SimpleBoard` table. It declares one static column field per entity
 * field, writes entity fields into numbered slots of the wrapper, rebuilds entities from cursor
 * columns read by name, and supplies the CREATE, INSERT, UPDATE and DELETE text. bindValues is the
 * shared core. The overrides that write uid at slot 1 call it with start 1, so the six other
 * fields fall in slots 2–7, in the same column order as the seven-placeholder INSERT and UPDATE
 * texts. Rows are matched by uid alone.
 */
package app.data.entity;

import d.g.a.a.g.a.n;
import d.g.a.a.g.a.o;
import d.g.a.a.g.a.t;

public final class BoardTable extends d.g.a.a.h.f_2<BoardEntity> {

    // region - [ Columns ]
    public static final d.g.a.a.g.a.a.b_2<Long> uidColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "uid");
    public static final d.g.a.a.g.a.a.b_2<String> titleColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "title");
    public static final d.g.a.a.g.a.a.b_2<Boolean> selectedColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "selected");
    public static final d.g.a.a.g.a.a.b_2<Integer> protectionTypeColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "protectionType");
    public static final d.g.a.a.g.a.a.b_2<String> patternLockColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "patternLock");
    public static final d.g.a.a.g.a.a.b_2<String> colorColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "color");
    public static final d.g.a.a.g.a.a.b_2<Integer> shapeColumn = new d.g.a.a.g.a.a.b_2<>(BoardEntity.class, "shape");

    static {
        d.g.a.a.g.a.a.a_2[] allColumnProperties = {
                uidColumn,
                titleColumn,
                selectedColumn,
                protectionTypeColumn,
                patternLockColumn,
                colorColumn,
                shapeColumn
        };
    }
    
    
    // endregion [ Columns ]

    public BoardTable(d.g.a.a.b.b_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<BoardEntity> b() {
        return BoardEntity.class;
    }

    @Override
    public final void a(d.g.a.a.h.a.d_2 wrapper, BoardEntity model, int start) {
        bindValues(wrapper, model, start);
    }

    /**
     * Slots are relative to start: title +1, selected +2, protectionType +3, patternLock +4, color
     * +5, shape +6. With start 1 they become 2–7, which leaves slot 1 for uid. Null strings are
     * written as "".
     */
    public final void bindValues(d.g.a.a.h.a.d_2 wrapper, BoardEntity model, int start) {        
        String title = model.title;
        int i;
        if (title != null) {
            i = 1 + start;
            wrapper.a(i, title);
        } else {
            wrapper.a(1 + start, "");
        }
        
        // The boolean is stored as 1L or 0L; the cursor loader reads a missing or NULL selected
        // column as false.
        wrapper.a(2 + start, model.isSelected() ? 1L : 0L);
        wrapper.a(3 + start, model.getProtectionType());

        String patternLock = model.patternLock;
        if (patternLock != null) {
            i = 4 + start;
            wrapper.a(i, patternLock);
        } else {
            wrapper.a(4 + start, "");
        }

        String color = model.color;
        if (color != null) {
            i = 5 + start;
            wrapper.a(i, color);
        } else {
            wrapper.a(5 + start, "");
        }

        wrapper.a(6 + start, model.getShape());
    }

    @Override
    public void b(d.g.a.a.h.a.d_2 wrapper, BoardEntity entity) {
        // Sets only slot 1, the uid, matching the single placeholder of the DELETE text.
        wrapper.a(1, entity.getUid());
    }

    @Override
    public void a(d.g.a.a.h.a.d_2 wrapper, BoardEntity model) {
        // Fills the eight slots of the UPDATE text: uid at 1, the fields at 2–7 through
        // bindValues, and uid again at 8 for the WHERE clause. The row therefore keeps its key.
        wrapper.a(1, model.getUid());
        bindValues(wrapper, model, 1);
        wrapper.a(8, model.getUid());
    }

    @Override
    public void c(d.g.a.a.h.a.d_2 wrapper, BoardEntity model) {
        // Seven slots with uid first, matching the INSERT text from h() that lists uid, not the
        // six-column one from k().
        wrapper.a(1, model.getUid());
        bindValues(wrapper, model, 1);
    }

    @Override
    public BoardEntity e() {
        return new BoardEntity();
    }

    @Override
    public boolean a(BoardEntity model, d.g.a.a.h.a.f_2 wrapper) {
        // A uid of 0 or less returns false at once, without building t. Otherwise the result comes
        // from t, built over the uid clause from a(model) and evaluated against wrapper.
        return model.getUid() > 0 && new t<>(new d.g.a.a.g.a.f_2<>(d.g.a.a.e.b_2.b(), BoardEntity.class), new o[]{a(model)}).b(wrapper);
    }

    @Override
    public void a(BoardEntity model, Number id) {
        // Any Number is narrowed with longValue(); for example, an Integer 5 becomes uid 5L.
        model.setUid(id.longValue());
    }

    @Override
    public Number b(BoardEntity model) {
        return model.getUid();
    }

    @Override
    public n a(BoardEntity model) {
        // The clause holds only the uid condition, so row identity depends on uid alone.
        n clause = new n();
        clause.a(uidColumn.a(Long.valueOf(model.getUid())));
        return clause;
    }

    @Override
    public final d.g.a.a.g.d.c_2<BoardEntity> f() {
        return new d.g.a.a.g.d.a_2<>();
    }

    @Override
    public final String a() {
        return "`SimpleBoard`";
    }

    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, BoardEntity instance) {
        // Every column is looked up by name, so the column order of the cursor does not matter.
        instance.setUid (cursor.b("uid"));

        String modelTitle = cursor.a("title", "");
        instance.setTitle(modelTitle);

        int selectedColumnIndex = cursor.getColumnIndex("selected");
        // getColumnIndex gives -1 for an absent column. Either that or a NULL value sets selected
        // to false instead of reading it.
        if ((selectedColumnIndex != -1) && !cursor.isNull(selectedColumnIndex)) {
            instance.setSelected(cursor.a(selectedColumnIndex));
        } else {
            instance.setSelected(false);
        }

        instance.setProtectionType(cursor.a("protectionType"));

        String pattern = cursor.a("patternLock", "");
        instance.setPatternLock(pattern);

        String color = cursor.a("color", "");
        instance.color = color;

        instance.shape = cursor.a("shape");
    }

    @Override
    public final String i() {
        // uid is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an increasing key to rows
        // inserted without one.
        return 
        "CREATE TABLE IF NOT EXISTS `SimpleBoard`(`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `selected` INTEGER, `protectionType` INTEGER, `patternLock` TEXT, `color` TEXT, `shape` INTEGER)";
    }

    @Override
    public final String h() {
        return 
        "INSERT INTO `SimpleBoard`(`uid`,`title`,`selected`,`protectionType`,`patternLock`,`color`,`shape`) VALUES (?,?,?,?,?,?,?)";
    }
    
    /**
     * Leaves out uid so SQLite assigns it. Its six placeholders match bindValues called with start
     * 0, which fills slots 1–6.
     */
    @Override
    public final String k() {
        return 
        "INSERT INTO `SimpleBoard`(`title`,`selected`,`protectionType`,`patternLock`,`color`,`shape`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * The eighth placeholder, in the WHERE clause, is filled with the uid at slot 8.
     */
    @Override
    public final String n() {
        return 
        "UPDATE `SimpleBoard` SET `uid`=?,`title`=?,`selected`=?,`protectionType`=?,`patternLock`=?,`color`=?,`shape`=? WHERE `uid`=?";
    }
    
    @Override
    public final String j() {
        return 
        "DELETE FROM `SimpleBoard` WHERE `uid`=?";
    }
}
