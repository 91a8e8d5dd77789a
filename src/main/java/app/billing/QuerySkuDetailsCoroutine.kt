/*
 * Suspending wrapper that passes SKU details to the purchase store's cache.
 */
package app.billing

import d.b.a.a.E as SkuDetails

suspend fun querySkuDetails(repository: BillingRepository, skuDetails: SkuDetails){
    repository.purchasesLiveData.cacheSkuDetails(skuDetails)
}
