/*
 * Wraps each coroutine body as a suspend (CoroutineScope) -> Unit object so it can be passed to
 * launch. Each wrapper ignores the scope it is given and delegates to repository-level functions.
 * Reported purchases are cached first, then only the ones that pass isPurchaseValid are
 * acknowledged. awaitPurchaseVerification runs insertPurchase on Dispatchers.IO and suspends the
 * caller until it returns.
 */
package app.billing

import d.b.a.a.C as Purchase
import d.b.a.a.E as SkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The coroutine bodies that BillingRepository and SkuDetailsListener launch, with
 * CoroutineScope(Job() + Dispatchers.IO).launch { ... }, and the verification they await.
 */

/** Grants what a purchase pays for (disburseEntitlementCoroutine). */
class VerifyPurchaseCoroutine(private val repository: BillingRepository, private val purchase: Purchase) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = disburseEntitlementCoroutine(repository, purchase)
}

/** Caches the purchases, keeps the ones whose signature verifies and acknowledges those. */
class ProcessPurchasesCoroutine(private val repository: BillingRepository, private val purchases: Set<Purchase>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Caching runs before filtering, so every reported purchase is stored even when it fails
        // verification; when none verify, acknowledgePurchases gets an empty list.
        repository.purchasesLiveData.cachePurchases(purchases.toTypedArray())
        BillingRepository.acknowledgePurchases(repository, purchases.filter { BillingRepository.isPurchaseValid(repository, it) })
    }
}

/** Caches one product's details (querySkuDetails). */
class QuerySkuDetailsCoroutine(private val skuDetails: SkuDetails, private val listener: SkuDetailsListener) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The repository is read from the listener when the body runs, not when the object is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = querySkuDetails(listener.repository, skuDetails)
}

/** Stores the entitlement off the main thread (insertPurchase) and returns whether it was stored. */
suspend fun BillingRepository.awaitPurchaseVerification(proMode: ProMode): Boolean =
    withContext(Dispatchers.IO) { insertPurchase(this@awaitPurchaseVerification, proMode) }
