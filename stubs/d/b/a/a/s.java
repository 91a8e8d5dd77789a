// Stand-in for the queryPurchases call of Play Billing 2.x BillingClientImpl, under the shrunk name
// the app code uses.
package d.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public final class s implements Callable<C.a_2> {
    private final w client;
    private final String skuType;

    public s(w client, String skuType) {
        this.client = client;
        this.skuType = skuType;
    }

    @Override
    public C.a_2 call() {
        List<C> owned = client.purchases(skuType);
        return owned == null ? new C.a_2(B.m, null) : new C.a_2(B.l, owned);
    }
}
