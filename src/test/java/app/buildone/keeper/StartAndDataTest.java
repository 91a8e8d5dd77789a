/*
 * Tests what the first application start stores and the data rules the screens build on. These
 * cover board creation, selection, renaming and deletion; notes listed per board, moved and
 * deleted; checklist saves; and the reminder columns of the note table with the migration that
 * resets them. Each test works directly through BoardRepositoryImpl and NotesRepositoryImpl, and
 * note() saves a note to a given board. Only the first test opens a screen.
 */
package app.buildone.keeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.billing.BillingRepository;
import app.buildone.keeper.application.KeeperApplication;
import app.buildone.keeper.features.board.BoardActivity;
import app.data.entity.BoardEntity;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import app.db.schema.NoteSchema;
import app.fingerprint.DarkModeSettings;
import app.repository.board.BoardRepositoryImpl;
import app.repository.note.NotesRepositoryImpl;
import app.settings.ThemeMode;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First start and the board, note, checklist and schema rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndDataTest {
    private final BoardRepositoryImpl boards = new BoardRepositoryImpl();
    private final NotesRepositoryImpl notes = new NotesRepositoryImpl();

    @Before
    public void setUp() {
        // Clears the static billing singleton so an instance left from an earlier test does not
        // carry over.
        BillingRepository.instance = null;
    }

    @Test
    public void firstStartStoresLightModeAndOneSelectedDefaultBoard() {
        KeeperApplication app = (KeeperApplication) RuntimeEnvironment.getApplication();
        String name = app.getString(R.string.default_board_name);
        // The mode sits under "theme_mode" in preferences named after the package; the fallback of
        // -1 makes a missing key fail the check.
        assertEquals(ThemeMode.LIGHT.value, app.getSharedPreferences(app.getPackageName(), 0).getInt("theme_mode", -1));
        assertEquals(ThemeMode.LIGHT.value, DarkModeSettings.INSTANCE.resolveModeIndex(true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Running onCreate a second time must not add a second default board.
        app.onCreate(); // a second start
        List<BoardEntity> all = boards.getAllBoards();
        assertEquals(1, all.size());
        assertEquals(name, all.get(0).title);
        assertTrue(all.get(0).selected);

        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class).setup().get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.tvBoardTitle)).getText().toString());
        // The empty-state container shows because the default board has no notes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerEmpty).getVisibility());
    }

    @Test
    public void boardsAreCreatedSelectedRenamedAndDeleted() {
        BoardEntity first = boards.getSelectedBoard();
        BoardEntity work = boards.createBoard("Work");
        // A newly created board is not selected.
        assertFalse(boards.getBoardById(work.uid).selected);
        assertEquals(2, boards.countBoards());

        boards.selectBoard(work);
        assertEquals(work.uid, boards.getSelectedBoard().uid);
        // Counts the selected flags across all boards; exactly one board is selected after
        // selectBoard.
        int selected = 0;
        for (BoardEntity b : boards.getAllBoards()) {
            selected += b.selected ? 1 : 0;
        }
        assertEquals(1, selected);

        boards.renameBoard("Home", work);
        assertEquals("Home", boards.getBoardById(work.uid).title);

        boards.deleteBoard(work);
        assertNull(boards.getBoardById(work.uid));
        assertEquals(1, boards.countBoards());
        // Deleting the selected board leaves no board selected; selectFirstBoard has to be called
        // to mark the remaining one.
        assertNull(boards.getSelectedBoard());
        assertEquals(first.uid, boards.selectFirstBoard().uid);
        assertTrue(boards.getBoardById(first.uid).selected);
    }

    @Test
    public void notesAreListedPerBoardMovedAndDeleted() {
        BoardEntity home = boards.getSelectedBoard();
        BoardEntity work = boards.createBoard("Work");
        NoteEntity a = note(home, "a");
        NoteEntity b = note(home, "b");
        NoteEntity c = note(work, "c");
        assertEquals(2, notes.getNotesForBoard(home.uid).size());
        assertEquals(2, notes.countNotesForBoard(home.uid));

        notes.assignNoteToBoard(a, work);
        // a is listed ahead of c even though it was moved to work later; a was saved before c.
        assertEquals(Collections.singletonList(b.uid), uids(notes.getNotesForBoard(home.uid)));
        assertEquals(Arrays.asList(a.uid, c.uid), uids(notes.getNotesForBoard(work.uid)));

        notes.deleteNote(c);
        assertNull(notes.getNoteById(c.uid));
        // Clears whatever is still on work, which is a after c was deleted.
        boards.deleteNotesForBoard(work.uid);
        assertEquals(0, notes.countNotesForBoard(work.uid));
        // b, on the other board, is untouched by both deletions.
        assertEquals("b", notes.getNoteById(b.uid).title);
    }

    @Test
    public void checklistSavedAgainAfterAnEditKeepsOneRowPerItem() {
        NoteEntity note = note(boards.getSelectedBoard(), "list");
        ArrayList<ChecklistItemEntity> items = new ArrayList<>();
        for (String text : new String[] {"milk", "eggs"}) {
            ChecklistItemEntity item = new ChecklistItemEntity();
            item.noteId = note.uid;
            item.text = text;
            // Positions follow list order, so milk is 0 and eggs is 1.
            item.position = items.size();
            items.add(item);
        }
        notes.saveChecklistItems(items);
        items.get(0).text = "bread";
        items.get(0).isChecked = true;
        // Saving the same objects again after the edit must update their rows, not add new ones,
        // so two rows remain.
        notes.saveChecklistItems(items);

        List<ChecklistItemEntity> stored = notes.getNoteById(note.uid).getChecklistItems();
        assertEquals(2, stored.size());
        // The stored order is not assumed, so the item is picked by its position.
        ChecklistItemEntity first = stored.get(0).position == 0 ? stored.get(0) : stored.get(1);
        assertEquals("bread", first.text);
        assertTrue(first.isChecked);
    }

    @Test
    public void reminderColumnsExistAndDefaultsMigrationResetsThem() {
        List<String> columns = new ArrayList<>();
        try (d.g.a.a.h.a.g_2 cursor = FlowManager.g(NoteEntity.class)
                .rawQuery("PRAGMA table_info(SimpleNote)", Collections.emptyList())) {
            while (cursor.moveToNext()) {
                columns.add(cursor.c("name"));
            }
        }
        // containsAll lets the table have other columns besides these.
        assertTrue(columns.containsAll(Arrays.asList(
                "dateAdded", "reminderDate", "isReminderActive", "repeatFrequency", "repeatInterval")));

        NoteEntity note = new NoteEntity();
        note.title = "call";
        note.dateAdded = "x";
        note.reminderDate = "01/02/2030 10:00:00";
        note.isReminderActive = true;
        note.repeatFrequency = 3;
        note.repeatInterval = 4;
        notes.saveNote(note);
        // After ReminderDefaultsMigration runs, the assertions expect the title kept, the date
        // strings set to "" and the reminder flag and repeat numbers reset to false and 0.
        new NoteSchema.ReminderDefaultsMigration().a(FlowManager.g(NoteEntity.class));
        NoteEntity stored = notes.getNoteById(note.uid);
        assertEquals("call", stored.title);
        assertEquals("", stored.dateAdded);
        assertEquals("", stored.reminderDate);
        assertFalse(stored.isReminderActive);
        assertEquals(0, stored.repeatFrequency);
        assertEquals(0, stored.repeatInterval);
    }

    /**
     * The uid is read after saveNote, so saving is expected to assign it.
     */
    private NoteEntity note(BoardEntity board, String title) {
        NoteEntity note = new NoteEntity();
        note.title = title;
        note.boardId = board.uid;
        notes.saveNote(note);
        return note;
    }

    private static List<Long> uids(List<NoteEntity> list) {
        List<Long> uids = new ArrayList<>();
        for (NoteEntity n : list) {
            uids.add(n.uid);
        }
        return uids;
    }
}
