package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root, list and title views of an item. Subclasses supply them from their bindings
 * array.
 */
public abstract class RecyclerItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.recyclerview.widget.RecyclerView recyclerContent;

    public RecyclerItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleView) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvTitle = titleView;
        this.recyclerContent = recyclerView;
    }
}
