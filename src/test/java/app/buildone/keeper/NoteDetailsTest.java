/*
 * Tests the note details screen by storing a note and its checklist rows directly, then opening
 * NoteDetailsActivity with the intent its own createIntent builds. Each test drives the screen
 * through views, the toolbar menu and lifecycle calls. Edits are written when the screen pauses,
 * so tests call pause() on the controller and read the note back through NotesRepositoryImpl. Most
 * waits use idle(), which runs queued tasks without moving the clock; idleFor is used only where a
 * delay must pass. Several helpers are package-visible so other tests can reuse them.
 */
package app.buildone.keeper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.alarm.AlarmScheduler;
import app.buildone.keeper.features.note.NoteDetailsActivity;
import app.buildone.keeper.receiver.AlarmReceiver;
import app.data.entity.BoardEntity;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import app.notes.util.NoteDateTime;
import app.repository.board.BoardRepositoryImpl;
import app.repository.note.NotesRepositoryImpl;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The details screen, opened for a stored note as BoardActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailsTest {
    /**
     * The application context, used for system services and string resources.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final NotesRepositoryImpl notes = new NotesRepositoryImpl();

    /** A note on the selected board; rows starting with "+" are stored checked. */
    static NoteEntity storeNote(String title, String text, String... rows) {
        // The note is saved before its rows so that note.uid exists for each row's noteId.
        NoteEntity note = new NoteEntity();
        note.boardId = new BoardRepositoryImpl().getSelectedBoard().uid;
        note.title = title;
        note.description = text;
        note.save();
        for (int i = 0; i < rows.length; i++) {
            ChecklistItemEntity item = new ChecklistItemEntity();
            item.noteId = note.uid;
            item.isChecked = rows[i].startsWith("+");
            // replace drops every "+", not only the leading one. "+Milk" becomes a checked row
            // with the text "Milk".
            item.text = rows[i].replace("+", "");
            // Rows get positions 0, 1, 2 and so on in argument order.
            item.position = i;
            item.save();
        }
        return note;
    }

    static ActivityController<NoteDetailsActivity> open(NoteEntity note) {
        // Uses the same intent the app builds for this note, then runs the screen up to resumed.
        ActivityController<NoteDetailsActivity> c = Robolectric.buildActivity(NoteDetailsActivity.class,
                NoteDetailsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), note)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Picks an item of the toolbar's options menu; fails when the menu does not offer it. */
    static void menu(Activity a, int id) {
        // performIdentifierAction returns false when the menu has no item with this id, which
        // fails the assertion.
        assertTrue(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(Activity a, int position) {
        // Idling first lets the list lay out, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rvChecklist);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String checklistTitle(Activity a) {
        return ((TextView) a.findViewById(R.id.tvChecklistTitle)).getText().toString();
    }

    @Test
    public void editedTitleAndTextAreSavedOnPause() {
        NoteEntity note = storeNote("Shopping", "for Sunday");
        ActivityController<NoteDetailsActivity> c = open(note);
        assertEquals("Shopping", ((TextView) c.get().findViewById(R.id.etEditNoteTitle)).getText().toString());
        ((TextView) c.get().findViewById(R.id.etEditNoteTitle)).setText("Groceries");
        ((TextView) c.get().findViewById(R.id.etEditNoteText)).setText("for Monday");
        // Only the pause triggers the save, so the stored note is read after it.
        c.pause();
        NoteEntity stored = notes.getNoteById(note.uid);
        assertEquals("Groceries", stored.title);
        assertEquals("for Monday", stored.description);
    }

    @Test
    public void checklistRowsAreAddedCheckedAndRemoved() {
        NoteEntity note = storeNote("Shopping", "", "Milk", "Eggs");
        ActivityController<NoteDetailsActivity> c = open(note);
        NoteDetailsActivity a = c.get();
        // The title shows checked rows over total rows.
        assertEquals("Checklist (0/2)", checklistTitle(a));
        row(a, 0).findViewById(R.id.cbItem).performClick();
        assertEquals("Checklist (1/2)", checklistTitle(a));
        row(a, 1).findViewById(R.id.btnRemoveItem).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the removed row's holder is recycled
        assertEquals("Checklist (1/1)", checklistTitle(a));
        // Removing a stored row deletes it from storage at once, without waiting for pause.
        assertEquals(1, notes.getNoteById(note.uid).getChecklistItems().size()); // Eggs deleted at once
        menu(a, R.id.action_checklist);
        ((TextView) row(a, 1).findViewById(R.id.etChecklistText)).setText("Bread");
        menu(a, R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, then the description line (empty here), then the rows.
        // Checked rows are prefixed with ✓.
        assertEquals("Shopping\n\n\u2713 Milk\nBread", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.containerAddChecklistItem).performClick(); // left blank: dropped
        shadowOf(Looper.getMainLooper()).idle();
        // The blank row still counts in the title as the third row until saving drops it.
        assertEquals("Checklist (1/3)", checklistTitle(a));
        c.pause().resume(); // back from another app
        c.pause();
        List<ChecklistItemEntity> rows = notes.getNoteById(note.uid).getChecklistItems();
        // Pausing twice must not duplicate rows: only Milk and Bread remain, and the blank row is
        // gone.
        assertEquals(2, rows.size());
        assertEquals("Milk", rows.get(0).text);
        assertTrue(rows.get(0).isChecked); // a stored row's change is kept
        assertEquals("Bread", rows.get(1).text);
        assertEquals(1, rows.get(1).position);

        c = open(note);
        ((TextView) row(c.get(), 0).findViewById(R.id.etChecklistText)).setText(""); // a stored row emptied: dropped too
        c.pause();
        rows = notes.getNoteById(note.uid).getChecklistItems();
        assertEquals(1, rows.size());
        assertEquals("Bread", rows.get(0).text);
        // Once "Milk" is dropped, "Bread" is renumbered from position 1 to position 0.
        assertEquals(0, rows.get(0).position);
    }

    @Test
    public void noteMovesToAnotherBoard() {
        NoteEntity note = storeNote("Shopping", "for Sunday");
        NoteDetailsActivity single = open(note).get();
        single.findViewById(R.id.containerMoveNote).performClick(); // one board: nothing offered
        // With a single board there is nowhere to move, so no sheet fragment is added.
        assertTrue(single.getSupportFragmentManager().getFragments().isEmpty());

        BoardEntity work = new BoardRepositoryImpl().createBoard("Work");
        NoteDetailsActivity a = open(note).get();
        // The label shows the note's current board, the default board.
        assertEquals("My Notes", ((TextView) a.findViewById(R.id.tvCurrentBoardName)).getText().toString());
        a.findViewById(R.id.containerMoveNote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView boards = sheet.findViewById(R.id.rvBoards);
        assertEquals(2, boards.getAdapter().getItemCount());
        // A hold of 0 makes this a tap, which picks Work. Both the stored boardId and the label
        // change.
        touch(boards, 1, 0);
        assertEquals(work.uid, notes.getNoteById(note.uid).boardId);
        assertEquals("Work", ((TextView) a.findViewById(R.id.tvCurrentBoardName)).getText().toString());
        // RESULT_OK is set so the board screen will reload its list.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** A finger on a row: a tap, or with holdMs a press held that long. */
    static void touch(RecyclerView rv, int position, long holdMs) {
        View child = rv.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are in the RecyclerView's coordinates, giving the centre of the row.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting holdMs plus 10 ms makes a hold equal to the long-press timeout pass it. For a
        // tap only 10 ms pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs + 10));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copyPutsTheNoteOnTheClipboard() {
        NoteEntity note = storeNote("Shopping", "for Sunday", "+Milk", "Eggs");
        NoteDetailsActivity a = open(note).get();
        menu(a, R.id.action_copy);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // With a description, the copied text has no blank line: title, description, then the
        // rows.
        assertEquals("Shopping\nfor Sunday\n\u2713 Milk\nEggs",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The success message is looked for as a view in the window rather than as a toast.
        assertNotNull(findText(a.getWindow().getDecorView(), ctx.getString(R.string.message_note_copy_success)));
    }

    static TextView findText(View v, String text) {
        // Compares the whole text as a string. The search is depth-first and returns the first
        // match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the button of the latest (confirmation) dialog. */
    static void confirm(String button) {
        // If no view shows this text, findText returns null and the click fails the test.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteFromMenuAndFabRemovesNoteAndItsAlarmOnly() {
        NoteEntity first = storeNote("First", "a"), second = storeNote("Second", "b"), kept = storeNote("Kept", "c");
        for (NoteEntity n : new NoteEntity[] {first, second, kept}) {
            // Every note gets an alarm, so the test can check that deleting one note cancels only
            // that note's alarm.
            new AlarmScheduler().schedule(ctx, AlarmReceiver.class, new NoteDateTime(9, 5, "07/05/2099"), n.uid, n.title, n.description);
        }
        AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        NoteDetailsActivity a = open(first).get();
        menu(a, R.id.action_remove);
        // The menu route asks for confirmation before it deletes.
        confirm(ctx.getString(R.string.button_alert_remove_note));
        assertNull(notes.getNoteById(first.uid));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals(ctx.getString(R.string.message_note_removed), ShadowToast.getTextOfLatestToast());

        NoteDetailsActivity b = open(second).get();
        // The fab deletes without a confirmation dialog, since nothing is confirmed before the
        // assertion.
        b.findViewById(R.id.fab).performClick();
        assertNull(notes.getNoteById(second.uid));
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertTrue(b.isFinishing());

        // Only the kept note's alarm is left, and its receiver stays enabled.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // The remaining alarm's PendingIntent has the kept note's uid as its request code.
        assertEquals(kept.uid, shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getRequestCode());
        // Deleting the other notes must not disable the receiver while one alarm is still
        // scheduled.
        assertNotEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                ctx.getPackageManager().getComponentEnabledSetting(new ComponentName(ctx, AlarmReceiver.class)));
    }
}
