// Stand-in for Play Billing 2.x BillingClientImpl, under the shrunk names the app code uses (the
// app has its connect, query, acknowledge and buy code inlined and reads these fields itself).
// This device has no store: binding finds no billing service, so no client is ever ready and
// nothing is bought. Only a test's own call to setTestStore opens a store that answers.
package d.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class w extends f_2 {
    private static volatile List<String> testSkuDetails;
    private static volatile List<C> testPurchases = Collections.emptyList();

    /** Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version. */
    public String b = "2.0.3";
    /** Broadcast manager. */
    public final e_2 d_4;
    public final Context e;
    /** childDirected */
    public final int f;
    /** underAgeOfConsent */
    public final int g;
    /** The service connection of the latest bind. */
    public ServiceConnection i;
    /** Store supports subscriptions / subscription updates / buy intent extra params / acknowledge. */
    public boolean j, k, l, m;
    /** enablePendingPurchases */
    public final boolean n;
    /** Receives the result of ProxyBillingActivity's buy flow. */
    public final ResultReceiver p;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public w(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases, x listener) {
        e = context;
        f = childDirected;
        g = underAgeOfConsent;
        n = enablePendingPurchases;
        d_4 = new e_2(context, listener);
        p = new ResultReceiver(uiHandler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                A.a_2 builder = A.a();
                builder.a = resultCode;
                builder.b = d.b.a.b.a_2.a(resultData, "BillingClient");
                e_2.a_2.a(d_4.b).a(builder.a(), d.b.a.b.a_2.purchases(resultData));
            }
        };
    }

    /**
     * Test seam, for tests only (nothing in the app calls it): opens a store that answers every
     * client with these in-app product details (SkuDetails JSON) and owned in-app purchases, and
     * makes every client ready. Null details close it again, as on this device, which has no store.
     */
    public static void setTestStore(List<String> skuDetailsJson, List<C> purchases) {
        testPurchases = purchases == null ? Collections.<C>emptyList() : new ArrayList<>(purchases);
        testSkuDetails = skuDetailsJson == null ? null : new ArrayList<>(skuDetailsJson);
    }

    /** isReady(): only while a test's store is open. */
    @Override
    public boolean a() {
        // isReady here looks only at the test store and ignores the client state in field a,
        // unlike the library, which is ready only while connected to the billing service.
        return testSkuDetails != null;
    }

    /** executeAsync: runs the call in the background and the timeout action if it takes too long. */
    public <T> Future<T> a(Callable<T> callable, long timeoutMillis, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        Future<T> task = executor.submit(callable);
        uiHandler.postDelayed(() -> {
            if (!task.isDone() && !task.isCancelled()) {
                task.cancel(true);
                d.b.a.b.a_2.c("BillingClient", "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return task;
    }

    /** Reports a failure to the PurchasesUpdatedListener with no purchases and returns it. */
    public A a(A result) {
        e_2.a_2.a(d_4.b).a(result, null);
        return result;
    }

    void post(Runnable runnable) {
        uiHandler.post(runnable);
    }

    /** The store's details for these products, or null when there is no store. */
    List<E> skuDetails(List<String> skus) {
        List<String> store = testSkuDetails;
        if (store == null) {
            return null;
        }
        List<E> details = new ArrayList<>();
        for (String json : store) {
            E skuDetails = new E(json);
            if (skus.contains(skuDetails.a())) {
                details.add(skuDetails);
            }
        }
        return details;
    }

    /** The store's owned purchases of this type, or null when there is no store. */
    List<C> purchases(String skuType) {
        if (testSkuDetails == null) {
            return null;
        }
        return "inapp".equals(skuType) ? new ArrayList<>(testPurchases) : new ArrayList<C>();
    }

    /** The store's answer to a buy request: it holds no purchase screen, so nothing can be bought. */
    Bundle buyIntent(String sku) {
        Bundle bundle = new Bundle();
        List<C> owned = purchases("inapp");
        A result = B.m;
        if (owned != null) {
            // Code 3 is BILLING_UNAVAILABLE. A real store's buy bundle carries a BUY_INTENT
            // PendingIntent for the purchase screen, and this bundle never has one, so no buy flow
            // can start.
            result = B.make(3, "This device has no store to buy from.");
            for (C purchase : owned) {
                if (purchase.b().equals(sku)) {
                    result = B.make(7, "Item is already owned.");
                }
            }
        }
        bundle.putInt("RESPONSE_CODE", result.a);
        bundle.putString("DEBUG_MESSAGE", result.b);
        return bundle;
    }

    /** BillingServiceConnection */
    public final class a_2 implements ServiceConnection {
        private final D listener;

        public a_2(D listener, Object marker) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // This stand-in speaks no store protocol, so a bound service cannot be used.
            d.b.a.b.a_2.c("BillingClient", "Billing service connected, but this client cannot use it.");
            // Unlike the library, which keeps the bound service and checks what it supports before
            // it reports the client connected, this stub unbinds at once and falls back to state
            // 0.
            e.unbindService(this);
            a = 0;
            listener.a(B.c);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            d.b.a.b.a_2.c("BillingClient", "Billing service disconnected.");
            a = 0;
            listener.c();
        }
    }
}
