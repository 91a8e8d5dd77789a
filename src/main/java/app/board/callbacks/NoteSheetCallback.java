/*
 * Keeps the note editor in step with its bottom sheet: full expansion shows the keyboard and
 * prepares the editor, collapse hides the keyboard, resets the editor, empties and hides the
 * checklist and clears title and text, and hiding only hides the keyboard and clears title and
 * text. Drag, settle and half-expanded states are just logged.
 */
package app.board.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.buildone.keeper.features.board.BoardActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NoteSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BoardActivity activity;

    @Override public void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override public void onStateChanged(View bottomSheet, int newState) {
        String str;
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            Log.e("RecentNotes", "STATE_EXPANDED");
            EditText editText = (EditText) activity.findCachedView(ViewIds.etNoteText);
            BoardActivity.showKeyboard(activity, editText);
            // Expanded returns here, leaving any typed title and text in place.
            BoardActivity.prepareNoteEditor(activity);
            return;
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Log.e("RecentNotes", "STATE_COLLAPSED");
            EditText editText = (EditText) activity.findCachedView(ViewIds.etNoteText);
            BoardActivity.hideKeyboard(activity, editText);
            // Collapse is the full reset: the editor state and the checklist list held by
            // BoardActivity are both emptied, not just the text fields.
            BoardActivity.resetNoteEditor(activity);
            BoardActivity.getChecklistItems(activity).clear();
            RecyclerView recyclerView = (RecyclerView) activity.findCachedView(ViewIds.rvChecklist);
            // The checklist view and its add-item row are hidden so the next note opens without
            // them.
            recyclerView.setVisibility(View.GONE);
            LinearLayout linearLayout =
                (LinearLayout) activity.findCachedView(ViewIds.containerAddChecklistItem);
            linearLayout.setVisibility(View.GONE);
            ((EditText) activity.findCachedView(ViewIds.etNoteText)).setText("");
            ((EditText) activity.findCachedView(ViewIds.etNoteTitle)).setText("");
            return;
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            Log.e("RecentNotes", "STATE_HIDDEN");
            EditText editText = (EditText) activity.findCachedView(ViewIds.etNoteText);
            BoardActivity.hideKeyboard(activity, editText);
            ((EditText) activity.findCachedView(ViewIds.etNoteText)).setText("");
            ((EditText) activity.findCachedView(ViewIds.etNoteTitle)).setText("");
            return;
        } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            str = "STATE_DRAGGING";
        } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
            str = "STATE_SETTLING";
        } else if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            return;
        } else {
            str = "STATE_HALF_EXPANDED";
        }
        Log.e("RecentNotes", str);
    }

    public NoteSheetCallback(BoardActivity activity) {
        this.activity = activity;
    }
}
