/*
 * Holds one board row's title view and styles it from a BoardEntity. A selected board gets the
 * selected text colour and bold type; any other board gets the weak colour and normal weight. The
 * context passed in is used only to resolve those colours.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.data.entity.BoardEntity;
import app.ui.adapter.BaseAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BoardViewHolder extends RecyclerView.ViewHolder implements BaseAdapter.Bindable<BoardEntity> {

    public final Context context;
    public TextView titleView;

    public BoardViewHolder(final View view, Context context) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        this.context = context;
        // If the inflated layout lacks tvBoardTitle, the check below throws a NullPointerException
        // while the holder is being built.
        View findViewById = view.findViewById(R.id.tvBoardTitle);
        Intrinsics.checkNotNullExpressionValue((Object) findViewById, "itemView.findViewById(R.id.tvBoardTitle)");
        this.titleView = (TextView) findViewById;
    }

    @Override
    public void bind(BoardEntity boardEntity) {
        if (boardEntity == null) {
            Intrinsics.checkNotNullParameter(boardEntity, "note");
            throw null;
        }
        this.titleView.setText(boardEntity.title);
        this.titleView.setSelected(boardEntity.selected);
        // Both branches set the colour and the typeface, so a recycled row never keeps the bold or
        // the colour of the board it showed before.
        if (boardEntity.selected) {
            this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.textBoardListSelected));
            titleView.setTypeface(null, Typeface.BOLD);
        } else {
            this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.textWeakColor));
            titleView.setTypeface(null, Typeface.NORMAL);
        }

    }


}
