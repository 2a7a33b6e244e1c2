package app.databinding;

import android.view.View;

/**
 * Three included bindings plus a MathView. The text is applied by subclasses through setText.
 */
public abstract class MathBaseBinding extends androidx.databinding.ViewDataBinding {

    protected java.lang.String text;

    // views
    public final app.databinding.FragmentQuizAnswerEssayBinding boxOne;
    public final app.databinding.ButtonImageBinding boxTwo;
    public final app.databinding.LayoutPreviewHeaderBinding boxThree;
    public final katex.hourglass.in.mathlib.MathView mathView;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.FrameLayout frameLayout;
    public final app.databinding.FragmentQuizAnswerEssayBinding fragmentQuizAnswerEssay;
    public final app.databinding.ButtonImageBinding layoutContentFile;
    public final app.databinding.LayoutPreviewHeaderBinding layoutPreviewHeader;

    // The same views under the names the callers read them by.
    public final ButtonImageBinding includeContentFile;
    public final LayoutPreviewHeaderBinding includeHeader;
    public final FragmentQuizAnswerEssayBinding includeAnswer;

    public MathBaseBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root
        , app.databinding.FragmentQuizAnswerEssayBinding boxOne
        , app.databinding.ButtonImageBinding boxTwo
        , app.databinding.LayoutPreviewHeaderBinding boxThree
        , katex.hourglass.in.mathlib.MathView mathView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Links each included binding to this one, so a rebind request from an include is routed
        // through this binding.
        setContainedBinding(this.boxOne = boxOne);
        setContainedBinding(this.boxTwo = boxTwo);
        setContainedBinding(this.boxThree = boxThree);
        this.mathView = mathView;
        this.frameLayout = root;
        this.fragmentQuizAnswerEssay = boxOne;
        this.layoutContentFile = boxTwo;
        this.layoutPreviewHeader = boxThree;
        this.includeContentFile = this.boxTwo;
        this.includeHeader = this.boxThree;
        this.includeAnswer = this.boxOne;
    }

    public abstract void setText(java.lang.String Text);

    public java.lang.String getText() {
        return text;
    }

}
