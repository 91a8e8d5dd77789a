package app.billing;

// Supplies the cached in-app SKU details for the lazy list.
public final class PurchasesValueProvider extends f.d.b.h implements f.d.a.a_2 {
	public final BillingRepository repository;

	@Override
	public Object c() {
		return BillingRepository.getPurchasesLiveData(repository).listSkuDetails();
	}

	/**
	 * Reads the repository field on every call, so it sees the cache set by the latest
	 * startDataSourceConnections.
	 */
	public PurchasesValueProvider(BillingRepository repository) {
		super(0);
		this.repository = repository;
	}
}
