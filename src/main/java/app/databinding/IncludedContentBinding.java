package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Two linear sections around an included StatusIncludeBinding that may be absent.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {
    public final LinearLayout llBottom;

    public final LinearLayout llTop;

    // can be null
    public final StatusIncludeBinding layoutContent;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerPaymentSteps;

    // The same views under the names the callers read them by.
    public final LinearLayout containerPaymentMethod;
    public final LinearLayout containerSteps;
    public final StatusIncludeBinding layoutPaymentStep;

    public IncludedContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llTop,
            LinearLayout llBottom,
            StatusIncludeBinding layoutContent
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.layoutContent = layoutContent;
        // A null include has nothing to link back, so callers must null-check layoutContent.
        if (layoutContent != null)
            setContainedBinding(layoutContent);
        this.containerPaymentSteps = llBottom;
        this.containerPaymentMethod = this.llTop;
        this.containerSteps = this.llBottom;
        this.layoutPaymentStep = this.layoutContent;
    }
}
