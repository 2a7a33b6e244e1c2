package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Linear root around an optional RecyclerContainerBinding.
 */
public abstract class StatusContainerBinding extends ViewDataBinding {
    public final LinearLayout llRoot;

    // can be null
    public final RecyclerContainerBinding layoutStatus;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RecyclerContainerBinding layoutList;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public StatusContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoot, RecyclerContainerBinding layoutStatus
    ) {

        super(_bindingComponent, _root, _localFieldCount);

        this.llRoot = llRoot;
        this.layoutStatus = layoutStatus;
        // Linked back only when layoutStatus is non-null.
        if (layoutStatus != null)
            setContainedBinding(layoutStatus);
        this.layoutList = layoutStatus;
    }
}
