/*
 * Callback for the rename bottom sheet. It logs each state change under the tag "RecentNotes" and
 * opens the keyboard on the new-title field when the sheet expands. On collapse or hide it closes
 * the keyboard, resets the sheet and clears the field. Slide offsets are ignored.
 */
package app.board.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;
import app.buildone.keeper.features.board.BoardActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class RenameBoardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BoardActivity activity;

    @Override public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override public void onStateChanged(View bottomSheet, int newState) {
        String str;
        // Expanding opens the keyboard on the new board's title field.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Logged at error level, as every state here is.
            Log.e("RecentNotes", "STATE_EXPANDED");
            EditText editText = (EditText) activity.findCachedView(ViewIds.etBoardNewTitle);
            BoardActivity.showKeyboard(activity, editText);
            return;
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED
            || newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Collapsed and hidden are handled alike: keyboard closed, sheet reset, title emptied
            // for the next board.
            str = newState == BottomSheetBehavior.STATE_COLLAPSED
                ? "STATE_COLLAPSED" : "STATE_HIDDEN";
            Log.e("RecentNotes", str);
            // The field supplies the window token that hideKeyboard needs.
            EditText editText = (EditText) activity.findCachedView(ViewIds.etBoardNewTitle);
            BoardActivity.hideKeyboard(activity, editText);
            BoardActivity.resetRenameBoardSheet(activity);
            ((EditText) activity.findCachedView(ViewIds.etBoardNewTitle)).setText("");
            return;
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            str = "STATE_DRAGGING";
        } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
            str = "STATE_SETTLING";
        } else if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // Any other state returns without logging.
            return;
        } else {
            str = "STATE_HALF_EXPANDED";
        }
        Log.e("RecentNotes", str);
    }

    public RenameBoardSheetCallback(BoardActivity activity) {
        this.activity = activity;
    }
}
