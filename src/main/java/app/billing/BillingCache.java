/*
 * Reads and writes billing records through DBFlow. Purchases go into the PurchaseHolder table and
 * product details into the AugmentedSkuDetails table, and an entitlement is read back as a
 * ProMode. Every query starts from a fresh p built with an empty column array and is bound to an
 * entity class. Lookups are narrowed further by a condition from an adapter's static column
 * property. Writes fetch the writable database for the entity's table from FlowManager.g and pass
 * it with the entity through FlowManager.c for that class. cacheSkuDetails calls findSkuDetails
 * first, so a product cached again keeps its stored canPurchase flag.
 */
package app.billing;

import com.raizlabs.android.dbflow.config.FlowManager;

import d.b.a.a.C;
import d.b.a.a.E;
import d.g.a.a.g.a.p;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class BillingCache {
    /**
     * Finds the cached PurchaseHolder rows whose sku column matches purchase.b() and passes each
     * one, with the table's writable database, through FlowManager.c(PurchaseHolder.class).l(). A
     * null argument makes checkNotNullParameter throw a NullPointerException, so the throw null
     * after it is never reached.
     */
    public final void deleteMatchingPurchases(C purchase) {
        if (purchase == null) {
            Intrinsics.checkNotNullParameter(purchase, "purchase");
            throw null;
        }
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // The condition comes from PurchaseAdapter.skuProperty, which is bound to the sku column,
        // so rows are selected only by that exact value; an empty result skips the loop entirely.
        Iterable<PurchaseHolder> cachedPurchases = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(PurchaseHolder.class)).a(PurchaseAdapter.skuProperty.a(purchase.b())).b();
        Intrinsics.checkNotNullExpressionValue(cachedPurchases, "(select from CachedPurch\u2026urchase.sku)).queryList()");
        for (PurchaseHolder purchaseHolder : cachedPurchases) {
            d.g.a.a.h.a.f_2 database = FlowManager.g(PurchaseHolder.class);
            Intrinsics.checkNotNullExpressionValue(database, "writableDatabaseForTable<T>()");
            FlowManager.c(PurchaseHolder.class).l().a(purchaseHolder, database);
        }
    }

    /**
     * Queries ProMode with no condition and casts the result of f() to ProMode. ProMode instances
     * default to id 1, the key column of pro_mode.
     */
    public final ProMode loadEntitlement() {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        return (ProMode) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(ProMode.class)).f();
    }

    /**
     * cacheSkuDetails relies on this lookup to find an earlier entry for the same sku, and treats
     * a null result as nothing cached.
     */
    public final AugmentedSkuDetails findSkuDetails(String sku) {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        return (AugmentedSkuDetails) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(AugmentedSkuDetails.class)).a(AugmentedSkuDetailsAdapter.SKU.a(sku)).f();
    }

    /**
     * Unfiltered counterpart of findSkuDetails over the same table.
     */
    public final List<AugmentedSkuDetails> listSkuDetails() {
        p select = new p(new d.g.a.a.g.a.a.a_2[0]);
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        return d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(AugmentedSkuDetails.class)).b();
    }

    /**
     * Delegates to proMode.c(). A null argument throws from checkNotNullParameter under the name
     * entitlement, so the trailing throw null is unreachable.
     */
    public final boolean isEntitled(ProMode proMode) {
        if (proMode != null) {
            return proMode.c();
        }
        Intrinsics.checkNotNullParameter(proMode, "entitlement");
        throw null;
    }

    /**
     * Writes an AugmentedSkuDetails row built from the incoming object and returns that same
     * object unchanged.
     */
    public final E cacheSkuDetails(E skuDetails) {
        if (skuDetails == null) {
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            throw null;
        }
        String sku = skuDetails.a();
        Intrinsics.checkNotNullExpressionValue(sku, "sku");
        AugmentedSkuDetails cached = findSkuDetails(sku);
        // A product seen before keeps its stored canPurchase flag, and a product with no cached
        // row starts as purchasable (true).
        boolean canPurchase = cached != null ? cached.canPurchase : true;
        StringBuilder builder = new StringBuilder("SkuDetails: ");
        // Appending skuDetails.a to the prefix and cutting the prefix off again yields
        // String.valueOf(skuDetails.a). For example, a null field gives "SkuDetails: null", so the
        // saved text is "null".
        builder.append(skuDetails.a);
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString()");
        // Cuts the "SkuDetails: " prefix off again.
        int length = "SkuDetails: ".length();
        String substring = text.substring(length);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
        // Type, price, title and description are read with optString from skuDetails.b; the sku
        // and the stripped text fill the remaining constructor arguments.
        AugmentedSkuDetails augmentedSkuDetails = new AugmentedSkuDetails(canPurchase, skuDetails.a(), skuDetails.b.optString("type"), skuDetails.b.optString("price"), skuDetails.b.optString("title"), skuDetails.b.optString("description"), substring);
        d.g.a.a.h.a.f_2 database = FlowManager.g(AugmentedSkuDetails.class);
        Intrinsics.checkNotNullExpressionValue(database, "writableDatabaseForTable<T>()");
        FlowManager.c(AugmentedSkuDetails.class).c(augmentedSkuDetails, database);
        return skuDetails;
    }

    /**
     * Wraps each element in a new PurchaseHolder and writes it. An empty array writes nothing, and
     * a null array throws from checkNotNullParameter.
     */
    public final void cachePurchases(C[] purchases) {
        if (purchases == null) {
            Intrinsics.checkNotNullParameter(purchases, "purchases");
            throw null;
        }
        for (C purchase : purchases) {
            PurchaseHolder purchaseHolder = new PurchaseHolder(purchase);
            d.g.a.a.h.a.f_2 database = FlowManager.g(PurchaseHolder.class);
            Intrinsics.checkNotNullExpressionValue(database, "writableDatabaseForTable<T>()");
            FlowManager.c(PurchaseHolder.class).c(purchaseHolder, database);
        }
    }
}
