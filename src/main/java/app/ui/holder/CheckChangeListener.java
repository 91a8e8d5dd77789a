/*
 * Reacts to a checklist row's checkbox toggling. It restyles the row's text and reports the new
 * state to the holder's listener, keyed by the item's stored position.
 */
package app.ui.holder;

import android.widget.CompoundButton;

import app.data.entity.ChecklistItemEntity;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ChecklistViewHolder holder;
    public final ChecklistItemEntity item;

    public CheckChangeListener(ChecklistViewHolder holder, ChecklistItemEntity item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // 16 strikes the text through, 64 draws it plain again
        if (isChecked) {
            // setPaintFlags replaces the whole flag set rather than adding to it.
            ChecklistViewHolder.getTextField(holder).setPaintFlags(16);
        } else {
            ChecklistViewHolder.getTextField(holder).setPaintFlags(64);
        }
        // Uses the item's position field, which was captured at bind time, not the holder's
        // adapter position.
        ChecklistViewHolder.getListener(holder).onItemChecked(item.position, isChecked);
    }
}
