package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

public abstract class ItemPreviewSelectableBinding extends ViewDataBinding {

    public String text;
    public final ButtonRecyclerListBinding header;
    public final ButtonImageBinding footer;
    public final LayoutPreviewHeaderBinding body;
    public final FragmentQuestionMessageBinding detailBinding;
    public final MathView mathView;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ButtonRecyclerListBinding fragmentQuizAnswerSelectable;
    public final ButtonImageBinding layoutContentFile;
    public final LayoutPreviewHeaderBinding layoutPreviewHeader;
    public final FragmentQuestionMessageBinding fragmentQuestionMessage;

    // The same views under the names the callers read them by.
    public final ButtonImageBinding includeFrameFile;
    public final LayoutPreviewHeaderBinding includeHeader;
    public final ButtonRecyclerListBinding includeAnswer;
    public final FragmentQuestionMessageBinding includeMessage;

    /**
     * The frame layout is not kept. Included bindings may be null and are linked only when
     * present; mathView is stored as given.
     */
    public ItemPreviewSelectableBinding(Object object, View view, int n, FrameLayout frameLayout, ButtonRecyclerListBinding buttonRecyclerListBinding, ButtonImageBinding buttonImageBinding, LayoutPreviewHeaderBinding mathBinding2, FragmentQuestionMessageBinding mathContentBinding3, MathView mathView) {
        super(object, view, n);
        // Each included binding is told that this binding contains it
        this.header = buttonRecyclerListBinding;
        if (buttonRecyclerListBinding != null) {
            setContainedBinding(buttonRecyclerListBinding);
        }
        this.footer = buttonImageBinding;
        if (buttonImageBinding != null) {
            setContainedBinding(buttonImageBinding);
        }
        this.body = mathBinding2;
        if (mathBinding2 != null) {
            setContainedBinding(mathBinding2);
        }
        this.detailBinding = mathContentBinding3;
        if (mathContentBinding3 != null) {
            setContainedBinding(mathContentBinding3);
        }
        this.mathView = mathView;
        this.fragmentQuizAnswerSelectable = buttonRecyclerListBinding;
        this.layoutContentFile = buttonImageBinding;
        this.layoutPreviewHeader = mathBinding2;
        this.fragmentQuestionMessage = mathContentBinding3;
        this.includeFrameFile = this.footer;
        this.includeHeader = this.body;
        this.includeAnswer = this.header;
        this.includeMessage = this.detailBinding;
    }

    /**
     * Subclasses decide how the text value is stored and whether setting it causes a rebind.
     */
    public abstract void setText(String text);
}
