/*
 * Generic RecyclerView adapter over a mutable list of items. Subclasses pick a view type per item
 * with typeOf and build holders with createHolder, and each holder must implement Bindable so that
 * binding can hand it its item. The view type also serves as the layout resource that gets
 * inflated.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter < RecyclerView.ViewHolder > {

    /**
     * Bound holders, kept in the order of the positions they were last bound to.
     */
    public final ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();
    public List<T> items;

    public BaseAdapter(final List<? extends T> listItems) {
        if (listItems == null) {
            Intrinsics.checkNotNullParameter(listItems, "listItems");
            throw null;
        }
        // toMutableList builds a new list, so later changes to the caller's list don't reach the
        // adapter.
        this.items = CollectionsKt.toMutableList((Collection) listItems);
    }

    public BaseAdapter() {
        this.items = (List) new ArrayList();
    }

    public abstract int typeOf(int position, T t);

    public abstract RecyclerView.ViewHolder createHolder(View view, int viewType);

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is inflated as a layout resource id, so typeOf must return a layout id rather
        // than a small index.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A recycled holder may come back for another row, so holders follows the items' order.
        holders.remove(holder);
        // Clamping keeps the index in range: binding position 5 with two stored holders appends at
        // index 2. The cast below throws ClassCastException if createHolder returned a holder that
        // is not Bindable.
        holders.add(Math.min(position, holders.size()), holder);
        ((Bindable) holder).bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(position, items.get(position));
    }

    public interface Bindable<T> {
        void bind(final T t);
    }
}
