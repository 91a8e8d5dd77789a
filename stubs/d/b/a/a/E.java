// Stand-in for Play Billing 2.x SkuDetails (com.android.billingclient.api.SkuDetails: the app's
// Kotlin files import this class under that name), under the shrunk names the app code uses.
package d.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class E {
    /** originalJson */
    public final String a;
    /** the parsed details */
    public final JSONObject b;

    public E(String originalJson) {
        a = originalJson;
        try {
            b = new JSONObject(originalJson);
        } catch (JSONException e) {
            // Bad JSON throws IllegalArgumentException here, while the library's SkuDetails throws
            // JSONException.
            throw new IllegalArgumentException(e);
        }
    }

    /** getSku() */
    public String a() {
        return b.optString("productId");
    }
}
