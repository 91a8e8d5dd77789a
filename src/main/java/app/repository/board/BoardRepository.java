/*
 * Contract for board persistence: reading the selected board, counting, listing, renaming,
 * resetting and deleting boards, picking a first board, and deleting a board's notes by board id.
 */
package app.repository.board;

import app.data.entity.BoardEntity;
import java.util.List;

public interface BoardRepository {
    BoardEntity getSelectedBoard();
    int countBoards();
    BoardEntity resetBoard(BoardEntity currentSelectedBoard);
    BoardEntity renameBoard(String title, BoardEntity board);
    void deleteBoard(BoardEntity board);
    BoardEntity selectFirstBoard();
    List<BoardEntity> getAllBoards();
    void deleteNotesForBoard(long boardId);
}
