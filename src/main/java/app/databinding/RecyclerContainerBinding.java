package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one RecyclerView. Outer bindings include it and set themselves as its containing binding.
 */
public abstract class RecyclerContainerBinding extends ViewDataBinding {
    // The same views under the names the callers read them by.
    public final androidx.recyclerview.widget.RecyclerView rvList;

    // The same views under the names the callers read them by.
    public final androidx.recyclerview.widget.RecyclerView rvProgram;

    public RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rvList = this.recyclerView;
        this.rvProgram = this.recyclerView;
    }
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
