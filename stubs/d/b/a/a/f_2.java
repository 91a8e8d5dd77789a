// Stand-in for Play Billing 2.x BillingClient, under the shrunk names the app code uses.
package d.b.a.a;

public abstract class f_2 {
    /** isReady() */
    public abstract boolean a();
}
