// Stand-in for Play Billing 2.x BillingResults (the fixed results the client reports), under the
// shrunk names the app code uses.
package d.b.a.a;

public final class B {
    public static final A b = make(-2, "Client doesn't support acknowledging purchases.");
    public static final A c = make(3, "Billing service unavailable on device.");
    public static final A d_4 = make(5, "Client is already in the process of connecting to billing service.");
    public static final A f = make(5, "SKU type can't be empty.");
    public static final A g = make(-2, "Client does not support extra params.");
    public static final A h = make(5, "Invalid purchase token.");
    public static final A i = make(6, "An internal error occurred.");
    public static final A j = make(5, "SKU can't be null.");
    public static final A k = make(5, "SKU type can't be null.");
    public static final A l = make(0, "");
    public static final A m = make(-1, "Service connection is disconnected.");
    public static final A n = make(-3, "Timeout communicating with service.");
    public static final A o = make(-2, "Client doesn't support subscriptions.");
    public static final A p = make(-2, "Client doesn't support subscriptions update.");

    static A make(int responseCode, String debugMessage) {
        A.a_2 builder = A.a();
        builder.a = responseCode;
        builder.b = debugMessage;
        return builder.a();
    }
}
