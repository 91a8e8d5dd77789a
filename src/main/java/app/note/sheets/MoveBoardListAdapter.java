/*
 * Adapter for the board list in MoveNoteSheet. Every non-null item gets the move-note board row
 * layout, and each holder is a SelectableViewHolder built with the sheet's host activity. The
 * sheet passes in its own boards list, so adapter positions match the indexes that selectBoard
 * looks up.
 */
package app.note.sheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;

import app.ui.adapter.BaseAdapter;
import app.ui.holder.SelectableViewHolder;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class MoveBoardListAdapter extends BaseAdapter<Object> {
    public final MoveNoteSheet sheet;

    @Override
    public int typeOf(int position, Object obj) {
        // A null item fails the Kotlin parameter check and throws, so only non-null boards get a
        // view type.
        if (obj == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
        }
        return R.layout.recycler_move_note_board_list_item;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // Holders need the host activity, so they can only be created while the sheet is attached;
        // otherwise getActivity is null and the Kotlin check throws.
        FragmentActivity fragmentActivity = this.sheet.getActivity();
        if(fragmentActivity == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity!!");
        return (RecyclerView.ViewHolder)(viewType != R.layout.recycler_move_note_board_list_item?(RecyclerView.ViewHolder)(new SelectableViewHolder(view, fragmentActivity)):(RecyclerView.ViewHolder)(new SelectableViewHolder(view, fragmentActivity)));
    }

    public MoveBoardListAdapter(MoveNoteSheet moveNoteSheet, List list) {
        super(list);
        this.sheet = moveNoteSheet;
    }
}
