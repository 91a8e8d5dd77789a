package app.board.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.ui.adapter.BaseAdapter;
import app.ui.holder.BoardViewHolder;

import f.d.b.g_2;

import java.util.List;

public final class BoardListAdapter extends BaseAdapter<Object> {
    public final BoardListFragment fragment;

    /**
     * Every item uses the board row layout, and that layout id is also the view type.
     */
    @Override
    public int typeOf(int position, Object obj) {
        if (obj == null) {
            g_2.a("obj");
            throw null;
        }

        return R.layout.recycler_board_list_item;
    }

    /**
     * Both branches build a BoardViewHolder, so every view type gets the same holder. Throws when
     * e() returns null.
     */
    @Override
    public RecyclerView.x createHolder(View view, int viewType) {
        if (view == null) {
            g_2.a("view");
            throw null;
        }

        b.j.a.j activity = this.fragment.e();
        if (activity != null) {
            g_2.a(activity, "activity!!");
            return viewType != R.layout.recycler_board_list_item ? new BoardViewHolder(view, activity) : new BoardViewHolder(view, activity);
        } else {
            g_2.a();
            throw null;
        }
    }

    public BoardListAdapter(BoardListFragment fragment, List list) {
        super(list);
        this.fragment = fragment;
    }
}
