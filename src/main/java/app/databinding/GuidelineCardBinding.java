package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract card binding exposing an icon, a content layout and two text views.
 */
public abstract class GuidelineCardBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.constraintlayout.widget.Guideline guideline3;

    public GuidelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.constraintlayout.widget.Guideline glMiddle
        , androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Parameter names follow layout ids and fields follow roles: image becomes iconView and
        // container becomes contentLayout.
        this.iconView = image;
        this.contentLayout = container;
        this.titleView = tvTitle;
        this.descriptionView = tvDescription;
        this.appCompatImageView2 = image;
        this.tvDescription = tvTitle;
        this.tvTitle = tvDescription;
        this.guideline3 = glMiddle;
    }
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;

}
