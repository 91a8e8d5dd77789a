/*
 * Handles a purchase. Any SKU other than keeperPro is only deleted from the purchase store. For
 * keeperPro, it waits for verification, then records in the cached SKU details whether the product
 * can still be bought, and only after that deletes the purchase.
 */
package app.billing

import app.billing.BillingRepository.ProductIds
import d.b.a.a.C as Purchase
import com.raizlabs.android.dbflow.kotlinextensions.save

suspend fun disburseEntitlementCoroutine(repository: BillingRepository, purchase: Purchase) {
    if (purchase.sku != ProductIds.keeperPro) { //non consumable entitlement products only
        repository.purchasesLiveData.deleteMatchingPurchases(purchase)
        return
    }

    val proMode = ProMode(true)

    repository.awaitPurchaseVerification(proMode)

    // Store in the cached SKU details whether the product can still be bought
    val sku = purchase.sku
    // The value is read after awaitPurchaseVerification returns, so an entitled ProMode makes
    // canPurchase false.
    val canPurchase = !proMode.entitled
    if (repository.purchasesLiveData.getSkuDetails(sku) != null) {
        val skuDetails = repository.purchasesLiveData.getSkuDetails(sku)
        if (skuDetails != null) {
            skuDetails.canPurchase = canPurchase
            skuDetails.save()
        }
    } else {
        // With no cached entry, a new one is saved holding only canPurchase and the SKU, with
        // every other field left null.
        val skuDetails = CachedSkuDetails(canPurchase, sku, null, null, null, null, null)
        skuDetails.save()
    }
    repository.purchasesLiveData.deleteMatchingPurchases(purchase)
}
