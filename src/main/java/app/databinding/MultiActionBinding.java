package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Groups four included bindings. Each is null-checked independently, so a missing include leaves
 * only that field null and construction still succeeds.
 */
public abstract class MultiActionBinding extends ViewDataBinding {

    public final DualButtonBinding toolbar;

    public final IncludeLayoutInstituteAllBinding progress;
    
    public final LayoutToolbarProfileBinding banner;

    public final LoadingErrorShimmerBinding sharedItem;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final DualButtonBinding layoutSaveProfile;
    public final IncludeLayoutInstituteAllBinding includeLayoutInstituteAll;
    public final LayoutToolbarProfileBinding layoutToolbarProfile;

    public MultiActionBinding(Object obj, View view, int i, DualButtonBinding toolbar, IncludeLayoutInstituteAllBinding progress,
                              LayoutToolbarProfileBinding banner, LoadingErrorShimmerBinding sharedItem) {
        super(obj, view, i);
        this.toolbar = toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.progress = progress;
        if (progress != null) {
            setContainedBinding(progress);
        }
        this.banner = banner;
        if (banner != null) {
            setContainedBinding(banner);
        }
        this.sharedItem = sharedItem;
        if (sharedItem != null) {
            setContainedBinding(sharedItem);
        }
        this.viewState = sharedItem;
        this.layoutSaveProfile = toolbar;
        this.includeLayoutInstituteAll = progress;
        this.layoutToolbarProfile = banner;
    }
}
