/*
 * Callback for acknowledging one purchase. A zero result code hands the purchase to the
 * repository's verification coroutine, and any other code is only logged with the result's
 * message.
 */
package app.billing;

import android.util.Log;

import d.b.a.a.A;
import d.b.a.a.C;
import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgeListener implements d.b.a.a.c_2 {
	public final C purchase;
	public final BillingRepository repository;

	@Override
	public final void a(A billingResult) {
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		// Nonzero results end here, so the purchase is never verified.
		if (billingResult.a != 0) {
			Log.d("BillingRepository", new StringBuilder("acknowledgeNonConsumablePurchasesAsync response is ").append(billingResult.b).toString());
		} else {
			BillingRepository.verifyPurchaseAsync(repository, purchase);
		}

	}

	public AcknowledgeListener(C purchase, BillingRepository repository) {
		this.purchase = purchase;
		this.repository = repository;
	}
}
