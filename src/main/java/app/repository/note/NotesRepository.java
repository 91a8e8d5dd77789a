/*
 * Contract for note persistence: looking a note up by id, listing and counting notes per board,
 * saving and deleting notes, moving a note to a board, and batch-saving checklist items.
 */
package app.repository.note;

import app.data.entity.BoardEntity;
import app.data.entity.ChecklistItemEntity;
import app.data.entity.NoteEntity;
import java.util.ArrayList;
import java.util.List;

public interface NotesRepository {
    void deleteNote(NoteEntity note);
    List<NoteEntity> getNotesForBoard(long boardId);
    void saveNote(NoteEntity note);
    void saveChecklistItems(ArrayList<ChecklistItemEntity> checkListItems);
    NoteEntity assignNoteToBoard(NoteEntity note, BoardEntity simpleBoard);
    NoteEntity getNoteById(long uid);
    long countNotesForBoard(long boardId);
}
