/*
 * Alert action that deletes every note of the activity's board through the board repository, keyed
 * by the board's uid, and then refreshes. It ignores the AlertAction argument and returns Unit.
 */
package app.board.callbacks;

import app.buildone.keeper.features.board.BoardActivity;
import app.repository.board.BoardRepository;

import com.irozon.alertview.objects.AlertAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Alert action that removes every note of the activity's current board, then reloads it.
 */
public final class RemoveAllNotesAction extends Lambda<Unit> implements Function1<AlertAction, Unit> {
    public final BoardActivity activity;

    @Override public Unit invoke(AlertAction action) {
        BoardRepository repo = BoardActivity.getBoardRepository(activity);
        // The uid is read when the action fires, so the deletion targets the board shown at
        // confirmation, not the one shown when the alert was built.
        long boardId = BoardActivity.getBoard(activity).uid;
        repo.deleteNotesForBoard(boardId);
        // Refresh runs after the delete so the list reloads without the removed notes.
        BoardActivity.refreshBoard(activity);
        return Unit.INSTANCE;
    }

    public RemoveAllNotesAction(BoardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
