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
    public final LayoutPreviewHeaderBinding itemBody;
    public final MathView mathView;
    public String content;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ButtonRecyclerListBinding fragmentQuizAnswerSelectable;
    public final ButtonImageBinding layoutContentFile;
    public final LayoutPreviewHeaderBinding layoutPreviewHeader;

    // The same views under the names the callers read them by.
    public final ButtonImageBinding includeFrameFile;
    public final LayoutPreviewHeaderBinding includeHeader;
    public final ButtonRecyclerListBinding includeAnswer;

    public MathBinding(final Object bindingComponent, final View view, final int mStaleBits, final FrameLayout frameLayout, final ButtonRecyclerListBinding buttonRecyclerListBinding, final ButtonImageBinding buttonImageBinding, final LayoutPreviewHeaderBinding mathBinding2, final MathView mathView) {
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
        this.fragmentQuizAnswerSelectable = buttonRecyclerListBinding;
        this.layoutContentFile = buttonImageBinding;
        this.layoutPreviewHeader = mathBinding2;
        this.includeFrameFile = this.itemFooter;
        this.includeHeader = this.itemBody;
        this.includeAnswer = this.itemHeader;
    }

    /**
     * Subclasses decide how the string reaches the views.
     */
    public abstract void setContent(final String content);
}
