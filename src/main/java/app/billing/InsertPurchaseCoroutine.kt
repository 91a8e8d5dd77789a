/*
 * Suspending wrapper that returns the purchase store's entitlement check for a ProMode.
 */
package app.billing

suspend fun insertPurchase(repository: BillingRepository, promode: ProMode) = repository.purchasesLiveData.isEntitled(promode)
