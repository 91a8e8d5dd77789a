// Stand-in for Play Billing 2.x AcknowledgePurchaseParams, under the shrunk names the app code uses.
package d.b.a.a;

public final class b_2 {
    /** developerPayload */
    public String a;
    /** purchaseToken */
    public String b;

    public b_2(Object marker) {
    }

    /** getPurchaseToken() */
    public String a() {
        return b;
    }
}
