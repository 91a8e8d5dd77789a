/*
 * Forwards a tap on a checklist row's remove button to the holder's listener as onItemRemoved. It
 * passes the position that was stored in the item when it was bound.
 */
package app.ui.holder;

import android.view.View;

import app.data.entity.ChecklistItemEntity;

public final class DeleteClickListener implements View.OnClickListener {

    public final ChecklistViewHolder holder;
    public final ChecklistItemEntity item;

    public DeleteClickListener(ChecklistViewHolder holder, ChecklistItemEntity item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChecklistViewHolder.getListener(holder).onItemRemoved(item.position);
    }
}
