package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final AppCompatTextView labelText;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatCheckBox cbMultianswer;
    public final AppCompatTextView tvAnswer;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ConstraintLayout clAnswer;

    public CheckableCardBinding(Object obj, View view, int i, AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
                                CardView cardView, AppCompatTextView labelText) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.labelText = labelText;
        this.cbMultianswer = checkBox;
        this.tvAnswer = labelText;
        this.clAnswer = rootLayout;
    }
}
