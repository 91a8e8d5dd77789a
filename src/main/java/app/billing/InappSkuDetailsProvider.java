/*
 * A zero-argument Kotlin function object that returns the repository's cached product list each
 * time it is invoked.
 */
package app.billing;

// Supplies the cached in-app SKU details for the lazy list.
public final class InappSkuDetailsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final BillingRepository repository;

	@Override
	public Object invoke() {
		return BillingRepository.getPurchasesLiveData(repository).listSkuDetails();
	}

	/**
	 * Reads the repository field on every call, so it sees the cache set by the latest
	 * startDataSourceConnections.
	 */
	public InappSkuDetailsProvider(BillingRepository repository) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.repository = repository;
	}
}
