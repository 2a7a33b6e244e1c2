package app.databinding;

import android.view.View;

/**
 * The layout_list include as the bindings that include it type it; the mapper builds RecyclerListIncludeBindingImpl
 * for layout_list, which extends this class. Its views are those of RecyclerContainerBinding.
 */
public abstract class RecyclerListIncludeBinding extends RecyclerContainerBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public RecyclerListIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, recyclerView);
    }
}
