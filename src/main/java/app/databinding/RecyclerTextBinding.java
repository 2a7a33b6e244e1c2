package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list paired with a text view for the empty state.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.recyclerview.widget.RecyclerView rvFlexbox;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView items
        , androidx.appcompat.widget.AppCompatTextView tvItemsEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // items becomes recyclerView and tvItemsEmpty becomes emptyText.
        this.recyclerView = items;
        this.emptyText = tvItemsEmpty;
        this.tvTitle = tvItemsEmpty;
        this.rvFlexbox = items;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;

}
