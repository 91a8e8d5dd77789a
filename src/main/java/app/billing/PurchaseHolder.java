/*
 * Wraps one C object together with the token and SKU read from it at construction, plus an id and
 * a state that callers set later. Equality and hashing go to the wrapped object, and a holder also
 * compares equal to a bare C equal to its data.
 */
package app.billing;

import d.b.a.a.C;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHolder {
	public String purchaseToken = "";
	public String sku = "";
	public C data;
	public int purchaseState;
	public int id;

	@Override
	public int hashCode() {
		// Hashes only data.a, the field verifyPurchase treats as the original JSON; an unset data
		// throws UninitializedPropertyAccessException.
		C data = this.data;
		if (data == null) {
			Intrinsics.throwUninitializedPropertyAccessException("data");
			throw null;
		}

		return data.a.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		boolean result;
		C data;
		if (obj instanceof PurchaseHolder) {
			data = this.data;
			if (data == null) {
				Intrinsics.throwUninitializedPropertyAccessException("data");
				throw null;
			}

			obj = ((PurchaseHolder) obj).data;
			if (obj == null) {
				Intrinsics.throwUninitializedPropertyAccessException("data");
				throw null;
			}

			result = data.equals(obj);
		} else {
			result = false;
			if (!(obj instanceof C)) {
				return result;
			}

			data = this.data;
			if (data == null) {
				Intrinsics.throwUninitializedPropertyAccessException("data");
				throw null;
			}

			result = data.equals(obj);
		}

		return result;
	}

	public final void setId(int id) { this.id = id; }

	public final void setPurchaseState(int purchaseState) {
		this.purchaseState = purchaseState;
	}

	public PurchaseHolder(C data) {
		if (data == null) {
			Intrinsics.checkNotNullParameter(data, "data");
			throw null;
		}
		this.data = data;
		String purchaseToken = data.a();
		Intrinsics.checkNotNullExpressionValue(purchaseToken, "data.purchaseToken");
		this.purchaseToken = purchaseToken;
		String sku = data.b();
		Intrinsics.checkNotNullExpressionValue(sku, "data.sku");
		this.sku = sku;
	}

	/**
	 * Leaves data unset, so hashCode and equals throw until it is assigned; the token and SKU stay
	 * empty strings.
	 */
	public PurchaseHolder() {
	}
}
