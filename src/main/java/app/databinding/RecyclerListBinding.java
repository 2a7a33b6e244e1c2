package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a list with an empty-state icon. The icon and the recycler view are exposed as
 * final fields.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final AppCompatImageView iconEmpty;
    public final RecyclerView listItems;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerView rvFilter;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView btnClose;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconEmpty, RecyclerView listItems,
                               AppCompatTextView textEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconEmpty = iconEmpty;
        this.listItems = listItems;
        this.rvFilter = listItems;
        this.tvTitle = textEmpty;
        this.btnClose = iconEmpty;
    }

}
