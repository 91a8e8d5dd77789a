/*
 * Drives board locks through BoardActivity: setting a pattern or fingerprint lock, being prompted
 * for a locked board, unlocking, and removing a lock. It reuses BoardScreenTest's helpers for
 * starting, clicking and answering dialogs. Locked state is written straight onto a BoardEntity by
 * lock(), and entitlement is granted with ProMode(true).save() before start() where a test needs
 * the lock rows. Pattern prompts are dialogs answered by draw(), which sends touches at grid-cell
 * centres. Fingerprint flows only check that the biometric fragment was added, then call the app's
 * callbacks directly with a result built by reflection.
 */
package app.buildone.keeper;

import static app.buildone.keeper.BoardScreenTest.boardList;
import static app.buildone.keeper.BoardScreenTest.boardMenu;
import static app.buildone.keeper.BoardScreenTest.choose;
import static app.buildone.keeper.BoardScreenTest.click;
import static app.buildone.keeper.BoardScreenTest.current;
import static app.buildone.keeper.BoardScreenTest.dialogButton;
import static app.buildone.keeper.BoardScreenTest.idle;
import static app.buildone.keeper.BoardScreenTest.longPress;
import static app.buildone.keeper.BoardScreenTest.note;
import static app.buildone.keeper.BoardScreenTest.rowTitle;
import static app.buildone.keeper.BoardScreenTest.start;
import static app.buildone.keeper.BoardScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingRepository;
import app.billing.ProMode;
import app.board.callbacks.FingerprintRemoveLockCallback;
import app.board.callbacks.FingerprintAuthCallback;
import app.board.callbacks.FingerprintLockCallback;
import app.buildone.keeper.features.board.BoardActivity;
import app.data.entity.BoardEntity;
import app.repository.board.BoardRepositoryImpl;
import app.settings.LockType;

import com.itsxtt.patternlock.PatternLockView;

import java.lang.reflect.Constructor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Board locks, driven through BoardActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private final BoardRepositoryImpl boards = new BoardRepositoryImpl();

    @Before
    public void resetBilling() {
        // Cleared for the same reason as in BoardScreenTest, so one test's entitlement state
        // doesn't reach the next.
        BillingRepository.instance = null;
    }

    @Test
    public void lockWithAPatternStoresItAndProtectsTheBoard() {
        // Entitlement is saved before start() so the lock row is offered.
        new ProMode(true).save();
        BoardActivity a = start();
        openLockSheet(a);
        // No fingerprint hardware is configured in this test, so the sheet must not offer a
        // fingerprint lock.
        assertNull(dialogButton(a.getString(R.string.button_alert_lock_fingerprint)));
        choose(a.getString(R.string.button_alert_lock_pattern));
        Dialog patternDialog = ShadowDialog.getLatestDialog();
        // The pattern is cells 0, 1, 2 and 5, and it is stored as the text "[0,1,2,5]".
        draw(patternDialog, 0, 1, 2, 5);
        assertFalse(patternDialog.isShowing());
        assertEquals("[0,1,2,5]", current().patternLock);
        assertEquals(LockType.PATTERN.value, current().protectionType);
    }

    @Test
    public void lockWithAFingerprintProtectsTheBoard() throws Exception {
        new ProMode(true).save();
        // The system feature and the detected hardware are set, but no finger is enrolled yet. The
        // fingerprint option must stay hidden until setHasEnrolledFingerprints(true).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature("android.hardware.fingerprint", true);
        ShadowFingerprintManager fingerprints = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        BoardActivity a = start();
        openLockSheet(a);
        assertNull(dialogButton(a.getString(R.string.button_alert_lock_fingerprint)));
        choose(a.getString(android.R.string.cancel));
        fingerprints.setHasEnrolledFingerprints(true);
        openLockSheet(a);
        choose(a.getString(R.string.button_alert_lock_fingerprint));
        assertPromptShown(a);
        // The callback is invoked directly, as the prompt would on a recognised finger.
        new FingerprintLockCallback(a).onAuthenticationSucceeded(result());
        assertEquals(LockType.FINGERPRINT.value, current().protectionType);
        assertEquals(a.getString(R.string.message_fingerprint_board_locked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockRowsAreShownOnlyToEntitledUsers() {
        BoardActivity a = start();
        View list = boardList(a);
        // Without entitlement, both lock rows are hidden.
        assertEquals(View.GONE, list.findViewById(R.id.containerLockBoard).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.containerRemoveLockBoard).getVisibility());
        lock(current(), LockType.PATTERN, "[0,1,2]");
        new ProMode(true).save();
        // The sheet is reopened after the lock and entitlement are saved. Only the remove-lock row
        // may show, because the board is already locked.
        list = boardList(a);
        assertEquals(View.GONE, list.findViewById(R.id.containerLockBoard).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerRemoveLockBoard).getVisibility());
    }

    @Test
    public void lockedBoardAsksForItsPatternAndTheRightOneUnlocksItForTheRun() {
        // The default board is locked with cells 0, 4, 8 and holds the note. Work is created but
        // not selected, so the activity opens on the locked board and prompts at once.
        note(lock(current(), LockType.PATTERN, "[0,4,8]"), "Secret");
        boards.createBoard("Work");
        BoardActivity a = start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // While the board is locked, the note title is masked.
        assertEquals("******", rowTitle(a, 0));
        draw(prompt, 0, 4, 8);
        assertFalse(prompt.isShowing());
        assertEquals("Secret", rowTitle(a, 0));
        assertEquals(a.getString(R.string.message_pattern_board_unlocked), ShadowToast.getTextOfLatestToast());
        pick(a, 1);
        pick(a, 0);
        // Switching to Work and back must not prompt again, because the board stays unlocked for
        // the rest of the run. Exactly one pattern dialog was shown in total.
        assertEquals(1, prompts());
        assertEquals("Secret", rowTitle(a, 0));
    }

    @Test
    public void pickedLockedBoardStaysMaskedAndUntouchableAfterAWrongPatternOrCancel() {
        note(lock(current(), LockType.PATTERN, "[0,4,8]"), "Secret");
        // Work is selected at start, so no prompt appears until the locked board is picked as row
        // 0.
        note(boards.selectBoard(boards.createBoard("Work")), "Open");
        BoardActivity a = start();
        assertEquals(0, prompts());
        pick(a, 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The wrong pattern 2, 4, 6 leaves the prompt open. button2 is the dialog's negative
        // button, which cancels it.
        draw(prompt, 2, 4, 6);
        assertTrue(prompt.isShowing());
        click(prompt.getWindow().getDecorView(), android.R.id.button2);
        RecyclerView rows = a.findViewById(R.id.rvNotes);
        tap(rows, 0);
        // On a masked board, a tap opens nothing and a long press shows no new dialog.
        assertNull(shadowOf(a).getNextStartedActivity());
        longPress(rows, 0);
        assertSame(prompt, ShadowDialog.getLatestDialog());
        assertEquals("******", rowTitle(a, 0));
    }

    @Test
    public void lockedBoardLeftAfterARemovalAsksForItsPattern() {
        lock(current(), LockType.PATTERN, "[0,4,8]");
        boards.selectBoard(boards.createBoard("Work"));
        BoardActivity a = start();
        click(boardMenu(a), R.id.btnRemoveBoard);
        // Removing Work leaves only the locked board. It becomes current and must prompt for its
        // pattern.
        choose(a.getString(R.string.button_alert_remove_board));
        assertEquals(1, prompts());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fingerprintLockedBoardAsksAndReportsFailuresAndErrors() throws Exception {
        // A fingerprint lock stores an empty pattern.
        note(lock(current(), LockType.FINGERPRINT, ""), "Secret");
        BoardActivity a = start();
        assertPromptShown(a);
        FingerprintAuthCallback callback = new FingerprintAuthCallback(a);
        callback.onAuthenticationFailed();
        assertEquals(a.getString(R.string.error_fingerprint_not_recognized), ShadowToast.getTextOfLatestToast());
        int shown = ShadowDialog.getShownDialogs().size();
        // A negative-button error shows no new dialog, while a lockout error shows one with an OK
        // button. The board stays masked until a success arrives.
        callback.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel");
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        callback.onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts");
        idle();
        assertNotNull(dialogButton(a.getString(android.R.string.ok)));
        assertEquals("******", rowTitle(a, 0));
        callback.onAuthenticationSucceeded(result());
        idle();
        assertEquals("Secret", rowTitle(a, 0));
    }

    @Test
    public void removeLockAfterTheRightPattern() {
        lock(current(), LockType.PATTERN, "[0,4,8]");
        new ProMode(true).save();
        BoardActivity a = start();
        // Unlocking at start is needed before the board list is opened.
        draw(ShadowDialog.getLatestDialog(), 0, 4, 8);
        click(boardList(a), R.id.containerRemoveLockBoard);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The reversed pattern 8, 4, 0 doesn't match, so the lock stays. The right pattern clears
        // the type to NONE and the pattern to "".
        draw(prompt, 8, 4, 0);
        assertEquals(LockType.PATTERN.value, current().protectionType);
        draw(prompt, 0, 4, 8);
        assertFalse(prompt.isShowing());
        assertEquals(LockType.NONE.value, current().protectionType);
        assertEquals("", current().patternLock);
    }

    @Test
    public void removeFingerprintLockAfterTheFingerprint() throws Exception {
        lock(current(), LockType.FINGERPRINT, "");
        new ProMode(true).save();
        BoardActivity a = start();
        // The board is unlocked at start through the same callback the fingerprint prompt would
        // call.
        new FingerprintAuthCallback(a).onAuthenticationSucceeded(result());
        click(boardList(a), R.id.containerRemoveLockBoard);
        FingerprintRemoveLockCallback callback = new FingerprintRemoveLockCallback(a);
        // A failed read must leave the fingerprint lock in place.
        callback.onAuthenticationFailed();
        assertEquals(LockType.FINGERPRINT.value, current().protectionType);
        callback.onAuthenticationSucceeded(result());
        assertEquals(LockType.NONE.value, current().protectionType);
        assertEquals(a.getString(R.string.message_lock_removed), ShadowToast.getTextOfLatestToast());
    }

    private static BoardEntity lock(BoardEntity board, LockType type, String pattern) {
        // Writes the lock fields directly and saves the entity. The board is returned so the call
        // can be passed straight into note().
        board.protectionType = type.value;
        board.patternLock = pattern;
        board.save();
        return board;
    }

    private static void openLockSheet(BoardActivity a) {
        View list = boardList(a);
        // Asserts that the row is visible first, since it is shown only to entitled users with an
        // unlocked board.
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerLockBoard).getVisibility());
        click(list, R.id.containerLockBoard);
    }

    /** The pattern prompts shown so far. */
    private static long prompts() {
        // Counts every dialog shown so far in the run that contains a pattern grid, so earlier
        // prompts are included.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.patternLockView) != null).count();
    }

    private static void pick(BoardActivity a, int position) {
        // Reopens the board-list sheet on each call and taps the given row.
        tap(boardList(a).findViewById(R.id.rvBoards), position);
    }

    private static void assertPromptShown(BoardActivity a) {
        // The androidx biometric library hosts its prompt in a fragment with this tag, so its
        // presence shows the prompt was requested.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }

    /** Draws the cells on the dialog's pattern grid in one stroke. */
    private static void draw(Dialog dialog, int... cells) {
        PatternLockView grid = dialog.findViewById(R.id.patternLockView);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= cells.length; i++) {
            // The loop runs cells.length + 1 times. The last pass reuses the final cell, clamped
            // by Math.min, for the UP event.
            int cell = cells[Math.min(i, cells.length - 1)];
            // The first event is DOWN, the middle ones are MOVE and the extra final pass is UP.
            // For cells 0, 4, 8 that gives DOWN, MOVE, MOVE, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Cells are numbered row by row on a 3×3 grid, so the column is cell % 3 and the row
            // is cell / 3. For cell 5 that is column 2, row 1, so x = 2.5 × width / 3 and y = 1.5
            // × height / 3.
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    (cell % 3 + 0.5f) * grid.getWidth() / 3, (cell / 3 + 0.5f) * grid.getHeight() / 3, 0);
            grid.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** What BiometricPrompt hands its callback on a recognised finger. */
    private static BiometricPrompt.AuthenticationResult result() throws Exception {
        // The constructor isn't public, so it is opened by reflection. It is given no crypto
        // object and the biometric result type.
        Constructor<BiometricPrompt.AuthenticationResult> c = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        c.setAccessible(true);
        return c.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }
}
