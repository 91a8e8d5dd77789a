/*
 * Tests that the dark-mode switch in settings stores the mode, applies it through AppCompat and
 * makes the board recreate, and that the AUTO mode follows the system's night qualifier. setUp
 * saves an entitled ProMode so the board list shows its settings and lock rows. Settings is opened
 * from the intent the board starts for a result, and going back hands RESULT_OK to the board.
 * AppCompat recreates every activity it tracks when the night mode changes, so its static set is
 * emptied before and after each test, and tearDown puts light mode back for the tests that follow.
 */
package app.buildone.keeper;

import static app.buildone.keeper.NoteDetailsTest.findText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.billing.BillingRepository;
import app.billing.ProMode;
import app.buildone.keeper.features.board.BoardActivity;
import app.buildone.keeper.features.settings.SettingsActivity;
import app.fingerprint.DarkModeSettings;
import app.settings.ThemeMode;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The dark-mode setting, opened from the board list's settings row (entitled users). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BillingRepository.instance = null;
        forgetEarlierActivities();
        // Stores an entitled state, because boardListRow asserts that the rows it taps are
        // visible.
        new ProMode(true).save();
    }

    @After
    public void tearDown() throws Exception {
        forgetEarlierActivities();
        // Resets both the AppCompat default and the stored setting, so later tests start in light
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        DarkModeSettings.INSTANCE.setMode(DarkModeSettings.ThemeMode.LIGHT);
    }

    /** AppCompat keeps every undestroyed activity of the sandbox (other tests' too) in a static set and
     *  recreates them all when the night mode changes; only this test's activities may take part. */
    private static void forgetEarlierActivities() throws Exception {
        // Reading the private static field by reflection throws NoSuchFieldException from setUp if
        // AppCompat has no field by that name.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the board list and taps one of its rows, shown only to entitled users. */
    private static void boardListRow(BoardActivity board, int rowId) {
        board.findViewById(R.id.btnOptions).performClick();
        idle();
        // Searches every fragment for the row, because any fragment may hold it; a row found in
        // more than one fragment is clicked each time.
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            View row = f.getView() == null ? null : f.getView().findViewById(rowId);
            if (row != null) {
                assertEquals(View.VISIBLE, row.getVisibility());
                row.performClick();
            }
        }
        idle();
    }

    /** Settings from the board list's settings row, as the board starts it (request code 49). */
    private static ActivityController<SettingsActivity> openSettings(ActivityController<BoardActivity> bc) {
        boardListRow(bc.get(), R.id.containerSettings);
        // Takes the intent the board started instead of letting Robolectric launch it, then checks
        // it was started with request code 49.
        IntentForResult started = shadowOf(bc.get()).getNextStartedActivityForResult();
        assertEquals(49, started.requestCode);
        // The board is paused and stopped, as it would be while settings covers it.
        bc.pause().stop();
        return Robolectric.buildActivity(SettingsActivity.class, started.intent).setup();
    }

    /** Back from settings reports RESULT_OK, which the board then receives. */
    private static void back(ActivityController<SettingsActivity> sc, ActivityController<BoardActivity> bc) {
        sc.get().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(sc.get()).getResultCode());
        assertTrue(sc.get().isFinishing());
        sc.pause().stop().destroy();
        bc.start();
        // The first argument identifies the request being answered, so the board's result handling
        // sees the request code it started settings with.
        shadowOf(bc.get()).receiveResult(SettingsActivity.createIntent(bc.get()), Activity.RESULT_OK, null);
        bc.resume();
        idle();
    }

    private static SwitchCompat toggle(ActivityController<SettingsActivity> c) {
        SwitchCompat dark = c.get().findViewById(R.id.switchDarkMode);
        dark.performClick();
        // Toggling recreates settings, so the switch is looked up again; the earlier reference
        // belongs to the destroyed view tree.
        idle(); // the screen recreates
        return c.get().findViewById(R.id.switchDarkMode);
    }

    /** The title colour of the lock dialog the board list opens: white when the dialog is dark. */
    private int lockDialogTitleColor(BoardActivity board) {
        boardListRow(board, R.id.containerLockBoard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Finds the dialog's title by its text in the decor view and reads its current colour.
        int color = findText(dialog.getWindow().getDecorView(), ctx.getString(R.string.title_alert_lock_board)).getCurrentTextColor();
        dialog.dismiss();
        return color;
    }

    @Test
    public void darkModeSwitchStoresAppliesAndRecreatesTheBoard() {
        ActivityController<BoardActivity> bc = Robolectric.buildActivity(BoardActivity.class).setup();
        BoardActivity board = bc.get();
        ActivityController<SettingsActivity> sc = openSettings(bc);
        // The first start stored LIGHT, so the switch starts unchecked.
        assertFalse(((SwitchCompat) sc.get().findViewById(R.id.switchDarkMode)).isChecked()); // LIGHT from the first start
        back(sc, bc);
        assertSame(board, bc.get()); // mode unchanged: no recreate
        assertNotEquals(Color.WHITE, lockDialogTitleColor(board));

        sc = openSettings(bc);
        // Three toggles go dark, then light, then dark, so the mode ends up DARK when going back.
        assertTrue(toggle(sc).isChecked()); // the recreated screen shows the stored mode
        assertTrue(DarkModeSettings.isDarkMode(ctx));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(toggle(sc).isChecked());
        // After the second toggle, resolveModeIndex(true) gives the LIGHT value again.
        assertEquals(ThemeMode.LIGHT.value, DarkModeSettings.INSTANCE.resolveModeIndex(true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        toggle(sc);
        back(sc, bc);
        // A different instance means the board handled RESULT_OK by recreating in the new mode.
        assertNotSame(board, bc.get()); // the board shown was recreated in the new mode
        assertEquals(DarkModeSettings.ThemeMode.DARK, DarkModeSettings.currentMode());
        assertEquals(Color.WHITE, lockDialogTitleColor(bc.get()));
    }

    @Test
    public void autoThemeFollowsTheSystemAndItsDialogs() {
        // AUTO maps to MODE_NIGHT_FOLLOW_SYSTEM, so the theme depends on the configuration rather
        // than on the stored mode.
        DarkModeSettings.setMode(ThemeMode.AUTO.value);
        BoardActivity light = Robolectric.buildActivity(BoardActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DarkModeSettings.ThemeMode.LIGHT, DarkModeSettings.currentMode());
        assertNotEquals(Color.WHITE, lockDialogTitleColor(light));

        // The "+night" qualifier switches the configuration to night, and the board created after
        // it resolves to DARK.
        RuntimeEnvironment.setQualifiers("+night");
        BoardActivity dark = Robolectric.buildActivity(BoardActivity.class).setup().get();
        assertTrue(DarkModeSettings.INSTANCE.isDarkTheme(dark));
        assertEquals(DarkModeSettings.ThemeMode.DARK, DarkModeSettings.currentMode());
    }
}
