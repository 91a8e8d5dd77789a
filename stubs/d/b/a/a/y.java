// Stand-in for Play Billing 2.x BillingFlowParams, under the shrunk names the app code uses.
package d.b.a.a;

public final class y {
    /** skuDetails */
    public E a;
    /** oldSku */
    public String b;
    /** accountId */
    public String c;
    /** vrPurchaseFlow */
    public boolean d;
    /** replaceSkusProrationMode */
    public int e;
    /** developerId */
    public String f;
}
