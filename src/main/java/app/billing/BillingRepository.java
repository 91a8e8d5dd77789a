/*
 * Singleton that owns one billing client and drives the purchase cycle around it.
 * startDataSourceConnections must run first: it creates the client with this object as listener
 * and calls connectToPlayBillingService, and any method that reads playStoreBillingClient before
 * then throws UninitializedPropertyAccessException. When setup reports code 0, a(A) starts a SKU
 * details query for the two product ids and then a purchase query. Purchases from that query and
 * from the update callback go to processPurchases on an IO coroutine. A lost connection, or an
 * update with code -1, leads back to connectToPlayBillingService.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;

import d.b.a.a.A;
import d.b.a.a.B;
import d.b.a.a.C;
import d.b.a.a.D;
import d.b.a.a.q;
import d.b.a.a.r;
import d.b.a.a.s;
import d.b.a.a.w;
import d.b.a.a.x;
import d.b.a.a.y;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.util.Security;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingRepository implements D, x {
    /**
     * Written only inside the Companion's synchronized block. It is volatile so that the
     * unsynchronized first read in getInstance sees a fully built repository.
     */
    public static volatile BillingRepository instance;

    /**
     * Fixed product ids. productIds holds simple_tip then keeper_pro and is the list copied into
     * the SKU details query; simpleTipList holds only the tip id.
     */
    static final class ProductIds {
        public static final String simpleTip;
        public static final String keeperPro;
        public static final ProductIds INSTANCE;
        public static final List<String> productIds;
        public static final List<String> simpleTipList;

        static {
            simpleTip = "simple_tip";
            keeperPro = "keeper_pro";
            INSTANCE = null;
            String[] ids = {simpleTip, keeperPro};
            List list;
            if (ids.length > 0) {
                // Arrays.asList yields a fixed-size list backed by the ids array; a(A) copies it
                // into an ArrayList before handing it to the query.
                list = Arrays.asList(ids);
                Intrinsics.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
            } else {
                list = CollectionsKt.emptyList();
            }
            productIds = list;
            simpleTipList = CollectionsKt.listOf(simpleTip);
        }

        public static final String getKeeperPro() {
            return keeperPro;
        }

        public static final List<String> getProductIds() {
            return productIds;
        }

        public static final List<String> getSimpleTipList() {
            return simpleTipList;
        }
    }

    public static final Companion Companion;

    private final Application application;
    /**
     * Assigned only by startDataSourceConnections; each reader checks it and throws
     * UninitializedPropertyAccessException while it is null. Methods cast it to w to reach the
     * client's internals.
     */
    public d.b.a.a.f_2 playStoreBillingClient;

    /**
     * Set in the constructor and set again to a new BillingCache on each
     * startDataSourceConnections call.
     */
    public BillingCache purchasesLiveData;
    /**
     * Kotlin Lazy: InappSkuDetailsProvider runs on the first getInappSkuDetailsList call, and its
     * result is reused afterwards.
     */
    public final Lazy inappSkuDetailsDelegate;

    static {
        Companion = new Companion(null);
    }

    /**
     * Builds only the cache and the lazy SKU details holder; the billing client is created later
     * by startDataSourceConnections.
     */
    public BillingRepository(Application application, DefaultConstructorMarker marker) {
        this.application = application;
        this.purchasesLiveData = new BillingCache();
        InappSkuDetailsProvider provider = new InappSkuDetailsProvider(this);
        this.inappSkuDetailsDelegate = LazyKt.lazy(provider);
    }

    public static final BillingCache getPurchasesLiveData(BillingRepository repository) {
        return repository.purchasesLiveData;
    }

    public static BillingRepository getInstance(Application application) { return Companion.getInstance(application); }

    /**
     * Static bridge that AcknowledgeListener calls after a successful acknowledgement; it returns
     * the verification job.
     */
    public static final Job verifyPurchaseAsync(BillingRepository repository, C purchase) {
        return repository.launchPurchaseVerification(purchase);
    }

    /**
     * Acknowledges each purchase in turn and gives each its own AcknowledgeListener, which
     * launches verification only when the result code is 0. An empty list does nothing; an unset
     * client throws before the first purchase is handled.
     */
    public final void acknowledgeNonConsumablePurchases(List<? extends C> purchases) {
        for (C purchase : purchases) {
            String purchaseToken = purchase.a();
            d.b.a.a.b_2 params = new d.b.a.a.b_2(null);
            params.a = null;
            params.b = purchaseToken;
            d.b.a.a.f_2 billingClient = this.playStoreBillingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            AcknowledgeListener listener = new AcknowledgeListener(purchase, this);
            w client = (w) billingClient;
            A result;
            // Three outcomes are answered at once by calling the listener with a fixed result: the
            // client is not ready, params.a() is empty, or client.m is unset. Only when client.m
            // is set does the request go to client.a with a 30000 ms limit. In that case the
            // listener is handed to the l and m objects, and continue skips the direct call so the
            // purchase is reported once.
            if (!client.a()) {
                result = B.m;
            } else if (TextUtils.isEmpty(params.a())) {
                d.b.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
                result = B.h;
            } else {
                if (client.m) {
                    client.a(new d.b.a.a.l(client, params, listener), 30000L, new d.b.a.a.m(client, listener));
                    continue;
                }
                result = B.b;
            }
            listener.a(result);
        }
    }

    /**
     * Checks the purchase's signature field against its original JSON with the key from
     * Security.getPublicKey; the answer is whatever Security.verifyPurchase returns. A null JSON
     * or signature throws from the Kotlin null check before verification runs.
     */
    public final boolean verifyPurchase(C purchase) {
        String publicKey = Security.getPublicKey();
        String originalJson = purchase.a;
        Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
        String signature = purchase.b;
        Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
        return Security.verifyPurchase(publicKey, originalJson, signature);
    }

    /**
     * Despite the name, this waits on the calling thread for up to 5000 ms for the in-app purchase
     * list. It then hands the result, deduplicated in a HashSet, to processPurchases. Every
     * failure still reaches processPurchases, with an empty set.
     */
    public final void queryPurchasesAsync() {
        Log.d("BillingRepository", "queryPurchasesAsync called");
        HashSet purchases = new HashSet<>();
        d.b.a.a.f_2 billingClient = this.playStoreBillingClient;
        Integer count = null;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        w client = (w) billingClient;
        C.a_2 result;
        if (!client.a()) {
            result = new C.a_2(B.m, null);
        } else if (TextUtils.isEmpty("inapp")) {
            d.b.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.");
            result = new C.a_2(B.f, null);
        } else {
            // The task gets a 5000 ms limit in client.a and the same limit on get. A timeout or
            // cancellation yields result B.n, and any other exception yields B.i, both with a null
            // list.
            Future future = client.a(new s(client, "inapp"), 5000L, null);
            try {
                result = (C.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                result = new C.a_2(B.n, null);
            } catch (Exception e) {
                result = new C.a_2(B.i, null);
            }
        }
        StringBuilder builder = new StringBuilder("queryPurchasesAsync INAPP results: ");
        // count stays null when no list came back, so the log then reads "queryPurchasesAsync
        // INAPP results: null".
        if (result != null) {
            List<C> purchaseList = result.a;
            if (purchaseList != null) {
                count = purchaseList.size();
            }
        }
        Log.d("BillingRepository", builder.append(count).toString());
        if (result != null) {
            List<C> purchaseList = result.a;
            if (purchaseList != null) {
                purchases.addAll(purchaseList);
            }
        }
        this.processPurchases(purchases);
    }

    /**
     * Must run before any other billing call: it builds a new client w with this repository as
     * listener, stores it, and starts connecting. A null application context throws
     * IllegalArgumentException before anything is replaced. The purchase cache is replaced only
     * after the connection attempt has started.
     */
    public final void startDataSourceConnections() {
        Log.d("BillingRepository", "startDataSourceConnections");
        Context applicationContext = application.getApplicationContext();
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        w client = new w(applicationContext, 0, 0, true, this);
        Intrinsics.checkNotNullExpressionValue(client, "BillingClient.newBuilder\u2026setListener(this).build()");
        playStoreBillingClient = client;
        connectToPlayBillingService();
        purchasesLiveData = new BillingCache();
    }

    /**
     * Returns false and does nothing when the client already reports ready. Otherwise it returns
     * true on every path. Either the service bind succeeded and setup is reported later through
     * the client.i connection object, which was built with this repository, or a failure result is
     * passed at once to this class's a(A).
     */
    public final boolean connectToPlayBillingService() {
        Log.d("BillingRepository", "connectToPlayBillingService");
        d.b.a.a.f_2 billingClient = this.playStoreBillingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        if (!billingClient.a()) {
            d.b.a.a.f_2 currentClient = this.playStoreBillingClient;
            if (currentClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            w client = (w) currentClient;
            A result;
            if (client.a()) {
                d.b.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                result = B.l;
            } else {
                // client.a holds the connection state. 1 means a connect is already in progress
                // and 3 means the client is closed; both answer with a fixed result instead of
                // binding again. Any other value starts a new attempt and sets the state to 1
                // first, so a second call made meanwhile takes the in-progress branch.
                int state = client.a;
                if (state == 1) {
                    d.b.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                    result = B.d_4;
                } else if (state == 3) {
                    d.b.a.b.a_2.c("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    result = B.m;
                } else {
                    client.a = 1;
                    d.b.a.a.e_2 broadcastManager = client.d_4;
                    d.b.a.a.e_2.a_2 receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b records that the receiver is registered, so repeated attempts
                    // register it only once.
                    if (!receiver.b) {
                        context.registerReceiver(receiver.this$0.b, filter);
                        receiver.b = true;
                    }
                    d.b.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                    client.i = client.new a_2(this, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first service that resolves for the bind intent is considered. It
                    // is used only when it belongs to com.android.vending and has a class name,
                    // and the explicit intent carries the version extra from client.b.
                    List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ResolveInfo info = services.get(0);
                        ServiceInfo serviceInfo = info.serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = info.serviceInfo.name;
                            String message;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent explicitIntent = new Intent(intent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns
                                // here without any result; setup is reported later.
                                if (client.e.bindService(explicitIntent, client.i, 1)) {
                                    d.b.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                                    return true;
                                }
                                message = "Connection to Billing service is blocked.";
                            } else {
                                message = "The device doesn't have valid Play Store.";
                            }
                            d.b.a.b.a_2.c("BillingClient", message);
                        }
                    }
                    // Every failed bind path falls through here. The state is reset to 0 so a
                    // later call can try again, and B.c is reported.
                    client.a = 0;
                    d.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                    result = B.c;
                }
            }
            this.a(result);
            return true;
        }
        return false;
    }

    public final Job launchPurchaseVerification(C purchase) {
        // Each call builds a fresh scope from a new Job and Dispatchers.IO, so the verification
        // coroutine belongs to no shared parent; only the returned Job can cancel it.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new VerifyPurchaseCoroutine(this, purchase));
    }

    public final Job processPurchases(Set<? extends C> purchases) {
        // Uses the same detached IO scope as launchPurchaseVerification, with the set handed to
        // ProcessPurchasesCoroutine.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ProcessPurchasesCoroutine(this, purchases));
    }

    /**
     * Static forward to verifyPurchase that takes the repository as an argument.
     */
    public static final boolean isPurchaseValid(BillingRepository repository, C purchase) {
        return repository.verifyPurchase(purchase);
    }

    public static final void acknowledgePurchases(BillingRepository repository, List purchases) {
        repository.acknowledgeNonConsumablePurchases(purchases);
    }

    public final List<AugmentedSkuDetails> getInappSkuDetailsList() {
        // The first call runs InappSkuDetailsProvider; later calls return the same list.
        return (List) this.inappSkuDetailsDelegate.getValue();
    }


    /**
     * Starts a purchase screen for one product using only its original JSON. A failed input check
     * passes a fixed result to client.a. A buy intent error from the service is instead sent to a
     * BillingRepository's a(A, List) with a null list. On success, ProxyBillingActivity is started
     * and nothing is returned to the caller. Null arguments throw from the Kotlin parameter check.
     */
    public final void launchBillingFlow(Activity activity, AugmentedSkuDetails augmentedSkuDetails) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        if (augmentedSkuDetails == null) {
            Intrinsics.checkNotNullParameter(augmentedSkuDetails, "augmentedSkuDetails");
            throw null;
        }
        d.b.a.a.E skuDetails = new d.b.a.a.E(augmentedSkuDetails.originalJson);
        // Only the SKU details are set: b, c and f stay null, d is false and e is 0, so no
        // subscription update or extra buy parameters are requested.
        y params = new y();
        params.a = skuDetails;
        params.b = null;
        params.c = null;
        params.d = false;
        params.e = 0;
        params.f = null;
        d.b.a.a.f_2 billingClient = this.playStoreBillingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        w client = (w) billingClient;
        A result;
        // The labeled blocks pick the final result. break failed keeps the result set just before
        // it, while break disconnected, like a client that is not ready, ends with B.m. Paths that
        // return skip client.a(result) at the end.
        failed: {
            disconnected: {
                if (client.a()) {
                    d.b.a.a.E detailsForType = params.a;
                    String skuType;
                    if (detailsForType == null) {
                        skuType = null;
                    } else {
                        skuType = detailsForType.b.optString("type");
                    }
                    d.b.a.a.E detailsForSku = params.a;
                    String sku;
                    if (detailsForSku == null) {
                        sku = null;
                    } else {
                        sku = detailsForSku.a();
                    }
                    d.b.a.a.E detailsForReward = params.a;
                    int extraParamsFlag = 1;
                    int hasRewardToken;
                    if (detailsForReward != null && detailsForReward.b.has("rewardToken")) {
                        hasRewardToken = 1;
                    } else {
                        hasRewardToken = 0;
                    }
                    if (sku == null) {
                        d.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                        result = B.j;
                        break failed;
                    }
                    if (skuType == null) {
                        d.b.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                        result = B.k;
                        break failed;
                    }
                    if (skuType.equals("subs") && !client.j) {
                        d.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                        result = B.o;
                        break failed;
                    }
                    int isSubscriptionUpdate;
                    if (params.b != null) {
                        isSubscriptionUpdate = 1;
                    } else {
                        isSubscriptionUpdate = 0;
                    }
                    if (isSubscriptionUpdate != 0 && !client.k) {
                        d.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                        result = B.p;
                        break failed;
                    }
                    // With the params set above, d is false, c and f are null and e is 0, so the
                    // ternary gives 0. Only a reward token on a client without client.l then
                    // yields B.g. For example, with rewardToken present and client.l false, the
                    // right side is true and the branch is taken.
                    if ((!params.d && params.c == null && params.f == null && params.e == 0 ? 0 : extraParamsFlag) != 0 && !client.l || hasRewardToken != 0 && !client.l) {
                        d.b.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = B.g;
                        break failed;
                    }
                    d.b.a.b.a_2.b("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                    Callable callable;
                    // With client.l set, the request carries an extra Bundle. It adds
                    // skuDetailsToken when present and, for reward items, adds childDirected and
                    // underAgeOfConsent when nonzero.
                    if (client.l) {
                        Bundle extraParams = d.b.a.b.a_2.a(params, client.m, client.n, client.b);
                        if (!detailsForReward.b.optString("skuDetailsToken").isEmpty()) {
                            extraParams.putString("skuDetailsToken", detailsForReward.b.optString("skuDetailsToken"));
                        }
                        if (hasRewardToken != 0) {
                            extraParams.putString("rewardToken", detailsForReward.b.optString("rewardToken"));
                            int childDirected = client.f;
                            if (childDirected != 0) {
                                extraParams.putInt("childDirected", childDirected);
                            }
                            int underAgeOfConsent = client.g;
                            if (underAgeOfConsent != 0) {
                                extraParams.putInt("underAgeOfConsent", underAgeOfConsent);
                            }
                        }
                        // Here d is always false, so apiVersion is 9 when client.m is set and 6
                        // otherwise.
                        int apiVersion = client.m ? 9 : params.d ? 7 : 6;
                        callable = new d.b.a.a.p(client, apiVersion, sku, skuType, extraParams);
                    } else {
                        // Without client.l, q is used for a subscription update and r otherwise;
                        // with these params isSubscriptionUpdate is 0, so r is chosen.
                        callable = isSubscriptionUpdate != 0 ? new q(client, params, sku) : new r(client, sku, skuType);
                    }
                    Future future = client.a(callable, 5000L, null);
                    try {
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = d.b.a.b.a_2.b(buyIntentBundle, "BillingClient");
                        String debugMessage = d.b.a.b.a_2.a(buyIntentBundle, "BillingClient");
                        // A nonzero service code is rebuilt into a result with the debug message.
                        // It is then delivered with null purchases to the BillingRepository
                        // obtained from client.d_4.b, whose a(A, List) reconnects on -1, requeries
                        // on 7 and logs any other code.
                        if (responseCode != 0) {
                            d.b.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                            A.a_2 resultBuilder = A.a();
                            resultBuilder.a = responseCode;
                            resultBuilder.b = debugMessage;
                            A errorResult = resultBuilder.a();
                            ((BillingRepository) d.b.a.a.e_2.a_2.a(client.d_4.b)).a(errorResult, null);
                            return;
                        }
                        // Starts ProxyBillingActivity with the BUY_INTENT pending intent and
                        // client.p under result_receiver; this method then returns without a
                        // result.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("result_receiver", client.p);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        d.b.a.b.a_2.c("BillingClient",
                                "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        result = B.n;
                        break failed;
                    } catch (Exception e) {
                        d.b.a.b.a_2.c("BillingClient",
                                "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                        break disconnected;
                    }
                    return;
                }
            }
            result = B.m;
        }
        client.a(result);
    }

    // Called when the billing client finished its setup.
    public void a(A billingResult) {
        // A null result throws from the Kotlin check. A nonzero code only logs the message. Code 0
        // starts the SKU details query and then, without waiting for it, runs the blocking
        // purchase query.
        if (billingResult == null) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            throw null;
        }
        if (billingResult.a != 0) {
            Log.d("BillingRepository", billingResult.b);
        } else {
            Log.d("BillingRepository", "onBillingSetupFinished successfully");
            List productIds = ProductIds.getProductIds();
            // ArrayList copy of the fixed-size product id list, holding simple_tip then
            // keeper_pro.
            ArrayList skuList = new ArrayList<>(productIds);
            Log.d("BillingRepository",
                    new StringBuilder().append("querySkuDetailsAsync for ").append("inapp").toString());
            d.b.a.a.f_2 billingClient = this.playStoreBillingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
            SkuDetailsListener listener = new SkuDetailsListener(this);
            w client = (w) billingClient;
            A result;
            // If the client is not ready, or the type string is empty, the listener gets an error
            // and a null list at once. Otherwise the query runs in client.a with a 30000 ms limit,
            // and the h and i objects hold the listener.
            if (!client.a()) {
                result = B.m;
                listener.a(result, null);
            } else if (!TextUtils.isEmpty("inapp")) {
                client.a(new d.b.a.a.h(client, "inapp", skuList, listener), 30000L, new d.b.a.a.i(client, listener));
            } else {
                d.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = B.f;
                listener.a(result, null);
            }
            this.queryPurchasesAsync();
        }
    }

    // Called when the billing service connection was lost.
    public void c() {
        // Reconnects at once, with no delay or retry limit; connectToPlayBillingService returns
        // false if the client is ready again.
        Log.d("BillingRepository", "onBillingServiceDisconnected");
        this.connectToPlayBillingService();
    }

    // Called when the purchases were updated.
    public void a(A billingResult, List<C> purchases) {
        // Routes by response code: -1 reconnects, 0 processes the purchases, 7 logs and runs a
        // fresh purchase query, and any other code is only logged at info level.
        if (billingResult == null) {
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            throw null;
        }
        int responseCode = billingResult.a;
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 7) {
                    Log.i("BillingRepository", billingResult.b);
                } else {
                    Log.d("BillingRepository", billingResult.b);
                    this.queryPurchasesAsync();
                }
            } else {
                // Code 0 with a null list does nothing. The list becomes a set so equal purchases
                // are processed once. For example, three entries of which two are equal give a set
                // of two, kept in first-seen order by the LinkedHashSet.
                if (purchases != null) {
                    Set purchaseSet;
                    switch (purchases.size()) {
                        case 0:
                            purchaseSet = SetsKt.emptySet();
                            break;
                        case 1:
                            purchaseSet = SetsKt.setOf(purchases.get(0));
                            break;
                        default:
                            purchaseSet = new LinkedHashSet<>(MapsKt.mapCapacity(purchases.size()));
                            CollectionsKt.toCollection(purchases, purchaseSet);
                    }

                    this.processPurchases(purchaseSet);
                }

            }
        } else {
            this.connectToPlayBillingService();
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Double-checked locking on the Companion: the unsynchronized read returns an existing
         * instance, and the second read inside synchronized stops two threads from both creating
         * one. Once an instance exists, later application arguments are ignored. A null
         * application throws from the Kotlin check.
         */
        public final BillingRepository getInstance(Application application) {
            if (application == null) {
                Intrinsics.checkNotNullParameter(application, "application");
                throw null;
            }
            BillingRepository repository = BillingRepository.instance;
            if (repository == null) {
                synchronized (this) {
                    repository = BillingRepository.instance;
                    if (repository == null) {
                        repository = new BillingRepository(application, null);
                        BillingRepository.instance = repository;
                    }
                }
            }
            return repository;
        }
    }
}
