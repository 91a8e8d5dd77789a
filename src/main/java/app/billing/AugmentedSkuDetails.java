/*
 * A plain mutable record for one in-app product: the store's text fields, its raw JSON and a flag
 * saying whether it can still be bought. Fields are public and are set either directly or all at
 * once through the full constructor. Four of them also have getters, and toString prints all seven
 * in declaration order.
 */
package app.billing;

/**
 * One cached in-app product (table AugmentedSkuDetails, see AugmentedSkuDetailsAdapter): the store's
 * details plus whether it can still be bought. DisburseEntitlementCoroutine.kt once called it
 * CachedSkuDetails.
 */
public final class AugmentedSkuDetails {
    public boolean canPurchase;
    public String sku;
    public String type;
    public String price;
    public String title;
    public String description;
    /**
     * The product's raw JSON as the store reported it; BillingTest passes the same product JSON
     * here that it hands to the store.
     */
    public String originalJson;

    /**
     * Leaves canPurchase false and every string null until the fields are assigned one by one.
     */
    public AugmentedSkuDetails() {
    }

    public AugmentedSkuDetails(boolean canPurchase, String sku, String type, String price, String title,
            String description, String originalJson) {
        this.canPurchase = canPurchase;
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
        this.originalJson = originalJson;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AugmentedSkuDetails(canPurchase=" + canPurchase + ", sku=" + sku + ", type=" + type + ", price="
                + price + ", title=" + title + ", description=" + description + ", originalJson=" + originalJson + ")";
    }
}
