/*
 * Robolectric tests of billing and of the board list's paid options. Each test starts with no
 * repository singleton and ends by clearing the test store. Without a store, the connection logs
 * that billing is unavailable, no entitlement is loaded, and the board list shows only Remove Ads.
 * A saved ProMode(true) row alone reveals Settings and Lock Board. A purchase the store reports is
 * rejected by Security with the missing-data message and grants nothing. Launching a purchase
 * before the client is ready logs a reconnect and starts no activity.
 */
package app.buildone.keeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.billing.AugmentedSkuDetails;
import app.billing.BillingRepository;
import app.billing.ProMode;
import app.board.callbacks.BoardListFragment;
import app.buildone.keeper.features.board.BoardActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Billing on the stand-in (no store) leaves the app unpaid; the entitlement is the pro_mode row. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Product JSON for keeper_pro, used both as the store's product list and as the originalJson
     * of a product to buy.
     */
    private static final String PRO = "{\"productId\":\"keeper_pro\",\"type\":\"inapp\",\"price\":\"1\"}";

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a fresh repository, so no connection or
        // cache carries over between tests.
        BillingRepository.instance = null;
    }

    @After
    public void tearDown() {
        // Resetting the store keeps a product or purchase set by one test from reaching the next.
        d.b.a.a.w.setTestStore(null, null);
    }

    @Test
    public void startEndsUnavailableAndTheBoardListOffersOnlyRemoveAds() {
        View list = openBoardList(); // BoardActivity starts the billing connections
        assertTrue(logged("BillingRepository", "Billing service unavailable on device."));
        // A null entitlement means no pro_mode row was stored.
        assertNull(BillingRepository.getInstance(app()).purchasesLiveData.loadEntitlement());
        assertEquals(View.GONE, list.findViewById(R.id.containerSettings).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.containerLockBoard).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerRemoveAds).getVisibility());
    }

    @Test
    public void storedProModeRowEntitles() {
        // The row is saved directly, without billing, before the activity starts and reads it.
        new ProMode(true).save();
        View list = openBoardList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerSettings).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerLockBoard).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.containerRemoveAds).getVisibility());
    }

    @Test
    public void reportedPurchaseFailsVerificationAndGrantsNothing() throws Exception {
        // The reported purchase carries a token and a non-empty signature, so only the key check
        // can fail it.
        d.b.a.a.w.setTestStore(Collections.singletonList(PRO), Collections.singletonList(
                new d.b.a.a.C("{\"productId\":\"keeper_pro\",\"purchaseToken\":\"t\"}", "c2ln")));
        BillingRepository repository = BillingRepository.getInstance(app());
        repository.startDataSourceConnections();
        // Drives the setup callback by hand, since the test does not wait for a connection.
        repository.a(d.b.a.a.B.l); // the store's "setup finished"
        // Verification runs on an IO coroutine, so this polls up to 250 times at 20 ms, about 5
        // seconds, for the log line.
        for (int i = 0; i < 250 && !logged("Security", "Purchase verification failed: missing data."); i++) {
            Thread.sleep(20);
        }
        // Asserting again turns a timeout into a test failure.
        assertTrue(logged("Security", "Purchase verification failed: missing data."));
        assertNull(repository.purchasesLiveData.loadEntitlement());
    }

    @Test
    public void launchBillingFlowWithoutReadyClientReportsDisconnectedAndBuysNothing() {
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        BillingRepository repository = BillingRepository.getInstance(app());
        // Clearing the log means the reconnect message can only come from launchBillingFlow.
        ShadowLog.clear();
        repository.launchBillingFlow(activity, new AugmentedSkuDetails(true, "keeper_pro", "inapp", "1", "", "", PRO));
        // SERVICE_DISCONNECTED (-1) reaches the update listener, the repository, which reconnects.
        assertTrue(logged("BillingRepository", "connectToPlayBillingService"));
        // No started activity means no purchase screen was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(repository.purchasesLiveData.loadEntitlement());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The message must match exactly; a prefix or a different level of detail does not count.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    private static View openBoardList() {
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        // The options button shows the board list sheet, and idling lets the fragment transaction
        // commit before the lookup.
        activity.findViewById(R.id.btnOptions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BoardListFragment.TAG);
        // The dialog's decor view is returned so that findViewById searches the sheet's content
        // rather than the activity's.
        return sheet.getDialog().getWindow().getDecorView();
    }
}
