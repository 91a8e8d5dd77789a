/*
 * Passes a tap on a board row in the move-note sheet to MoveNoteSheet.selectBoard with the tapped
 * position. Long presses are ignored, and a null view fails the Kotlin null check before any
 * selection happens.
 */
package app.note.sheets;

import android.view.View;

import app.ui.touch.TouchListener;

public final class BoardItemClickListener implements TouchListener.ItemClickListener {
    public final MoveNoteSheet sheet;

    @Override
    public void onItemLongClick(View view, int position) {
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        MoveNoteSheet.selectBoard(this.sheet, position);
    }

    public BoardItemClickListener(MoveNoteSheet moveNoteSheet) {
        this.sheet = moveNoteSheet;
    }
}
