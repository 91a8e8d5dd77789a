/*
 * Callbacks a checklist row raises when its item is removed or its checkbox is toggled.
 */
package app.ui.holder;

public interface ChecklistItemListener {

    void onItemRemoved(int position);

    void onItemChecked(int position, boolean checked);
}
