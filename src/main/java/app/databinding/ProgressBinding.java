package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * The ProgressBar is accepted but not stored. Only the base binding keeps state.
 */
public abstract class ProgressBinding extends ViewDataBinding {

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ProgressBinding(final Object bindingComponent, final View view, final int localFieldCount, final ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
    }
}
