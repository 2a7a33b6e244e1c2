package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Only rootLayout is kept. The text view argument is not reachable through this class.
 */
public abstract class SimpleCardBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public SimpleCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = textView;
    }
}
