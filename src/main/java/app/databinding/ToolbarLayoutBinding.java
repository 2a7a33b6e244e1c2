package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Toolbar screen binding. Every view argument is kept, and the included profile binding is linked
 * back when present.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final Toolbar toolbar;
    public final AppCompatTextView textView;
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView ivAvaterProfile;
    public final AppCompatTextView tvTitleRegister;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnSaveRegis;
    public final LinearLayout containerSubFilter;

    // The same views under the names the callers read them by.
    public final LinearLayout llContainer;

    // The same views under the names the callers read them by.
    public final AppCompatButton btnSubmit;

    public ToolbarLayoutBinding(Object obj, View view, int localFieldCount, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, Toolbar toolbar, AppCompatTextView appCompatTextView, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        this.button = appCompatButton;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.textView = appCompatTextView;
        this.profileContentBinding = profileContentBinding;
        // Without this null check, a layout that lacks the include would throw here. With it, the
        // field simply stays null.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        this.ivAvaterProfile = imageView;
        this.tvTitleRegister = appCompatTextView;
        this.viewState = profileContentBinding;
        this.btnSaveRegis = appCompatButton;
        this.containerSubFilter = linearLayout;
        this.llContainer = this.linearLayout;
        this.btnSubmit = this.button;
    }
}
