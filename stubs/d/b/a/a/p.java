// Stand-in for the getBuyIntentExtraParams call of Play Billing 2.x BillingClientImpl, under the
// shrunk name the app code uses.
package d.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class p implements Callable<Bundle> {
    private final w client;
    private final String sku;

    /**
     * apiVersion, skuType and extraParams are ignored here, while the library passes them to the
     * store.
     */
    public p(w client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(sku);
    }
}
