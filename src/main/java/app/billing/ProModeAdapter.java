/*
 * Maps ProMode to the pro_mode table for DBFlow. It supplies the table's SQL text, binds entity
 * fields to statement placeholders and fills an entity from a cursor row. The id column is the
 * primary key, and the id set on ProMode (1 by default) is what the insert, update, delete and
 * existence check use. The boolean isEntitled is stored in an INTEGER column as 1 or 0. The bind
 * positions in each binder must match the placeholder order of the matching SQL string.
 */
package app.billing;

import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

public final class ProModeAdapter extends d.g.a.a.h.f_2 {
    public static final d.g.a.a.g.a.a.b_2<Integer> idProperty;
    public static final d.g.a.a.g.a.a.b_2<Boolean> isEntitledProperty;

    // Binds the id as the only argument.
    @Override
    public void b(d.g.a.a.h.a.d_2 statement, Object obj) {
        // One placeholder, matching the DELETE returned by j().
        statement.a(1, ((ProMode) obj).id);
    }

    // Creates an empty entity.
    @Override
    public Object e() {
        return new ProMode();
    }

    @Override
    public final Class<ProMode> b() {
        return ProMode.class;
    }

    @Override
    public final String h() {
        return "INSERT INTO `pro_mode`(`id`,`isEntitled`) VALUES (?,?)";
    }

    @Override
    public final String a() {
        return "`pro_mode`";
    }

    static {
        isEntitledProperty = new d.g.a.a.g.a.a.b_2<>(ProMode.class, "isEntitled");
        // getPrimaryCondition builds its id match from idProperty.
        idProperty = new d.g.a.a.g.a.a.b_2<>(ProMode.class, "id");
        d.g.a.a.g.a.a.a_2[] allColumnProperties = {idProperty, isEntitledProperty};
    }

    // Binds the update: all columns, then the id for the WHERE clause.
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj) {
        ProMode proMode = (ProMode) obj;
        statement.a(1, proMode.id);
        // true becomes 1L and false becomes 0L for the INTEGER column. Positions follow n(): 1 and
        // 2 for SET and 3 for WHERE. Both id positions read the same field, so an update never
        // moves the row to another key.
        statement.a(2, proMode.isEntitled ? 1L : 0L);
        statement.a(3, proMode.id);
    }

    // Checks whether a row with this entity's id exists.
    @Override
    public boolean a(Object obj, d.g.a.a.h.a.f_2 database) {
        ProMode proMode = (ProMode) obj;
        // No id guard comes before this query, so it runs for any id, including 0 or negative
        // values.
        p query = d.g.a.a.e.b_2.b();
        d.g.a.a.g.a.f_2 source = new d.g.a.a.g.a.f_2<>(query, ProMode.class);
        d.g.a.a.g.a.o[] conditions = {getPrimaryCondition(proMode)};
        return new t<>(source, conditions).b(database);
    }

    /**
     * Equality condition on the id column using the entity's id; a(Object) delegates here, so both
     * return the same condition.
     */
    public final d.g.a.a.g.a.n getPrimaryCondition(ProMode proMode) {
        d.g.a.a.g.a.n condition = new d.g.a.a.g.a.n();
        condition.a(idProperty.a(Integer.valueOf(proMode.id)));
        return condition;
    }

    // Reads the columns from the cursor; a missing or null flag counts as false.
    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, Object obj) {
        ProMode proMode = (ProMode) obj;
        proMode.id = cursor.a("id");
        int columnIndex = cursor.getColumnIndex("isEntitled");
        proMode.setEntitled(columnIndex != -1 && !cursor.isNull(columnIndex) ? cursor.a(columnIndex) : false);
    }

    @Override
    public final String i() {
        // PRIMARY KEY(id) keys rows by the id field, so fresh instances with the default id of 1
        // all address one row.
        return "CREATE TABLE IF NOT EXISTS `pro_mode`(`id` INTEGER, `isEntitled` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String j() {
        return "DELETE FROM `pro_mode` WHERE `id`=?";
    }

    @Override
    public final String n() {
        return "UPDATE `pro_mode` SET `id`=?,`isEntitled`=? WHERE `id`=?";
    }

    public ProModeAdapter(d.g.a.a.b.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    // Binds id and flag right after the given offset.
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj, int offset) {
        // With offset 0 the positions are 1 and 2, matching the two placeholders of the INSERT
        // from h().
        ProMode proMode = (ProMode) obj;
        statement.a(offset + 1, proMode.id);
        statement.a(offset + 2, proMode.isEntitled ? 1L : 0L);
    }

    @Override
    public d.g.a.a.g.a.n a(Object obj) {
        return getPrimaryCondition((ProMode) obj);
    }
}
