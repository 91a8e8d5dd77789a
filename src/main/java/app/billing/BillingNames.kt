package app.billing

/*
 * Names that DisburseEntitlementCoroutine.kt reads for members written under other names.
 */

/** AugmentedSkuDetails, which DisburseEntitlementCoroutine.kt calls CachedSkuDetails. */
typealias CachedSkuDetails = AugmentedSkuDetails

/** ProMode's isEntitled flag. */
val ProMode.entitled: Boolean
    get() = isEntitled

/** BillingCache.findSkuDetails. */
fun BillingCache.getSkuDetails(sku: String): AugmentedSkuDetails? = findSkuDetails(sku)
