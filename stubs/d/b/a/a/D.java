// Stand-in for Play Billing 2.x BillingClientStateListener, under the shrunk names the app code uses.
package d.b.a.a;

public interface D {
    /** onBillingSetupFinished */
    void a(A billingResult);

    /** onBillingServiceDisconnected */
    void c();
}
