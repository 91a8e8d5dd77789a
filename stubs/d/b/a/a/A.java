// Stand-in for Play Billing 2.x BillingResult (com.android.billingclient.api.BillingResult),
// under the shrunk name the app code uses.
package d.b.a.a;

public final class A {
    /** Response code. */
    public int a;
    /** Debug message. */
    public String b;

    /** newBuilder() */
    public static a_2 a() {
        return new a_2();
    }

    /** BillingResult.Builder */
    public static final class a_2 {
        public int a;
        public String b = "";

        /** build() */
        public A a() {
            A result = new A();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
