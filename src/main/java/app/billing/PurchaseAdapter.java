/*
 * Maps PurchaseHolder to purchase_table for DBFlow, with an autoincrement integer id plus
 * purchaseToken and sku text columns. Two inserts are offered: h() lists id explicitly, and k()
 * leaves it for SQLite to assign. The binders c() and a(statement, obj, offset) fill them in
 * matching order through the shared bindValues. a(Object, Number) stores a given number as the
 * holder's id, and b(Object) reads it. A null token or sku is written as an empty string, and
 * reading passes empty strings to cursor.a and rejects a null result.
 */
package app.billing;

import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAdapter extends d.g.a.a.h.f_2 {
    public static final d.g.a.a.g.a.a.b_2<Integer> idProperty;
    public static final d.g.a.a.g.a.a.b_2<String> purchaseTokenProperty;
    public static final d.g.a.a.g.a.a.b_2<String> skuProperty;

    // Binds purchaseToken and sku right after the given offset; missing values become "".
    public final void bindValues(d.g.a.a.h.a.d_2 statement, PurchaseHolder purchaseHolder, int offset) {
        if (purchaseHolder.purchaseToken != null) {
            statement.a(offset + 1, purchaseHolder.purchaseToken);
        } else {
            statement.a(offset + 1, "");
        }
        String sku = purchaseHolder.sku;
        if (sku != null) {
            statement.a(offset + 2, sku);
        } else {
            statement.a(offset + 2, "");
        }
    }

    // Binds the id as the only argument.
    @Override
    public void b(d.g.a.a.h.a.d_2 statement, Object obj) {
        // One placeholder, matching the DELETE in j().
        statement.a(1, ((PurchaseHolder) obj).id);
    }

    // Binds the id followed by the other columns.
    @Override
    public void c(d.g.a.a.h.a.d_2 statement, Object obj) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
        // Position 1 holds the id, and offset 1 shifts the other columns to 2 and 3, the column
        // order of h().
        statement.a(1, purchaseHolder.id);
        bindValues(statement, purchaseHolder, 1);
    }

    // Creates an empty entity.
    @Override
    public Object e() {
        return new PurchaseHolder();
    }

    @Override
    public final Class<PurchaseHolder> b() {
        return PurchaseHolder.class;
    }

    @Override
    public final String h() {
        return "INSERT INTO `purchase_table`(`id`,`purchaseToken`,`sku`) VALUES (?,?,?)";
    }

    @Override
    public final d.g.a.a.g.d.c_2<PurchaseHolder> f() {
        return new d.g.a.a.g.d.a_2<>();
    }

    @Override
    public final String a() {
        return "`purchase_table`";
    }

    static {
        purchaseTokenProperty = new d.g.a.a.g.a.a.b_2<>(PurchaseHolder.class, "purchaseToken");
        // BillingCache uses skuProperty to find cached purchases by sku.
        skuProperty = new d.g.a.a.g.a.a.b_2<>(PurchaseHolder.class, "sku");
        idProperty = new d.g.a.a.g.a.a.b_2<>(PurchaseHolder.class, "id");
        d.g.a.a.g.a.a.a_2[] allColumnProperties = {idProperty, purchaseTokenProperty, skuProperty};
    }

    // Returns the auto-increment id.
    @Override
    public Number b(Object obj) {
        return ((PurchaseHolder) obj).id;
    }

    // Stores the generated id.
    @Override
    public void a(Object obj, Number number) {
        ((PurchaseHolder) obj).setId(number.intValue());
    }

    // Binds the update: all columns, then the id for the WHERE clause.
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
        // Positions follow n(): 1 to 3 for SET and 4 for WHERE. The null-to-empty rule matches
        // bindValues, so inserts and updates store the same text for a missing value.
        statement.a(1, purchaseHolder.id);
        String purchaseToken = purchaseHolder.purchaseToken;
        if (purchaseToken != null) {
            statement.a(2, purchaseToken);
        } else {
            statement.a(2, "");
        }
        String sku = purchaseHolder.sku;
        if (sku != null) {
            statement.a(3, sku);
        } else {
            statement.a(3, "");
        }
        statement.a(4, purchaseHolder.id);
    }

    // Checks whether a row with this entity's id exists; ids of 0 or less never do.
    @Override
    public boolean a(Object obj, d.g.a.a.h.a.f_2 database) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
        // SQLite assigns AUTOINCREMENT ids from 1 upward, so a non-positive id cannot belong to a
        // generated row, and the query is skipped.
        if (purchaseHolder.id > 0) {
            p query = d.g.a.a.e.b_2.b();
            d.g.a.a.g.a.f_2 source = new d.g.a.a.g.a.f_2<>(query, PurchaseHolder.class);
            d.g.a.a.g.a.o[] conditions = {getPrimaryCondition(purchaseHolder)};
            if (new t<>(source, conditions).b(database)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Equality on the id column; a(Object) below builds the same condition inline.
     */
    public final d.g.a.a.g.a.n getPrimaryCondition(PurchaseHolder purchaseHolder) {
        d.g.a.a.g.a.n condition = new d.g.a.a.g.a.n();
        condition.a(idProperty.a(Integer.valueOf(purchaseHolder.id)));
        return condition;
    }

    @Override
    public d.g.a.a.g.a.n a(Object obj) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
        d.g.a.a.g.a.n condition = new d.g.a.a.g.a.n();
        condition.a(idProperty.a(Integer.valueOf(purchaseHolder.id)));
        return condition;
    }

    // Reads the columns from the cursor into the entity.
    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, Object obj) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) obj;
        purchaseHolder.setId(cursor.a("id"));
        // A null value from cursor.a makes checkNotNullParameter throw a NullPointerException
        // before the field is assigned, so the throw null lines are never reached.
        String purchaseToken = cursor.a("purchaseToken", "");
        if (purchaseToken == null) {
            Intrinsics.checkNotNullParameter(purchaseToken, "<set-?>");
            throw null;
        }
        purchaseHolder.purchaseToken = purchaseToken;
        String sku = cursor.a("sku", "");
        if (sku == null) {
            Intrinsics.checkNotNullParameter(sku, "<set-?>");
            throw null;
        }
        purchaseHolder.sku = sku;
    }

    @Override
    public final String i() {
        // AUTOINCREMENT ids are not reused for this table. Both text columns allow NULL, but the
        // binders write empty strings instead.
        return "CREATE TABLE IF NOT EXISTS `purchase_table`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `purchaseToken` TEXT, `sku` TEXT)";
    }

    @Override
    public final String j() {
        return "DELETE FROM `purchase_table` WHERE `id`=?";
    }

    @Override
    public final String k() {
        // Leaves id out so that SQLite assigns it; its two placeholders are filled by a(statement,
        // obj, offset) with offset 0.
        return "INSERT INTO `purchase_table`(`purchaseToken`,`sku`) VALUES (?,?)";
    }

    @Override
    public final String n() {
        return "UPDATE `purchase_table` SET `id`=?,`purchaseToken`=?,`sku`=? WHERE `id`=?";
    }

    public PurchaseAdapter(d.g.a.a.b.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj, int offset) {
        bindValues(statement, (PurchaseHolder) obj, offset);
    }
}
