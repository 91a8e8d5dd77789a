// Stand-in for Play Billing 2.x AcknowledgePurchaseResponseListener, under the shrunk names the app
// code uses.
package d.b.a.a;

public interface c_2 {
    /** onAcknowledgePurchaseResponse */
    void a(A billingResult);
}
