package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Both text views are accepted but never stored. Only the base binding receives arguments.
 */
public abstract class ItemLembagaListBinding extends ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvDepartmentsubs;

    public ItemLembagaListBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView1) {
        super(bindingComponent, view, localFieldCount);
        this.tvAddress = appCompatTextView;
        this.tvDepartmentsubs = appCompatTextView1;
    }
}
