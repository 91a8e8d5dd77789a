package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f.a.e_2;
import f.d.b.g_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base for list adapters over items of type T. Subclasses pick a view type per position and build
 * the row holder for that type.
 */
public abstract class BaseAdapter<T> extends RecyclerView.a_2 < RecyclerView.x > {

    public final ArrayList<RecyclerView.x> holders = new ArrayList<>();
    public List<T> items;

    /**
     * A null list fails with an exception. Use the no-argument constructor to start with an empty
     * list.
     */
    public BaseAdapter(final List<? extends T> listItems) {
        if (listItems == null) {
            g_2.a("listItems");
            throw null;
        }
        this.items = e_2.a((Collection) listItems);
    }

    public BaseAdapter() {
        this.items = (List) new ArrayList();
    }

    public abstract int getItemType(int position, T t);

    public abstract RecyclerView.x createHolder(View view, int typeOf);

    @Override
    public int a() {
        return this.items.size();
    }

    public interface Bindable<T> {
        void bind(final T t);
    }
}
