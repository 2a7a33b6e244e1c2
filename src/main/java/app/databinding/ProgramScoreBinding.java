/*
 * Binds the program score screen: its action buttons, a loading/error area and two included
 * layouts. The buttons get click listeners that route to onClick by id. onClick reads the current
 * view model at click time and either shows loading with an action or asks the fragment to verify
 * the user before opening a page. The view model setter only flags a rebind, since no expression
 * reads it. Lifecycle calls are forwarded to the two included bindings.
 */
package app.databinding;

import android.view.View;

import app.program.score.ProgramScoreFragment;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.program.score.GetReportAction;
import mu.sekolah.android.ui.program.score.DismissCertificateDialogReference;
import mu.sekolah.android.ui.program.score.CertificateNavigationAction;
import mu.sekolah.android.ui.program.score.DismissPortofolioDialogReference;
import mu.sekolah.android.ui.program.score.PortofolioNavigationAction;
import mu.sekolah.android.ui.program.score.DismissReportDialogReference;
import mu.sekolah.android.ui.program.score.ReportNavigationAction;
import mu.sekolah.android.ui.program.score.RecalculateScoreAction;
import mu.sekolah.android.util.NavigationPage;

public class ProgramScoreBinding extends app.databinding.FragmentDetailBinding implements app.ui.click.ClickListener.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 25 slots. Slot 1 includes the empty-state layout into slot 8, and slot 6 includes the
        // score shimmer into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(
                1
                , new String[]{"layout_empty_state"}
                , new int[]{8}
                , new int[]{R.layout.layout_empty_state});
        sIncludes.setIncludes(
                6
                , new String[]{"item_score_shimmer"}
                , new int[]{9}
                , new int[]{R.layout.item_score_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 10 to 24, so each id here must match a view in the layout or
        // its slot stays null.
        sViewsWithIds.put(R.id.container_main, 10);
        sViewsWithIds.put(R.id.card_count, 11);
        sViewsWithIds.put(R.id.tv_info_update_report, 12);
        sViewsWithIds.put(R.id.rv_report, 13);
        sViewsWithIds.put(R.id.tv_updated_at, 14);
        sViewsWithIds.put(R.id.container_bottom, 15);
        sViewsWithIds.put(R.id.iv_btn_divider, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.guideline10, 18);
        sViewsWithIds.put(R.id.container_loading, 19);
        sViewsWithIds.put(R.id.layout_loading, 20);
        sViewsWithIds.put(R.id.shimmer_view_container, 21);
        sViewsWithIds.put(R.id.layout_error, 22);
        sViewsWithIds.put(R.id.img_error_response, 23);
        sViewsWithIds.put(R.id.tv_error_message, 24);
    }

    /**
     * Bits: 0x1 and 0x2 for the includes, 0x4 for viewModel, 0x8 for a full refresh. It starts at
     * -1 until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout container1;
    public final android.widget.RelativeLayout container2;
    public final android.widget.RelativeLayout container3;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;

    public ProgramScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProgramScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 and 7 are the tagged buttons, 8 and 9 the included bindings, and 10 to 24
        // the id-only views.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[10]
                , (app.databinding.EmptyStateLayoutBinding) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (app.databinding.ItemScoreShimmerBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        // Clears the tags mapBindings used to find the buttons and containers.
        this.buttonFifth.setTag(null);
        this.buttonFourth.setTag(null);
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonThird.setTag(null);
        this.container1 = (android.widget.RelativeLayout) bindings[0];
        this.container1.setTag(null);
        this.container2 = (android.widget.RelativeLayout) bindings[1];
        this.container2.setTag(null);
        this.container3 = (android.widget.RelativeLayout) bindings[6];
        this.container3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback5 = new app.ui.click.ClickListener(this, 5);
        mCallback3 = new app.ui.click.ClickListener(this, 3);
        mCallback1 = new app.ui.click.ClickListener(this, 1);
        mCallback4 = new app.ui.click.ClickListener(this, 4);
        mCallback2 = new app.ui.click.ClickListener(this, 2);
        // Runs after the listeners are built, because the full-refresh pass it schedules is what
        // attaches them.
        invalidateAll();
    }

    private boolean onChangeBannerBinding(app.databinding.ItemScoreShimmerBinding BannerBinding, int fieldId) {
        // Only a change of the included binding as a whole (fieldId 0) is recorded. The bit
        // triggers a rebind but no expression reads it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyStateBinding(app.databinding.EmptyStateLayoutBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProgramScoreFragment.EmptyCallback viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 1 to 5 are those given to the listeners in the constructor. An id outside these does
        // nothing.
        switch (sourceId) {
            case 1: {
                // recalculate the score
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click is ignored.
                if (viewModelJavaLangObjectNull) {
                    // Recalculation runs as an action passed to showLoading rather than being
                    // called directly.
                    viewModel.getFragment().showLoading(new RecalculateScoreAction(viewModel));
                }
                break;
            }
            case 2: {
                // open the certificate page
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ProgramScoreFragment fragment = viewModel.getFragment();
                    // The certificate, report and portfolio cases differ only in the page, the
                    // dismiss reference and the navigation action they pass. Each also passes the
                    // share link from the fragment's own view model.
                    fragment.verifyUser(false, fragment.getViewModel().getShareLink(), NavigationPage.CERTIFICATE,
                            (kotlin.jvm.functions.Function1) new DismissCertificateDialogReference(viewModel.getFragment()),
                            new CertificateNavigationAction(viewModel));
                }
                break;
            }
            case 3: {
                // open the report page
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ProgramScoreFragment fragment = viewModel.getFragment();
                    fragment.verifyUser(false, fragment.getViewModel().getShareLink(), NavigationPage.REPORT,
                            (kotlin.jvm.functions.Function1) new DismissReportDialogReference(viewModel.getFragment()),
                            new ReportNavigationAction(viewModel));
                }
                break;
            }
            case 4: {
                // open the portfolio page
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ProgramScoreFragment fragment = viewModel.getFragment();
                    fragment.verifyUser(false, fragment.getViewModel().getShareLink(), NavigationPage.PORTOFOLIO,
                            (kotlin.jvm.functions.Function1) new DismissPortofolioDialogReference(viewModel.getFragment()),
                            new PortofolioNavigationAction(viewModel));
                }
                break;
            }
            case 5: {
                // request the report
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Requesting the report goes through showLoading, the same way as
                    // recalculation in case 1.
                    viewModel.getFragment().showLoading(new GetReportAction(viewModel));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so changes during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x8, so the listeners are attached on a full refresh and
        // setViewModel's 0x4 alone does not reattach them. The wiring is: buttonFifth to id 5,
        // buttonFourth to 2, buttonPrimary to 4, buttonSecondary to 3, buttonThird to 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonFifth.setOnClickListener(mCallback5);
            this.buttonFourth.setOnClickListener(mCallback2);
            this.buttonPrimary.setOnClickListener(mCallback4);
            this.buttonSecondary.setOnClickListener(mCallback3);
            this.buttonThird.setOnClickListener(mCallback1);
        }
        // Runs the included bindings' pending work after this binding's own.
        executeBindingsOn(bannerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this binding pending.
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidates both included bindings too, so a full refresh rebinds every view on the
            // screen.
            mDirtyFlags = 0x8L;
        }
        bannerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ItemScoreShimmerBinding include and field 1 the EmptyStateLayoutBinding
        // include. Any other id is not observed here.
        switch (localFieldId) {
            case 0:
                return onChangeBannerBinding((app.databinding.ItemScoreShimmerBinding) object, fieldId);
            case 1:
                return onChangeEmptyStateBinding((app.databinding.EmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included layouts the same lifecycle owner for their LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        bannerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProgramScoreFragment.EmptyCallback ViewModel) {
        // Only stores the value and flags 0x4. onClick reads mViewModel when a click happens, so a
        // new view model takes effect without rebinding the listeners.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item_score_shimmer include
        flag 1 (0x2L): layout_empty_state include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
