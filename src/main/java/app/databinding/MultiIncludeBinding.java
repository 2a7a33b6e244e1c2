package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no views of its own, only four included bindings.
 */
public abstract class MultiIncludeBinding extends ViewDataBinding {

    public final SaveProfileButtonsIncludeBinding firstBinding;
    public final AccountFieldsIncludeBinding secondBinding;
    public final ProfileToolbarIncludeBinding thirdBinding;
    public final ViewStateBinding toolbarInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final SaveProfileButtonsIncludeBinding layoutSaveProfile;
    public final AccountFieldsIncludeBinding includeLayoutAccountAll;
    public final ProfileToolbarIncludeBinding layoutToolbarProfile;

    /**
     * Every include is registered as contained, so one rebind of this binding covers all four.
     */
    public MultiIncludeBinding(Object bindingComponent, View root, int localFieldCount, SaveProfileButtonsIncludeBinding first, AccountFieldsIncludeBinding second, ProfileToolbarIncludeBinding third, ViewStateBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstBinding = first;
        this.setContainedBinding(this.firstBinding);
        this.secondBinding = second;
        this.setContainedBinding(this.secondBinding);
        this.thirdBinding = third;
        this.setContainedBinding(this.thirdBinding);
        this.toolbarInclude = toolbar;
        this.setContainedBinding(this.toolbarInclude);
        this.viewState = toolbar;
        this.layoutSaveProfile = first;
        this.includeLayoutAccountAll = second;
        this.layoutToolbarProfile = third;
    }
}
