package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one included header and a title text.
 */
public abstract class FragmentSubRegisterInstituteBinding extends ViewDataBinding {

    public final IncludeLayoutInstituteAllBinding headerBinding;
    public final AppCompatTextView titleText;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final IncludeLayoutInstituteAllBinding includeLayoutInstituteAll;
    public final AppCompatTextView tvLembagaTitle;

    public FragmentSubRegisterInstituteBinding(final Object bindingComponent, final View view, final int localFieldCount, final IncludeLayoutInstituteAllBinding headerBinding, final AppCompatTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.headerBinding = headerBinding;
        // A null include is stored as null and gets no p.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.titleText = titleText;
        this.includeLayoutInstituteAll = headerBinding;
        this.tvLembagaTitle = titleText;
    }
}
