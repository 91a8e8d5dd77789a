// Stand-in for the acknowledge call of Play Billing 2.x BillingClientImpl, under the shrunk name the
// app code uses.
package d.b.a.a;

import java.util.concurrent.Callable;

public final class l implements Callable<Void> {
    private final w client;
    private final c_2 listener;

    /**
     * params is ignored here, while the library sends its purchase token to the store.
     */
    public l(w client, b_2 params, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        A result = client.a() ? B.l : B.m;
        client.post(() -> listener.a(result));
        return null;
    }
}
