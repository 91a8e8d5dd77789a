// Stand-in for the querySkuDetailsAsync call of Play Billing 2.x BillingClientImpl, under the shrunk
// name the app code uses.
package d.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public final class h implements Callable<Void> {
    private final w client;
    private final List<String> skus;
    private final F listener;

    /**
     * skuType is dropped here, while the library passes it to the store service with the query.
     */
    public h(w client, String skuType, List<String> skus, F listener) {
        this.client = client;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<E> details = client.skuDetails(skus);
        A result = details != null ? B.l : B.m;
        client.post(() -> listener.a(result, details));
        return null;
    }
}
