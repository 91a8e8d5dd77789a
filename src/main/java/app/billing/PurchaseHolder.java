package app.billing;

import d.b.a.a.C;

/**
 * Equality and hash both depend on data. A holder made with the no-argument constructor throws
 * from either method until data is set.
 */
public final class PurchaseHolder {
	public String purchaseToken = "";
	public String sku = "";
	public C data;
	public int purchaseState;

	@Override
	public int hashCode() {
		C data = this.data;
		if (data == null) {
			f.d.b.g_2.c("data");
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
				f.d.b.g_2.c("data");
				throw null;
			}

			obj = ((PurchaseHolder) obj).data;
			if (obj == null) {
				f.d.b.g_2.c("data");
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
				f.d.b.g_2.c("data");
				throw null;
			}

			result = data.equals(obj);
		}

		return result;
	}

	public final void setPurchaseState(int purchaseState) {
		this.purchaseState = purchaseState;
	}

	public PurchaseHolder(C data) {
		if (data == null) {
			f.d.b.g_2.a("data");
			throw null;
		}
		this.data = data;
		String purchaseToken = data.a();
		f.d.b.g_2.a(purchaseToken, "data.purchaseToken");
		this.purchaseToken = purchaseToken;
		String sku = data.b();
		f.d.b.g_2.a(sku, "data.sku");
		this.sku = sku;
	}

	public PurchaseHolder() {
	}
}
