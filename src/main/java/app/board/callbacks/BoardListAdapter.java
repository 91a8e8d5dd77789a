/*
 * RecyclerView adapter for BoardListFragment's board list. Every non-null item reports
 * recycler_board_list_item as its type and gets a BoardViewHolder tied to the fragment's activity.
 * The list given to the constructor is the fragment's boards list, so an adapter position is the
 * same index that selectBoard reads.
 */
package app.board.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.ui.adapter.BaseAdapter;
import app.ui.holder.BoardViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BoardListAdapter extends BaseAdapter<Object> {
    public final BoardListFragment fragment;

    /**
     * A null item throws; any other item, of any class, gets the one layout id.
     */
    @Override
    public int typeOf(int position, Object obj) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(obj, "obj");
            throw null;
        }

        return R.layout.recycler_board_list_item;
    }

    /**
     * Any viewType yields a BoardViewHolder over view and the fragment's activity. A detached
     * fragment, where getActivity() is null, throws an NPE.
     */
    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            return viewType != R.layout.recycler_board_list_item ? new BoardViewHolder(view, activity) : new BoardViewHolder(view, activity);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public BoardListAdapter(BoardListFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }
}
