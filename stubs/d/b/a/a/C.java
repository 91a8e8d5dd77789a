// Stand-in for Play Billing 2.x Purchase (com.android.billingclient.api.Purchase: the app's Kotlin
// files import this class under that name), under the shrunk names the app code uses.
package d.b.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class C {
    /** originalJson */
    public final String a;
    /** signature */
    public final String b;
    private final JSONObject json;

    public C(String originalJson, String signature) {
        a = originalJson;
        b = signature;
        try {
            json = new JSONObject(originalJson);
        } catch (JSONException e) {
            // Bad JSON becomes an IllegalArgumentException here, while the library's Purchase
            // constructor throws the checked JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    /** getPurchaseToken() */
    public String a() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    /** getSku(), as the Java code calls it. */
    public String b() {
        return json.optString("productId");
    }

    /** getSku(), as the Kotlin code reads it (purchase.sku). */
    public String getSku() {
        return b();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C && a.equals(((C) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    /** Purchase.PurchasesResult */
    public static class a_2 {
        public final A b;
        public final List<C> a;

        public a_2(A billingResult, List<C> purchases) {
            b = billingResult;
            a = purchases;
        }
    }
}
