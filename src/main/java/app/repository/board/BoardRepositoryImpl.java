/*
 * Persists BoardEntity rows through their own save, update and delete calls and reads them with
 * DBFlow select queries. Selection is a boolean column. selectBoard clears the flag on whatever
 * getSelectedBoard returns before setting it on the new board, and selectFirstBoard reuses that
 * path. Notes belonging to a board are found by boardId and removed one at a time in
 * deleteNotesForBoard.
 */
package app.repository.board;

import app.data.entity.BoardEntity;
import app.data.entity.BoardTable;
import app.data.entity.NoteEntity;
import app.data.entity.SimpleNoteAdapter;
import app.settings.LockType;

import d.g.a.a.g.a.p;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.List;

public final class BoardRepositoryImpl implements BoardRepository {

    /**
     * New boards are saved unselected, so making one current needs a separate selectBoard call.
     */
    public BoardEntity createBoard(String title) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        BoardEntity board = new BoardEntity();
        board.setTitle(title);
        board.setSelected(false);
        board.save();
        return board;
    }

    public BoardEntity resetBoard(BoardEntity currentSelectedBoard) {
        if (currentSelectedBoard == null) {
            Intrinsics.checkNotNullParameter(currentSelectedBoard, "currentSelectedBoard");
            throw null;
        }
        // Removes protection: the lock type becomes LockType.NONE's value and the stored pattern
        // is blanked, then the same instance is saved and returned.
        currentSelectedBoard.setProtectionType(LockType.NONE.getValue());
        currentSelectedBoard.setPatternLock("");
        currentSelectedBoard.save();
        return currentSelectedBoard;
    }

    public BoardEntity selectBoard(BoardEntity newBoard) {
        if (newBoard == null) {
            Intrinsics.checkNotNullParameter(newBoard, "newBoard");
            throw null;
        }
        // deselect currently selected board first
        BoardEntity previous = getSelectedBoard();
        // Null when no board is flagged yet, as on the first selection. If previous is the same
        // row as newBoard, it is cleared and then set again, so it ends up selected.
        if (previous != null) {
            previous.setSelected(false);
            previous.save();
        }

        // The new flag is set only after the old flag is saved, so the lookup above cannot find
        // and clear the new board.
        newBoard.setSelected(true);
        newBoard.save();
        return newBoard;
    }
    /**
     * Alias that behaves exactly like selectBoard.
     */
    public BoardEntity setSelectedBoard(BoardEntity board) { return selectBoard(board); }

    public void deleteBoard(BoardEntity board) {
        if (board == null) {
            Intrinsics.checkNotNullParameter(board, "board");
            throw null;
        }
        // This method does not call deleteNotesForBoard; callers that want the board's notes gone
        // call it separately.
        board.delete();
    }

    public BoardEntity renameBoard(String title, BoardEntity board) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (board == null) {
            Intrinsics.checkNotNullParameter(board, "board");
            throw null;
        }
        board.setTitle(title);
        // Uses update rather than save, so the board is expected to be stored already.
        board.update();
        return board;
    }

    public BoardEntity getBoardById(long uid) {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Filters on the uid column equal to the given id.
        return (BoardEntity) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(BoardEntity.class))
                .a(BoardTable.uidColumn.a(Long.valueOf(uid)))
                .f();
    }

    public List<BoardEntity> getAllBoards() {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        List<BoardEntity> boardList = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(BoardEntity.class)).b();
        return boardList;
    }

    public int countBoards() {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        List<BoardEntity> boardList = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(BoardEntity.class)).b();
        // Loads every board and takes the list size, so the cost grows with the number of boards;
        // an empty table gives zero.
        return boardList.size();
    }

    public void deleteNotesForBoard(long boardId) {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Selects the notes whose boardId equals the given id.
        Iterable iterable = d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(NoteEntity.class)).a(SimpleNoteAdapter.boardIdProperty.a(Long.valueOf(boardId))).b();
        Intrinsics.checkNotNullExpressionValue(iterable, "(select from SimpleNote:\u2026rdId.eq(uid)).queryList()");
        Iterator iterator = iterable.iterator();
        // Each matching note is deleted with its own call; with no matches the loop does nothing.
        while (iterator.hasNext()) {
            NoteEntity simpleNote = (NoteEntity) iterator.next();
            simpleNote.delete();
        }
    }

    public BoardEntity getSelectedBoard() {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Filters on the selected column equal to true, so the result relies on selectBoard
        // keeping the flag on a single row.
        return (BoardEntity) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(BoardEntity.class))
                .a(BoardTable.selectedColumn.a(Boolean.valueOf(true)))
                .f();
    }

    public BoardEntity selectFirstBoard() {
        p select = d.g.a.a.e.b_2.a();
        Intrinsics.checkNotNullExpressionValue(select, "SQLite.select()");
        // Unfiltered query over all boards.
        BoardEntity board = (BoardEntity) d.g.a.a.e.b_2.a(select, Reflection.getOrCreateKotlinClass(BoardEntity.class)).f();
        // An empty board table makes this throw a NullPointerException through throwNpe instead of
        // returning null.
        if (board == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        selectBoard(board);
        return board;
    }
}
