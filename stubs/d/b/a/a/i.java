// Stand-in for the querySkuDetailsAsync timeout of Play Billing 2.x BillingClientImpl, under the
// shrunk name the app code uses.
package d.b.a.a;

public final class i implements Runnable {
    private final F listener;

    public i(w client, F listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n, null);
    }
}
