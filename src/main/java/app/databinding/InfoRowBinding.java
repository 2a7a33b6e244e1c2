package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView valueView;
    public final AppCompatTextView titleView;



    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView btnFilter;
    public final AppCompatTextView btnSort;

    // The same views under the names the callers read them by.
    public final AppCompatTextView filterButton;
    public final AppCompatTextView sortButton;

    /**
     * Both text views share a type, so swapping titleView and valueView at a call site compiles
     * and shows the values in the wrong views.
     */
    public InfoRowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView,
    AppCompatTextView valueView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
        this.container = container;
        this.btnFilter = titleView;
        this.btnSort = valueView;
        this.filterButton = this.btnFilter;
        this.sortButton = this.btnSort;
    }
}
