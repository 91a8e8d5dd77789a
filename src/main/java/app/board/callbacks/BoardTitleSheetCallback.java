/*
 * Reacts to state changes of the new-board title bottom sheet: full expansion shows the keyboard
 * for the title field, collapsing or hiding hides the keyboard and clears the field, and the
 * intermediate states are only logged.
 */
package app.board.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;
import app.buildone.keeper.features.board.BoardActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BoardTitleSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BoardActivity activity;

    @Override public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override public void onStateChanged(View bottomSheet, int newState) {
        // Expanded returns early, so the title field keeps its text and the keyboard stays up.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            Log.e("RecentNotes", "NEW_BOARD_STATE_EXPANDED");
            EditText editText = (EditText) activity.findCachedView(ViewIds.etBoardTitle);
            BoardActivity.showKeyboard(activity, editText);
            return;
        }
        String str;
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            str = "NEW_BOARD_STATE_COLLAPSED";
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            str = "NEW_BOARD_STATE_HIDDEN";
        } else {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                str = "NEW_BOARD_STATE_DRAGGING";
            } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                str = "NEW_BOARD_STATE_SETTLING";
            } else if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                return;
            } else {
                str = "NEW_BOARD_STATE_HALF_EXPANDED";
            }
            Log.e("RecentNotes", str);
            return;
        }
        // Only collapsed and hidden reach this point; both hide the keyboard before emptying the
        // title, so a reopened sheet starts blank.
        Log.e("RecentNotes", str);
        EditText editText = (EditText) activity.findCachedView(ViewIds.etBoardTitle);
        BoardActivity.hideKeyboard(activity, editText);
        ((EditText) activity.findCachedView(ViewIds.etBoardTitle)).setText("");
    }

    public BoardTitleSheetCallback(BoardActivity activity) {
        this.activity = activity;
    }
}
