package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Row showing a MathView with a label.
 */
public abstract class MathItemBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public final katex.hourglass.in.mathlib.MathView mathView;

    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    // variables
    protected String mMathText;
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvNumbering;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public MathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot,
            MathView mathView,
            AppCompatTextView tvLabel
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.mathView = mathView;
        this.tvLabel = tvLabel;
        this.tvNumbering = tvLabel;
    }

    /**
     * Subclasses implement this setter. Writing mathText directly bypasses it.
     */
    public abstract void setMathText(String mathText);

    public String getMathText() {
        return mMathText;
    }
}
