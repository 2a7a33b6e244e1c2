package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Binding around a MathView with three included bindings. Each include that is passed in gets this
 * binding stored in its p field.
 */
public abstract class MathBinding extends ViewDataBinding {
    public final ButtonRecyclerListBinding itemHeader;
    public final ButtonImageBinding itemFooter;
    public final MathBinding2 itemBody;
    public final MathView mathView;
    public String content;

    public MathBinding(final Object bindingComponent, final View view, final int mStaleBits, final FrameLayout frameLayout, final ButtonRecyclerListBinding buttonRecyclerListBinding, final ButtonImageBinding buttonImageBinding, final MathBinding2 mathBinding2, final MathView mathView) {
        super(bindingComponent, view, mStaleBits);
        this.itemHeader = buttonRecyclerListBinding;
        // Includes may be null, so p is assigned only on those that exist. The same applies to the
        // footer and body.
        if (this.itemHeader != null) {
            setContainedBinding(this.itemHeader);
        }
        this.itemFooter = buttonImageBinding;
        if (this.itemFooter != null) {
            setContainedBinding(this.itemFooter);
        }
        this.itemBody = mathBinding2;
        if (this.itemBody != null) {
            setContainedBinding(this.itemBody);
        }
        this.mathView = mathView;
    }

    /**
     * Subclasses decide how the string reaches the views.
     */
    public abstract void setContent(final String content);
}
