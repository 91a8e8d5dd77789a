package app.billing;

import android.util.Log;

import d.b.a.a.A;
import d.b.a.a.E;
import d.b.a.a.F;
import d.d.a.a.d.b.p;

import g.a.Q;

import java.util.List;

/**
 * Starts one QuerySkuDetailsCoroutine for each returned SKU. A non-zero response is logged; a null
 * or empty list does nothing.
 */
public final class SkuDetailsListener implements F {
	public final BillingRepository repository;

	@Override
	public final void a(A billingResult, List<E> skuDetailsList) {
		f.d.b.g_2.a(billingResult, "billingResult");
		if (billingResult.a != 0) {
			Log.e("BillingRepository", billingResult.b);
		} else if (!(skuDetailsList != null ? skuDetailsList : f.a.g_2.a).isEmpty()) {
			f.d.b.g_2.a(skuDetailsList, "skuDetailsList");
			for (E skuDetails : skuDetailsList) {
				p.a(p.a(p.a((Q) null, 1, (Object) null).a(g.a.E.b)), null, null, new QuerySkuDetailsCoroutine(skuDetails, null, this), 3, null);
			}
		}
	}

	public SkuDetailsListener(BillingRepository repository) {
		this.repository = repository;
	}
}
