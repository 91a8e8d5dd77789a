/*
 * Receives SKU details query results for BillingRepository. A nonzero code is logged as an error.
 * Each returned E item is handed to its own QuerySkuDetailsCoroutine on the IO dispatcher,
 * together with this listener.
 */
package app.billing;

import android.util.Log;

import d.b.a.a.A;
import d.b.a.a.E;
import d.b.a.a.F;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.List;

public final class SkuDetailsListener implements F {
	public final BillingRepository repository;

	@Override
	public final void a(A billingResult, List<E> skuDetailsList) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		if (billingResult.a != 0) {
			Log.e("BillingRepository", billingResult.b);
		} else if (!(skuDetailsList != null ? skuDetailsList : CollectionsKt.emptyList()).isEmpty()) {
			Intrinsics.checkNotNullExpressionValue(skuDetailsList, "skuDetailsList");
			for (E skuDetails : skuDetailsList) {
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuerySkuDetailsCoroutine(skuDetails, this));
			}
		}
	}

	public SkuDetailsListener(BillingRepository repository) {
		this.repository = repository;
	}
}
