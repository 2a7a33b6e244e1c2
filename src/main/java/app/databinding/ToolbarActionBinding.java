/*
 * Holds the views of a toolbar header with back and action buttons, a title, two spare containers,
 * a spare text view, a spare image view and an included loading/error state binding. Most views
 * are stored under a parameter-named field and under a second field name, so both names reach the
 * same object. The spare views exist only under their second names. The include is registered as
 * contained when it is not null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarActionBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonBack;
    public final AppCompatButton buttonAction;
    public final RelativeLayout layoutToolbar;
    public final AppCompatTextView textToolbarTitle;
    /**
     * The included binding, which is the same object as viewState below.
     */
    public final LoadingErrorShimmerBinding includedProgress;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final RelativeLayout containerButton;
    public final RelativeLayout containerHeader;
    /**
     * tvDescription is the same view as textToolbarTitle.
     */
    public final AppCompatTextView tvDescription;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageButton btnBack;
    public final AppCompatButton btnStart;
    public final AppCompatTextView customTextView4;
    public final AppCompatImageView ivQuizIntro;

    public ToolbarActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton buttonBack, AppCompatButton buttonAction,
                                RelativeLayout layoutSpare, RelativeLayout layoutSpareTwo, RelativeLayout layoutToolbar,
                                AppCompatTextView textSpare, AppCompatImageView imageSpare,
                                AppCompatTextView textToolbarTitle, LoadingErrorShimmerBinding includedProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonAction = buttonAction;
        this.layoutToolbar = layoutToolbar;
        this.textToolbarTitle = textToolbarTitle;
        this.includedProgress = includedProgress;
        // Null is allowed for a layout without the include; otherwise this binding becomes its
        // container, so the include's rebind requests go through this one.
        if (includedProgress!=null)
            setContainedBinding(includedProgress);
        // containerButton and containerHeader hold layoutSpare and layoutSpareTwo, which have no
        // other field.
        this.containerButton = layoutSpare;
        this.containerHeader = layoutSpareTwo;
        this.tvDescription = textToolbarTitle;
        this.viewState = includedProgress;
        this.btnBack = buttonBack;
        // btnStart is the same button as buttonAction, and btnBack the same as buttonBack.
        this.btnStart = buttonAction;
        // textSpare and imageSpare are reachable only as customTextView4 and ivQuizIntro.
        this.customTextView4 = textSpare;
        this.ivQuizIntro = imageSpare;
    }

}
