package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonRowBinding extends ViewDataBinding {
    public final AppCompatImageButton imageButton;
    public final RecyclerContainerBinding recyclerContainerBinding;
    public final LinearLayout linearLayout;
    public final AppCompatTextView textView;
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageButton btnAddChild;
    public final RecyclerContainerBinding layoutList;
    public final AppCompatTextView tvEmptyList;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the callers read them by.
    public final LinearLayout container;
    public final LoadingErrorShimmerBinding include;
    public final RecyclerContainerBinding include2;

    /**
     * Two included bindings each get their own back-link. Either may be null independently of the
     * other.
     */
    public ImageButtonRowBinding(Object obj, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, RecyclerContainerBinding recyclerContainerBinding, LinearLayout linearLayout, AppCompatTextView appCompatTextView, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        this.imageButton = appCompatImageButton;
        this.recyclerContainerBinding = recyclerContainerBinding;
        // The link is set only for a present include. A null recycler binding leaves the field
        // null.
        if (recyclerContainerBinding != null) {
            setContainedBinding(recyclerContainerBinding);
        }
        this.linearLayout = linearLayout;
        this.textView = appCompatTextView;
        this.profileContentBinding = profileContentBinding;
        // The same rule applies to the profile include: the link is set only when non-null.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        this.btnAddChild = appCompatImageButton;
        this.layoutList = recyclerContainerBinding;
        this.tvEmptyList = appCompatTextView;
        this.viewState = profileContentBinding;
        this.container = this.linearLayout;
        this.include = this.profileContentBinding;
        this.include2 = this.recyclerContainerBinding;
    }
}
