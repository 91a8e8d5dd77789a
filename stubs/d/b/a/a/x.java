// Stand-in for Play Billing 2.x PurchasesUpdatedListener, under the shrunk names the app code uses.
package d.b.a.a;

import java.util.List;

public interface x {
    /** onPurchasesUpdated */
    void a(A billingResult, List<C> purchases);
}
