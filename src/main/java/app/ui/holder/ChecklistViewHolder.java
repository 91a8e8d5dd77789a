/*
 * Binds one editable checklist row made of a text field, a checkbox and a remove button. bind
 * stores the item and attaches a fresh DeleteClickListener and CheckChangeListener tied to it.
 * Those listeners reach back through getListener and getTextField to report to the
 * ChecklistItemListener. Edits stay only in the views until syncItem writes the checkbox and text
 * back into the stored item.
 */
package app.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.buildone.keeper.R;
import app.data.entity.ChecklistItemEntity;
import app.ui.adapter.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChecklistViewHolder extends RecyclerView.ViewHolder implements BaseAdapter.Bindable<ChecklistItemEntity> {

    public ChecklistItemListener listener;
    /**
     * Null until the first bind; getItem and syncItem throw until then.
     */
    public ChecklistItemEntity item;
    /**
     * When true, every bind requests focus on the text field.
     */
    public boolean autoFocus;
    public EditText textField;
    public CheckBox checkBox;
    public ImageButton removeButton;

    public ChecklistViewHolder(final View view, ChecklistItemListener listener, boolean autoFocus) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        }
        this.listener = listener;
        this.autoFocus = autoFocus;
        View textById = view.findViewById(R.id.etChecklistText);
        Intrinsics.checkNotNullExpressionValue(textById, "itemView.findViewById(R.id.etChecklistText)");
        this.textField = (EditText) textById;
        View checkBoxById = view.findViewById(R.id.cbItem);
        Intrinsics.checkNotNullExpressionValue(checkBoxById, "itemView.findViewById(R.id.cbItem)");
        this.checkBox = (CheckBox) checkBoxById;
        View removeById = view.findViewById(R.id.btnRemoveItem);
        Intrinsics.checkNotNullExpressionValue(removeById, "itemView.findViewById(R.id.btnRemoveItem)");
        this.removeButton = (ImageButton) removeById;
    }

    /**
     * Static accessors that let the listener classes reach this holder's fields.
     */
    public static final EditText getTextField(ChecklistViewHolder checklistViewHolder) {
        return checklistViewHolder.textField;
    }

    public static final ChecklistItemListener getListener(ChecklistViewHolder checklistViewHolder) {
        return checklistViewHolder.listener;
    }

    @Override
    public void bind(ChecklistItemEntity checklistItemEntity) {
        if (checklistItemEntity == null) {
            Intrinsics.checkNotNullParameter(checklistItemEntity, "data");
            throw null;
        }
        this.item = checklistItemEntity;
        this.removeButton.setOnClickListener(new DeleteClickListener(this, checklistItemEntity));
        if (autoFocus) {
            textField.requestFocus();
        }
        // text must not be null, since its length is read without a check.
        if (checklistItemEntity.text.length() == 0) {
            textField.setText("");
        } else {
            textField.setText(checklistItemEntity.text);
        }
        // The new listener is attached before setChecked. If setChecked changes the box's state,
        // the callback that fires belongs to this item, so it applies the strike-through and
        // reports onItemChecked during bind. The listener left over from the item a recycled
        // holder showed before does not fire.
        this.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, checklistItemEntity));
        this.checkBox.setChecked(checklistItemEntity.isChecked);
    }

    // Copies the current checkbox and text state into the bound item
    public final ChecklistItemEntity syncItem() {
        // Each read is null-checked. A holder that was never bound throws
        // UninitializedPropertyAccessException rather than a NullPointerException.
        ChecklistItemEntity itemForState = this.item;
        if (itemForState != null) {
            itemForState.isChecked = this.checkBox.isChecked();
            ChecklistItemEntity itemForText = this.item;
            if (itemForText != null) {
                itemForText.text = this.textField.getText().toString();
                ChecklistItemEntity result = this.item;
                if (result != null) {
                    return result;
                }
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final ChecklistItemEntity getItem() {
        ChecklistItemEntity checklistItemEntity = this.item;
        if (checklistItemEntity != null) {
            return checklistItemEntity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }
}
