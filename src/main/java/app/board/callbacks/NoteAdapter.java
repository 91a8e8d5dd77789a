/*
 * List adapter for board notes that builds every row as a NoteViewHolder, passing it the editable
 * flag fixed at construction.
 */
package app.board.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.buildone.keeper.features.board.BoardActivity;
import app.ui.adapter.BaseAdapter;
import app.ui.holder.NoteViewHolder;

import java.util.List;

public final class NoteAdapter extends BaseAdapter<Object> {
    public final boolean editable;

    public NoteAdapter(BoardActivity boardActivity, boolean editable, List<Object> list) {
        super(list);
        this.editable = editable;
    }

    /**
     * Every item reports the note item layout as its type, whatever its position or value.
     */
    @Override public int typeOf(int position, Object obj) {
        return R.layout.recycler_note_item;
    }

    @Override public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        // Both branches build the same holder, so the view type never changes what is created.
        if (viewType != R.layout.recycler_note_item) {
            return new NoteViewHolder(view, editable);
        } else {
            return new NoteViewHolder(view, editable);
        }
    }
}
