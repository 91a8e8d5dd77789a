/*
 * Alert action for deleting the current board. When deleteCurrentBoard reports true, it loads the
 * repository's selected board into the activity, writes that board's title into the title view and
 * refreshes the list. When it reports false, nothing else happens and Unit is still returned.
 */
package app.board.callbacks;

import android.widget.TextView;

import app.resources.ViewIds;
import app.buildone.keeper.features.board.BoardActivity;
import app.data.entity.BoardEntity;

import com.irozon.alertview.objects.AlertAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveBoardAction extends Lambda<Unit> implements Function1<AlertAction, Unit> {
    public final BoardActivity activity;

    @Override public Unit invoke(AlertAction action) {
        // Only a changed board is reloaded; otherwise the title and list are left untouched.
        if (BoardActivity.deleteCurrentBoard(activity)) {
            // The selected board is read after the deletion, so it is whichever board the
            // repository selects once the old one is gone.
            BoardEntity selectedBoard =
                BoardActivity.getBoardRepository(activity).getSelectedBoard();
            // The board is reread and stored before the title is set, so the new name shows rather
            // than the old entity's.
            BoardActivity.setBoard(activity, selectedBoard);
            TextView tvBoardTitle = (TextView) activity.findCachedView(ViewIds.tvBoardTitle);
            tvBoardTitle.setText(BoardActivity.getBoard(activity).title);
            BoardActivity.refreshBoard(activity);
        }
        // Unit is returned on both paths; the alert library needs a value whatever the outcome.
        return Unit.INSTANCE;
    }

    public RemoveBoardAction(BoardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
