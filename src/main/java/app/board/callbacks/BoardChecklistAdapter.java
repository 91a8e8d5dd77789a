/*
 * Supplies the checklist rows for the board screen. Every non-null item gets the checklist item
 * layout as its view type. createHolder builds a ChecklistViewHolder bound to the BoardActivity
 * given at construction, passing true as its third argument. The list given to the constructor
 * goes straight to BaseAdapter.
 */
package app.board.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;

import app.ui.adapter.BaseAdapter;
import app.ui.holder.ChecklistViewHolder;

import java.util.List;

public final class BoardChecklistAdapter extends BaseAdapter<Object> {
    public final BoardActivity activity;

    @Override
    public int typeOf(int position, Object obj) {
        // A null item fails the Kotlin parameter check, which throws, so only non-null items get a
        // view type.
        if (obj != null) {
            return R.layout.recycler_note_checklist_item;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (view != null) {
            BoardActivity boardActivity = this.activity;
            if (boardActivity != null) {
                // Both branches build the same holder, so every view type ends with a
                // ChecklistViewHolder that uses the activity as its listener.
                return viewType != R.layout.recycler_note_checklist_item ? new ChecklistViewHolder(view, boardActivity, true) : new ChecklistViewHolder(view, boardActivity, true);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardActivity, "listener");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    public BoardChecklistAdapter(BoardActivity boardActivity, List list) {
        super(list);
        this.activity = boardActivity;
    }
}
