/*
 * Maps AugmentedSkuDetails objects to the `AugmentedSkuDetails` table, keyed by sku. The class
 * returns fixed SQL strings for create, insert, update and delete, and pairs each string with a
 * binder that passes an object's fields in that string's column order. The cursor reader copies
 * columns back into a given object. The sku value is the key in the existence check, the delete
 * binder and the update's WHERE clause. The strings and binders are kept in step only by their
 * ordering, so a column added to one must be added to all.
 */
package app.billing;

import d.g.a.a.g.a.n;
import d.g.a.a.g.a.o;
import d.g.a.a.g.a.p;
import d.g.a.a.g.a.t;

public final class AugmentedSkuDetailsAdapter extends d.g.a.a.h.f_2 {
    /**
     * Each property names a field of AugmentedSkuDetails, and SKU is the one used to build the key
     * condition below.
     */
    public static final d.g.a.a.g.a.a.b_2<Boolean> IS_CAN_PURCHASE = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "isCanPurchase");
    public static final d.g.a.a.g.a.a.b_2<String> SKU = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "sku");
    public static final d.g.a.a.g.a.a.b_2<String> TYPE = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "type");
    public static final d.g.a.a.g.a.a.b_2<String> PRICE = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "price");
    public static final d.g.a.a.g.a.a.b_2<String> TITLE = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "title");
    public static final d.g.a.a.g.a.a.b_2<String> DESCRIPTION = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "description");
    public static final d.g.a.a.g.a.a.b_2<String> ORIGINAL_JSON = new d.g.a.a.g.a.a.b_2<>(AugmentedSkuDetails.class, "originalJson");

    static {
        d.g.a.a.g.a.a.a_2[] allProperties = {IS_CAN_PURCHASE, SKU, TYPE, PRICE, TITLE, DESCRIPTION, ORIGINAL_JSON};
    }

    @Override
    public final String a() {
        return "`AugmentedSkuDetails`";
    }

    @Override
    public final Class<AugmentedSkuDetails> b() {
        return AugmentedSkuDetails.class;
    }

    @Override
    public final String h() {
        // The seven placeholders follow this column list, and both binders below pass values in
        // the same order.
        return "INSERT INTO `AugmentedSkuDetails`(`isCanPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String i() {
        // sku is the primary key, so a second row with an existing sku conflicts with the first.
        // isCanPurchase is INTEGER because the boolean is written as 1 or 0.
        return "CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails`(`isCanPurchase` INTEGER, `sku` TEXT, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))";
    }

    @Override
    public final String j() {
        return "DELETE FROM `AugmentedSkuDetails` WHERE `sku`=?";
    }

    @Override
    public final String n() {
        // There are eight placeholders: seven for the SET list in column order, and an eighth for
        // the WHERE sku, which receives the same sku as position 2.
        return "UPDATE `AugmentedSkuDetails` SET `isCanPurchase`=?,`sku`=?,`type`=?,`price`=?,`title`=?,`description`=?,`originalJson`=? WHERE `sku`=?";
    }

    /**
     * Wraps the sku condition from a(AugmentedSkuDetails) together with the AugmentedSkuDetails
     * class and returns the boolean from evaluating it against the given database. Only sku takes
     * part, so rows match by key alone.
     */
    @Override
    public boolean a(Object obj, d.g.a.a.h.a.f_2 database) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        p query = d.g.a.a.e.b_2.b();
        d.g.a.a.g.a.f_2 from = new d.g.a.a.g.a.f_2<>(query, AugmentedSkuDetails.class);
        o[] conditions = {a(augmentedSkuDetails)};
        return new t<>(from, conditions).b(database);
    }

    @Override
    public Object e() {
        return new AugmentedSkuDetails();
    }

    /**
     * Both a overloads build the same single-term condition on SKU, so a match can only be the one
     * row holding that primary key.
     */
    public final n a(AugmentedSkuDetails augmentedSkuDetails) {
        n nVar = new n();
        nVar.a(SKU.a(augmentedSkuDetails.sku));
        return nVar;
    }

    @Override
    public n a(Object obj) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        n nVar = new n();
        nVar.a(SKU.a(augmentedSkuDetails.sku));
        return nVar;
    }

    /**
     * Passes only position 1, matching the single sku placeholder of the DELETE string.
     */
    @Override
    public void b(d.g.a.a.h.a.d_2 statement, Object obj) {
        statement.b(1, ((AugmentedSkuDetails) obj).sku);
    }

    /**
     * offset shifts all seven positions. With offset 0 they are 1 to 7, the order of the INSERT
     * string, and canPurchase becomes 1 or 0.
     */
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj, int offset) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        statement.a(offset + 1, augmentedSkuDetails.canPurchase ? 1L : 0L);
        statement.b(offset + 2, augmentedSkuDetails.sku);
        statement.b(offset + 3, augmentedSkuDetails.getType());
        statement.b(offset + 4, augmentedSkuDetails.getPrice());
        statement.b(offset + 5, augmentedSkuDetails.getTitle());
        statement.b(offset + 6, augmentedSkuDetails.getDescription());
        statement.b(offset + 7, augmentedSkuDetails.originalJson);
    }

    /**
     * Serves the UPDATE string: positions 1 to 7 are the SET values, and position 8 repeats sku
     * for the WHERE clause.
     */
    @Override
    public void a(d.g.a.a.h.a.d_2 statement, Object obj) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        statement.a(1, augmentedSkuDetails.canPurchase ? 1L : 0L);
        statement.b(2, augmentedSkuDetails.sku);
        statement.b(3, augmentedSkuDetails.getType());
        statement.b(4, augmentedSkuDetails.getPrice());
        statement.b(5, augmentedSkuDetails.getTitle());
        statement.b(6, augmentedSkuDetails.getDescription());
        statement.b(7, augmentedSkuDetails.originalJson);
        statement.b(8, augmentedSkuDetails.sku);
    }

    @Override
    public void a(d.g.a.a.h.a.g_2 cursor, Object obj) {
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        int columnIndex = cursor.getColumnIndex("isCanPurchase");
        // A missing isCanPurchase column (index -1) or a NULL value yields false. The index is
        // tested first, so -1 never reaches isNull.
        augmentedSkuDetails.canPurchase = columnIndex == -1 || cursor.isNull(columnIndex) ? false : cursor.a(columnIndex);
        augmentedSkuDetails.sku = cursor.c("sku");
        augmentedSkuDetails.type = cursor.c("type");
        augmentedSkuDetails.price = cursor.c("price");
        augmentedSkuDetails.title = cursor.c("title");
        augmentedSkuDetails.description = cursor.c("description");
        augmentedSkuDetails.originalJson = cursor.c("originalJson");
    }

    public AugmentedSkuDetailsAdapter(d.g.a.a.b.b_2 databaseDefinition) {
        super(databaseDefinition);
    }
}
