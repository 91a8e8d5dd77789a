/*
 * Shows a board as a selectable row. The title is styled with the accent colour and bold type when
 * the board is selected, and the ivSelected icon is shown only for the selected board. The context
 * is used only to resolve colours.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.data.entity.BoardEntity;
import app.ui.adapter.BaseAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableViewHolder extends RecyclerView.ViewHolder implements BaseAdapter.Bindable<BoardEntity> {

    public final Context context;
    public ImageView selectedIcon;
    public TextView titleView;

    public SelectableViewHolder(final View view, Context context) {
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
        // Both ids must exist in the inflated layout, or construction throws a
        // NullPointerException.
        View iconById = view.findViewById(R.id.ivSelected);
        Intrinsics.checkNotNullExpressionValue((Object) iconById, "itemView.findViewById(R.id.ivSelected)");
        this.selectedIcon = (ImageView) iconById;
        View titleById = view.findViewById(R.id.tvBoardTitle);
        Intrinsics.checkNotNullExpressionValue((Object) titleById, "itemView.findViewById(R.id.tvBoardTitle)");
        this.titleView = (TextView) titleById;
    }

    @Override
    public void bind(BoardEntity boardEntity) {
        if (boardEntity == null) {
            Intrinsics.checkNotNullParameter(boardEntity, "note");
            throw null;
        }
        this.titleView.setText(boardEntity.title);
        this.titleView.setSelected(boardEntity.selected);
        // Each branch sets the colour, typeface and icon visibility together, so a recycled row
        // carries nothing over from its previous board.
        if (boardEntity.selected) {
            this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.blueAccent));
            this.titleView.setTypeface(null, Typeface.BOLD);
            this.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.textWeakColor));
            this.titleView.setTypeface(null, Typeface.NORMAL);
            // GONE rather than INVISIBLE, so unselected rows don't reserve room for the icon.
            this.selectedIcon.setVisibility(View.GONE);
        }
    }
}
