package app.note.sheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;

import app.ui.adapter.BaseAdapter;
import app.ui.holder.SelectableViewHolder;

import b.j.a.j;

import java.util.List;

/**
 * One row layout for every board. Holders take the sheet's activity, so rows can only be created
 * while the sheet has one.
 */
public final class MoveBoardListAdapter extends BaseAdapter<Object> {
    public final MoveNoteSheet sheet;

    @Override
    public int typeOf(int position, Object obj) {
        if (obj == null) {
            f.d.b.g_2.a("obj");
            throw null;
        }
        return R.layout.recycler_move_note_board_list_item;
    }

    /**
     * Any view type yields a SelectableViewHolder. A null view throws.
     */
    @Override
    public RecyclerView.x createHolder(View view, int viewType) {
        if (view == null) {
            f.d.b.g_2.a("view");
            throw null;
        }
        j fragmentActivity = this.sheet.e();
        if(fragmentActivity == null) {
            f.d.b.g_2.a();
        }

        f.d.b.g_2.a(fragmentActivity, "activity!!");
        return (RecyclerView.x)(viewType != R.layout.recycler_move_note_board_list_item?(RecyclerView.x)(new SelectableViewHolder(view, fragmentActivity)):(RecyclerView.x)(new SelectableViewHolder(view, fragmentActivity)));
    }

    public MoveBoardListAdapter(MoveNoteSheet moveNoteSheet, List list) {
        super(list);
        this.sheet = moveNoteSheet;
    }
}
