// Stand-in for the acknowledge timeout of Play Billing 2.x BillingClientImpl, under the shrunk name
// the app code uses.
package d.b.a.a;

public final class m implements Runnable {
    private final c_2 listener;

    public m(w client, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(B.n);
    }
}
