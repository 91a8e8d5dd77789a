package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.data.entity.BoardEntity;
import app.ui.adapter.BaseAdapter;
import b.g.b.a_2;
import f.d.b.g_2;

public final class BoardViewHolder extends RecyclerView.x implements BaseAdapter.Bindable<BoardEntity> {

    public final Context context;
    public TextView titleView;

    public BoardViewHolder(final View view, Context context) {
        super(view);
        if (view == null) {
            g_2.a("itemView");
            throw null;
        }
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        this.context = context;
        View findViewById = view.findViewById(R.id.tvBoardTitle);
        g_2.a((Object) findViewById, "itemView.findViewById(R.id.tvBoardTitle)");
        this.titleView = (TextView) findViewById;
    }

    @Override
    public void bind(BoardEntity boardEntity) {
        if (boardEntity == null) {
            g_2.a("note");
            throw null;
        }
        this.titleView.setText(boardEntity.title);
        this.titleView.setSelected(boardEntity.selected);
        if (boardEntity.selected) {
            this.titleView.setTextColor(a_2.a(this.context, R.color.textBoardListSelected));
            // Typeface style 1 is bold; the 0 below is normal.
            titleView.setTypeface(null, 1);
        } else {
            this.titleView.setTextColor(a_2.a(this.context, R.color.textWeakColor));
            titleView.setTypeface(null, 0);
        }

    }


}
