/*
 * Exercises the board screen under Robolectric the way a user would. Each test seeds boards and
 * notes through the repositories, starts BoardActivity with start(), and drives it with clicks,
 * typed text, touch events and dialog choices. It then checks both the stored data and the views.
 * Every interaction helper ends by advancing the main looper, so work the app posted has finished
 * before the next step. Billing state lives in a static instance that is cleared before each test,
 * and the setTestStore call is undone after each test, so no test sees another's products or
 * entitlement. The static helpers below are shared with LockTest.
 */
package app.buildone.keeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.billing.BillingRepository;
import app.billing.ProMode;
import app.board.callbacks.BoardListFragment;
import app.board.callbacks.BoardMenuFragment;
import app.buildone.keeper.alarm.AlarmScheduler;
import app.buildone.keeper.features.board.BoardActivity;
import app.buildone.keeper.features.note.NoteDetailsActivity;
import app.buildone.keeper.receiver.AlarmReceiver;
import app.data.entity.BoardEntity;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import app.notes.util.NoteDateTime;
import app.repository.board.BoardRepositoryImpl;
import app.repository.note.NotesRepositoryImpl;

import d.b.a.a.B;
import d.b.a.a.w;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The board screen, driven through BoardActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class BoardScreenTest {
    /**
     * Used only to read back what the screen stored. The static helpers create their own
     * repository instances, and the assertions compare results across those instances.
     */
    private final BoardRepositoryImpl boards = new BoardRepositoryImpl();
    private final NotesRepositoryImpl notes = new NotesRepositoryImpl();

    @Before
    public void resetBilling() {
        // Clearing the static instance means each test starts without the previous test's
        // BillingRepository. The remove-ads tests later read the instance that exists after
        // start().
        BillingRepository.instance = null;
    }

    @After
    public void closeStore() {
        // Passing nulls drops any product list a test installed, such as the single product in
        // removeAdsLaunchesTheBillingFlowForTheListedProduct.
        w.setTestStore(null, null);
    }

    @Test
    public void quickNoteIsSavedToTheCurrentBoardAndListed() {
        BoardActivity a = start();
        // This path opens the editor with a title field. The second note below goes through
        // btnAddNewNote and has text only.
        click(a, R.id.btnAddTitle);
        type(a, R.id.etNoteTitle, "Shopping");
        type(a, R.id.etNoteText, "milk");
        click(a, R.id.btnSaveNewNote);
        // Tapping the background closes the editor. Reopening it must show the text field again,
        // which the next assertion checks.
        click(a, R.id.ivBackground);
        click(a, R.id.btnAddNewNote);
        assertEquals(View.VISIBLE, a.findViewById(R.id.etNoteText).getVisibility());
        type(a, R.id.etNoteText, "text only");
        click(a, R.id.btnSaveNewNote);
        // Notes come back in save order: index 0 is the titled note and index 1 is the text-only
        // note.
        List<NoteEntity> saved = notes.getNotesForBoard(current().uid);
        assertEquals(2, saved.size());
        assertEquals("milk", saved.get(0).description);
        assertEquals("text only", saved.get(1).description);
        assertEquals("Shopping", rowTitle(a, 0));
    }

    @Test
    public void emptyOrBlankQuickNoteSavesNothing() {
        BoardActivity a = start();
        // Two attempts are made: saving with nothing typed, and saving a title of three spaces.
        // Neither may create a note, so the empty-state container must stay visible.
        click(a, R.id.btnAddNewNote);
        click(a, R.id.btnSaveNewNote);
        click(a, R.id.btnAddTitle);
        type(a, R.id.etNoteTitle, "   ");
        click(a, R.id.btnSaveNewNote);
        assertEquals(0, notes.getNotesForBoard(current().uid).size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.containerEmpty).getVisibility());
    }

    @Test
    public void checklistNoteKeepsFilledRowsRenumbered() {
        BoardActivity a = start();
        // The first row is left empty. Only "eggs" and "bread" may be stored, renumbered to
        // positions 0 and 1 rather than 1 and 2.
        checklist(a, "", "eggs", "bread");
        click(a, R.id.btnSaveNewNote);
        type(a, R.id.etNoteText, "next"); // the editor stays open for another note
        click(a, R.id.btnSaveNewNote);
        assertItems("eggs", "bread");
        // The second note is saved after the checklist note in the same editor session and must
        // not inherit its rows.
        assertTrue(notes.getNotesForBoard(current().uid).get(1).getChecklistItems().isEmpty());
    }

    @Test
    public void removedChecklistRowKeepsTheOthersTextAndPositions() {
        BoardActivity a = start();
        RecyclerView rows = checklist(a, "a", "b", "c");
        // This removes the middle row "b". Adding a row afterwards makes the list rebind, and
        // child 2 is then the new row, which is set to "d". The expected result is "a", "c", "d"
        // at positions 0, 1 and 2.
        click(rows.getChildAt(1), R.id.btnRemoveItem);
        click(a, R.id.containerAddChecklistItem); // may bind the removed row's holder again
        ((EditText) rows.getChildAt(2).findViewById(R.id.etChecklistText)).setText("d");
        click(a, R.id.btnSaveNewNote);
        assertItems("a", "c", "d");
    }

    @Test
    public void tappingANoteOpensItsDetailsAndOkReloadsTheList() {
        NoteEntity first = note(current(), "First");
        BoardActivity a = start();
        tap(a.findViewById(R.id.rvNotes), 0);
        // The details screen is started for a result. The note's uid travels in the "user_id"
        // extra.
        Intent opened = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(NoteDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.uid, opened.getLongExtra("user_id", -1));
        // This note is added behind the screen's back. A cancelled result must leave the list at
        // one row, and only RESULT_OK may reload it so that "Second" appears as row 1.
        note(current(), "Second");
        shadowOf(a).receiveResult(opened, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvNotes)).getChildCount());
        shadowOf(a).receiveResult(opened, Activity.RESULT_OK, null);
        idle();
        assertEquals("Second", rowTitle(a, 1));
    }

    @Test
    public void longPressConfirmDeletesTheNoteAndCancelsItsAlarm() {
        NoteEntity n = note(current(), "Call");
        BoardActivity a = start();
        // A far-future alarm is scheduled for the note so that it is still pending when the note
        // is deleted.
        new AlarmScheduler().schedule(a, AlarmReceiver.class, new NoteDateTime(9, 30, "01/01/2100"), n.uid, "Call", "");
        ShadowAlarmManager alarms = shadowOf(a.getSystemService(AlarmManager.class));
        longPress(a.findViewById(R.id.rvNotes), 0);
        // The first long press is answered with cancel, so the note must survive. The second long
        // press confirms, and both the note and its alarm must be gone.
        choose(a.getString(android.R.string.cancel));
        assertEquals(1, notes.getNotesForBoard(current().uid).size());
        longPress(a.findViewById(R.id.rvNotes), 0);
        choose(a.getString(R.string.button_alert_remove_note));
        assertEquals(0, notes.getNotesForBoard(current().uid).size());
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.containerEmpty).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheNotes() throws Exception {
        BoardActivity a = start();
        note(current(), "Synced");
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeRefresh);
        // What the layout does when a pull ends: the spinner shows, then its listener runs.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
        assertEquals("Synced", rowTitle(a, 0));
        // After the reload the activity must also turn the spinner off, or it would keep showing.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pickingAnotherBoardInTheListMakesItCurrent() {
        // Work is created but not selected, so the default board stays current. In this run, row 1
        // of the board list is Work.
        BoardEntity work = boards.createBoard("Work");
        note(work, "Report");
        BoardActivity a = start();
        tap(boardList(a).findViewById(R.id.rvBoards), 1);
        assertEquals(work.uid, current().uid);
        assertEquals("Work", title(a));
        assertEquals("Report", rowTitle(a, 0));
    }

    @Test
    public void newBoardIsCreatedSelectedAndShown() {
        BoardActivity a = start();
        // containerNewBoard sits in the board-list sheet. The form fields it opens are then looked
        // up from the activity window.
        click(boardList(a), R.id.containerNewBoard);
        type(a, R.id.etBoardTitle, "Ideas");
        click(a, R.id.btnSaveNewBoard);
        assertEquals(2, boards.countBoards());
        assertEquals("Ideas", current().title);
        assertEquals("Ideas", title(a));
    }

    @Test
    public void renameChangesTheStoredAndShownTitle() {
        BoardActivity a = start();
        click(boardMenu(a), R.id.btnRenameBoard);
        type(a, R.id.etBoardNewTitle, "Home");
        click(a, R.id.btnRename);
        assertEquals("Home", current().title);
        assertEquals("Home", title(a));
    }

    @Test
    public void emptyTitlesCreateAndRenameNothing() {
        BoardActivity a = start();
        click(boardList(a), R.id.containerNewBoard);
        click(a, R.id.btnSaveNewBoard);
        click(boardMenu(a), R.id.btnRenameBoard);
        click(a, R.id.btnRename);
        assertEquals(1, boards.countBoards());
        assertEquals(a.getString(R.string.default_board_name), current().title);
    }

    @Test
    public void removingTheBoardMakesTheFirstRemainingCurrent() {
        BoardEntity first = current();
        // Work is made current before start, so the menu's remove action targets Work. The only
        // board left is the first one, which must become current and be shown.
        boards.selectBoard(boards.createBoard("Work"));
        BoardActivity a = start();
        click(boardMenu(a), R.id.btnRemoveBoard);
        choose(a.getString(R.string.button_alert_remove_board));
        assertEquals(1, boards.countBoards());
        assertEquals(first.uid, current().uid);
        assertEquals(first.title, title(a));
    }

    @Test
    public void menuOffersRemovalOnlyWithAnotherBoardAndClearingOnlyWithNotes() {
        // Right after a fresh start there is one board and it has no notes, so both menu actions
        // must be disabled.
        View menu = boardMenu(start());
        assertFalse(menu.findViewById(R.id.btnRemoveBoard).isEnabled());
        assertFalse(menu.findViewById(R.id.btnRemoveAllNotes).isEnabled());
    }

    @Test
    public void removeAllNotesEmptiesOnlyTheCurrentBoard() {
        note(current(), "One");
        note(current(), "Two");
        // Work's note must survive clearing the current board, which shows that removal is
        // filtered by board.
        BoardEntity work = boards.createBoard("Work");
        note(work, "Keep");
        BoardActivity a = start();
        click(boardMenu(a), R.id.btnRemoveAllNotes);
        choose(a.getString(R.string.button_alert_remove_all_notes));
        assertEquals(0, notes.getNotesForBoard(current().uid).size());
        assertEquals(1, notes.getNotesForBoard(work.uid).size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.containerEmpty).getVisibility());
    }

    @Test
    public void rateOpensTheMarketPageOrTheWebPage() {
        BoardActivity a = start();
        click(boardList(a), R.id.containerReviewPlayStore);
        // By default Robolectric records a started intent even if nothing resolves it, so the
        // market address is started as is.
        assertEquals("market://details?id=app.buildone.keeper", shadowOf(a).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=app.buildone.keeper";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, Robolectric refuses intents that nothing resolves. The market
        // intent then fails and the screen falls back to the web address, which the registered
        // browser entry resolves.
        shadowOf(a.getApplication()).checkActivities(true);
        click(boardList(a), R.id.containerReviewPlayStore);
        assertEquals(web, shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void removeAdsWithoutAStoreBuysNothing() {
        // No product list is installed here. The row is still shown, but clicking it must start
        // nothing and record no entitlement.
        BoardActivity a = start();
        View list = boardList(a);
        assertEquals(View.VISIBLE, list.findViewById(R.id.containerRemoveAds).getVisibility());
        click(list, R.id.containerRemoveAds);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(BillingRepository.instance.purchasesLiveData.loadEntitlement());
    }

    @Test
    public void removeAdsLaunchesTheBillingFlowForTheListedProduct() throws Exception {
        // This installs one in-app product, keeper_pro, in the store used by the run.
        w.setTestStore(Collections.singletonList("{\"productId\":\"keeper_pro\",\"type\":\"inapp\","
                + "\"price\":\"1\",\"title\":\"Pro\",\"description\":\"No ads\"}"), null);
        BoardActivity a = start();
        BillingRepository billing = BillingRepository.instance;
        // The seam's client is ready without connecting, so the app skips its setup; this is the
        // setup-finished call the library makes after a connection (it queries the products).
        billing.a(B.l);
        // The product query can finish off the main thread, so this polls for a non-empty list up
        // to 50 times at 100 ms, which is about 5 s in total.
        for (int i = 0; i < 50 && billing.purchasesLiveData.listSkuDetails().isEmpty(); i++) {
            Thread.sleep(100);
        }
        click(boardList(a), R.id.containerRemoveAds);
        // The stand-in's store has no buy screen: the buy call is reached and answers 3.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(
                l -> l.msg.equals("Constructing buy intent for keeper_pro, item type: inapp")));
        // No purchase completes, so the entitlement is either absent or not entitled.
        ProMode mode = billing.purchasesLiveData.loadEntitlement();
        assertTrue(mode == null || !mode.isEntitled);
    }

    // helpers, also used by LockTest

    /** Opens a checklist note and fills one row per text. */
    private static RecyclerView checklist(BoardActivity a, String... texts) {
        click(a, R.id.btnAddChecklist);
        View addRow = a.findViewById(R.id.containerAddChecklistItem);
        assertEquals(View.VISIBLE, addRow.getVisibility());
        // Each click on the add-row container adds one empty row, so the number of rows equals the
        // number of texts.
        for (String ignored : texts) {
            addRow.performClick();
        }
        // Idling lets the RecyclerView lay out the new rows before its children are counted and
        // filled.
        idle();
        RecyclerView rows = a.findViewById(R.id.rvChecklist);
        assertEquals(texts.length, rows.getChildCount());
        for (int i = 0; i < texts.length; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.etChecklistText)).setText(texts[i]);
        }
        // A title is typed so the note has content even when every row is blank.
        type(a, R.id.etNoteTitle, "List");
        return rows;
    }

    private void assertItems(String... texts) {
        // Always checks the first note on the current board. Each item must keep its text order,
        // have a position equal to its index, and point back at the note through noteId.
        NoteEntity note = notes.getNotesForBoard(current().uid).get(0);
        List<ChecklistItemEntity> items = note.getChecklistItems();
        assertEquals(texts.length, items.size());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], items.get(i).text);
            assertEquals(i, items.get(i).position);
            assertEquals(note.uid, items.get(i).noteId);
        }
    }

    static NoteEntity note(BoardEntity board, String title) {
        NoteEntity n = new NoteEntity();
        n.title = title;
        n.boardId = board.uid;
        // The note is stored directly, bypassing the screen. n.uid is read by callers afterwards,
        // so saveNote must fill it in.
        new NotesRepositoryImpl().saveNote(n);
        return n;
    }

    static BoardEntity current() {
        // This reads the stored selection on every call, so it reflects what the screen last
        // saved, not a cached board.
        return new BoardRepositoryImpl().getSelectedBoard();
    }

    static BoardActivity start() {
        // setup() runs the activity through create, start, resume and visible. idle() then lets
        // the loads it posted finish.
        BoardActivity a = Robolectric.buildActivity(BoardActivity.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // idleFor advances the clock by one second as well as running queued tasks. That lets
        // delayed work such as animations and the long-press timeout complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void click(Activity a, int id) {
        // Searching from the decor view covers the whole activity window, not only the content
        // view.
        click(a.getWindow().getDecorView(), id);
    }

    /** Clicks the view with this id under root, then lets the app run. */
    static void click(View root, int id) {
        // If no view has this id, findViewById returns null and the call fails the test.
        root.findViewById(id).performClick();
        idle();
    }

    static View boardList(BoardActivity a) {
        click(a, R.id.btnOptions);
        // Each call clicks btnOptions again, so the sheet is reopened and shows current state.
        // requireView succeeds only because click() idled until the fragment had its view.
        return a.getSupportFragmentManager().findFragmentByTag(BoardListFragment.TAG).requireView();
    }

    static View boardMenu(BoardActivity a) {
        click(a, R.id.btnMenu);
        return a.getSupportFragmentManager().findFragmentByTag(BoardMenuFragment.TAG).requireView();
    }

    private static void type(BoardActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String title(BoardActivity a) {
        return ((TextView) a.findViewById(R.id.tvBoardTitle)).getText().toString();
    }

    static String rowTitle(BoardActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rvNotes);
        // The index is a laid-out child index, not an adapter position, so it works only for rows
        // currently attached.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tvNoteTitle)).getText().toString();
    }

    /** The button with this text in the latest dialog, or null. */
    static Button dialogButton(String text) {
        // Returns null when the latest dialog has no button with this text. LockTest uses that
        // null to check that an option is absent.
        return button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Clicks the button with this text in the latest dialog, then lets the app run. */
    static void choose(String text) {
        dialogButton(text).performClick();
        idle();
    }

    private static Button button(View v, String text) {
        // contentEquals compares against the button's CharSequence text. The search is depth-first
        // and returns the first match.
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) {
            return (Button) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button found = button(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(RecyclerView rv, int position) {
        press(rv, position, false);
    }

    static void longPress(RecyclerView rv, int position) {
        press(rv, position, true);
    }

    /** Finger down and up on the row, held past the long-press timeout if asked. */
    private static void press(RecyclerView rv, int position, boolean hold) {
        View row = rv.getChildAt(position);
        // Both events share one down time, so the view sees them as a single gesture.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            if (action == MotionEvent.ACTION_UP && hold) {
                // For a long press, idle() advances the clock by a second between down and up.
                // That is past the platform's long-press timeout, so the long-click fires first.
                idle();
            }
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }
}
