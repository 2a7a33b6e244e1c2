/*
 * Concrete binding whose constructor walks the inflated tree once with mapBindings into a 24-slot
 * array, passes the slots to the parent in that constructor's argument order, clears the lookup
 * tags and builds six click listeners that each carry a source id. The first executeBindings,
 * driven by the initial-binding bit that invalidateAll sets, attaches those listeners to six
 * buttons and images; every click then comes back through onClick, which reads the current
 * viewModel and calls into it. A single dirty-flag word guarded by this object's lock tracks
 * pending work, and invalidation, pending checks, execution and the lifecycle owner are all
 * forwarded to the four included bindings.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ClickHandler so the listeners built in the constructor can call back into onClick
 * with their source id.
 */
public class FragmentProjectPartnershipBindingImpl extends FragmentProjectPartnershipBinding implements app.ui.click.ClickListener.ClickHandler {
    // The bound buttons and icons under the names this class uses for them.
    public final androidx.appcompat.widget.AppCompatImageButton toolbarBackButton;
    public final androidx.appcompat.widget.AppCompatImageButton notificationButton;
    public final androidx.appcompat.widget.AppCompatImageButton paymentButton;
    public final androidx.appcompat.widget.AppCompatImageView toolbarNotificationIcon;
    public final androidx.appcompat.widget.AppCompatImageView toolbarPaymentIcon;
    // The includes under the names this class uses for them.
    public final EmptySearchIncludeBinding layoutEmptySearch;
    public final RecyclerListIncludeBinding layoutList;
    public final SearchFieldIncludeBinding layoutSearch;
    public final ViewStateBinding viewState;

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 includes view_state at slot 12, slot 1 includes layout_search at slot 9, and slot
        // 8 includes layout_list and layout_empty_search at slots 10 and 11.
        INCLUDES.setIncludes(0, new String[]{"view_state"}, new int[]{12}, new int[]{mu.sekolah.android.R.layout.view_state});
        INCLUDES.setIncludes(1, new String[]{"layout_search"}, new int[]{9}, new int[]{mu.sekolah.android.R.layout.layout_search});
        INCLUDES.setIncludes(8, new String[]{"layout_list", "layout_empty_search"}, new int[]{10, 11}, new int[]{mu.sekolah.android.R.layout.layout_list, mu.sekolah.android.R.layout.layout_empty_search});
        // Plain view ids map to slots 13 to 23.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.container_main, 13);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.constraintLayout7, 14);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.iv_cover, 15);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_title, 16);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.constraintLayout5, 17);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.toolbar, 18);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_toolbar_title, 19);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.title, 20);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.sp_filter_field_study, 21);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.sp_filter_year_level, 22);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.sr_search, 23);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout4;
    @NonNull
    public final android.widget.RelativeLayout listLayout;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener backClickListener;
    @NonNull
    public final android.view.View.OnClickListener searchClickListener;
    @NonNull
    public final android.view.View.OnClickListener moreClickListener;
    @NonNull
    public final android.view.View.OnClickListener notificationClickListener;
    @NonNull
    public final android.view.View.OnClickListener closeClickListener;
    @NonNull
    public final android.view.View.OnClickListener addClickListener;

    public FragmentProjectPartnershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 24-slot array, matching the slot count given to INCLUDES.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP));
    }

    private FragmentProjectPartnershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one for each included binding handled in
        // onFieldChange; the casts follow the parent's argument order, not slot order, so slot 5
        // goes to shareButton and slot 3 to closeButton.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (app.databinding.EmptySearchIncludeBinding) bindings[11]
                , (app.databinding.RecyclerListIncludeBinding) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (app.databinding.SearchFieldIncludeBinding) bindings[9]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.Spinner) bindings[22]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[19]
                , (app.databinding.ViewStateBinding) bindings[12]
        );
        // These five fields alias parent views: toolbarBackButton is shareButton,
        // notificationButton is menuButton, paymentButton is closeButton, toolbarNotificationIcon
        // is logoView and toolbarPaymentIcon is avatarView.
        this.toolbarBackButton = this.shareButton;
        this.notificationButton = this.menuButton;
        this.paymentButton = this.closeButton;
        this.toolbarNotificationIcon = this.logoView;
        this.toolbarPaymentIcon = this.avatarView;
        // These fields hide the parent's fields of the same names but hold the same included
        // bindings, taken from headerInclude, footerInclude, contentInclude and toolbarInclude.
        this.layoutEmptySearch = this.headerInclude;
        this.layoutList = this.footerInclude;
        this.layoutSearch = this.contentInclude;
        this.viewState = this.toolbarInclude;
        // Clears the tags mapBindings used to locate each view, so the tags are free for other
        // code.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.notificationButton.setTag(null);
        this.paymentButton.setTag(null);
        this.toolbarNotificationIcon.setTag(null);
        this.toolbarPaymentIcon.setTag(null);
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.listLayout = (android.widget.RelativeLayout) bindings[8];
        this.listLayout.setTag(null);
        // Tags the root with this binding so the library can return it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.backClickListener = new app.ui.click.ClickListener(this, 4);
        this.searchClickListener = new app.ui.click.ClickListener(this, 2);
        this.moreClickListener = new app.ui.click.ClickListener(this, 5);
        this.notificationClickListener = new app.ui.click.ClickListener(this, 3);
        this.closeClickListener = new app.ui.click.ClickListener(this, 1);
        this.addClickListener = new app.ui.click.ClickListener(this, 6);
        // Sets the initial-binding bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change flagged
            // while bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x20, set by invalidateAll, wires listeners; a viewModel change (0x10) needs no
        // rewiring because onClick reads the field on each click. For example paymentButton gets
        // searchClickListener, id 2, so tapping it calls openProgramPayment.
        if ((dirtyFlags & 0x20L) != 0) {
            // backButton gets id 1 and toolbarBackButton gets id 4; both end in onBack.
            this.backButton.setOnClickListener(this.closeClickListener);
            this.toolbarBackButton.setOnClickListener(this.backClickListener);
            this.notificationButton.setOnClickListener(this.notificationClickListener);
            this.paymentButton.setOnClickListener(this.searchClickListener);
            this.toolbarNotificationIcon.setOnClickListener(this.addClickListener);
            this.toolbarPaymentIcon.setOnClickListener(this.moreClickListener);
        }
        // Included bindings run after this binding's own work, one after another.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutList);
        executeBindingsOn(layoutEmptySearch);
        executeBindingsOn(viewState);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 to 3 map to layoutList, viewState, layoutSearch and
                // layoutEmptySearch and set bits 0x1 to 0x8 in the same order; any other id is
                // reported as not handled.
                return onChangeLayoutList((app.databinding.RecyclerListIncludeBinding) object, fieldId);
            case 1 :
                return onChangeViewState((app.databinding.ViewStateBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSearch((app.databinding.SearchFieldIncludeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutEmptySearch((app.databinding.EmptySearchIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutList(app.databinding.RecyclerListIncludeBinding layoutList, int fieldId) {
        // field id 0 means every property of the binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewState(app.databinding.ViewStateBinding viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(app.databinding.SearchFieldIncludeBinding layoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmptySearch(app.databinding.EmptySearchIncludeBinding layoutEmptySearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so earlier pending bits are replaced by the initial-binding
                // bit, which makes the next pass rewire all listeners.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so its own next pass rebinds everything.
        layoutSearch.invalidateAll();
        layoutList.invalidateAll();
        layoutEmptySearch.invalidateAll();
        viewState.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flags are non-zero or any included binding has pending
            // work; the checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptySearch.hasPendingBindings()) {
            return true;
        }
        if (viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each include so they observe under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
        layoutEmptySearch.setLifecycleOwner(lifecycleOwner);
        viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel) {
        // Stored before the flag is set and the rebind requested, so clicks after this call see
        // the new handler.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's property change before requesting a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Every case copies viewModel into a local first, so the null check and the call use the
        // same reference even if setViewModel runs in between, and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source ids 1 and 4 both go back.
                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 2 and 5 both open program payment through the handler's fragment.
                    viewModel.fragment.openProgramPayment();
                }
                break;
            }
            case 3: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 3 and 6 both open NotificationActivity with an empty Bundle.
                    viewModel.fragment.openScreen(mu.sekolah.android.ui.notification.NotificationActivity.class, new android.os.Bundle());
                }
                break;
            }
            case 4: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 5: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fragment.openProgramPayment();
                }
                break;
            }
            case 6: {
                // localize variable for thread safety
                app.partner.project.search.ProjectPartnershipFragment.BackHandler viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fragment.openScreen(mu.sekolah.android.ui.notification.NotificationActivity.class, new android.os.Bundle());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): layoutList
        flag 1 (0x2L): viewState
        flag 2 (0x4L): layoutSearch
        flag 3 (0x8L): layoutEmptySearch
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted by id; the handler is given through setViewModel instead.
        return false;
    }
}
