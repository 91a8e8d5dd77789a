// Stand-in for Play Billing 2.x SkuDetailsResponseListener, under the shrunk names the app code uses.
package d.b.a.a;

import java.util.List;

public interface F {
    /** onSkuDetailsResponse */
    void a(A billingResult, List<E> skuDetailsList);
}
