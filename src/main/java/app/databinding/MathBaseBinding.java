package app.databinding;

import android.view.View;

/**
 * Three included bindings plus a MathView. The text is applied by subclasses through setText.
 */
public abstract class MathBaseBinding extends androidx.databinding.ViewDataBinding {

    protected java.lang.String text;

    // views
    public final app.databinding.FormBinding4 boxOne;
    public final app.databinding.ButtonImageBinding boxTwo;
    public final app.databinding.MathBinding2 boxThree;
    public final katex.hourglass.in.mathlib.MathView mathView;

    public MathBaseBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout root
        , app.databinding.FormBinding4 boxOne
        , app.databinding.ButtonImageBinding boxTwo
        , app.databinding.MathBinding2 boxThree
        , katex.hourglass.in.mathlib.MathView mathView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Links each included binding to this one, so a rebind request from an include is routed
        // through this binding.
        setContainedBinding(this.boxOne = boxOne);
        setContainedBinding(this.boxTwo = boxTwo);
        setContainedBinding(this.boxThree = boxThree);
        this.mathView = mathView;
    }

    public abstract void setText(java.lang.String Text);

    public java.lang.String getText() {
        return text;
    }

}
