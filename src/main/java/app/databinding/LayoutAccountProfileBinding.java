package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding with a container, an image and two text views.
 */
public abstract class LayoutAccountProfileBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final AppCompatImageView imageLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvUsername;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivProfile;
    public final AppCompatTextView tvEdit;
    public final AppCompatTextView tvUserRole;

    // The same views under the names the callers read them by.
    public final RelativeLayout containerMain;

    /**
     * There are three text view parameters, in the order textView, tvDesc, tvTitle. Only the last
     * two are stored.
     */
    public LayoutAccountProfileBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout containerLayout
        , AppCompatImageView imageLayout
        , AppCompatTextView textView
        , AppCompatTextView tvDesc
        , AppCompatTextView tvTitle
    ) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.imageLayout = imageLayout;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUsername = tvTitle;
        this.ivProfile = imageLayout;
        this.tvEdit = textView;
        this.tvUserRole = tvDesc;
        this.containerMain = this.containerLayout;
    }

}
