/*
 * Binds the home screen. It holds a coordinator layout with a top include, a container of eight
 * text labels with a ticker info include, and a refresh layout, scroll view and title container
 * found by id. Each label gets a ClickListener with its own source id, and every click goes to
 * onClick, which reads the current view model and its fragment to open a screen, start sign-in or
 * log an analytics event. setViewModel stores the view model and sets bit 4, and executeBindings
 * then passes it to the top include. The labels' listeners are attached only after a full
 * invalidation.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.notification.HomeFragment.AllProgramAction;
import app.ui.click.ClickListener;

import mu.sekolah.android.ui.calendar.CalendarActivity;
import mu.sekolah.android.ui.main.home.HomePortofolioDismissAction;
import mu.sekolah.android.ui.main.home.HomePortofolioOpenAction;
import mu.sekolah.android.ui.partner.institution.InstitutionListActivity;
import mu.sekolah.android.ui.welcome.WebViewActivity;
import mu.sekolah.android.util.Constant;
import mu.sekolah.android.util.NavigationPage;

public class HomeFragmentBinding extends SwipeRefreshBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public final View.OnClickListener belajarLiveListener;
    public final View.OnClickListener institutionListener;
    public final View.OnClickListener prakerjaListener;
    public final View.OnClickListener programListener;
    public final View.OnClickListener examListener;
    public final View.OnClickListener portofolioListener;
    public final View.OnClickListener kalenderListener;
    public final View.OnClickListener kariorListener;
    public final LinearLayout containerLinear;
    public final AppCompatTextView labelTop;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelSixth;
    public final AppCompatTextView labelSeventh;
    public final AppCompatTextView labelEighth;
    public long dirtyFlags = -1;

    static {
        // There are fifteen slots: 0 is the coordinator, 1 the label container, 2 to 9 the eight
        // labels, 10 the top include and 11 the ticker include. Slots 12 to 14 hold the refresh
        // layout, scroll view and product title, found by id. The top include hangs under slot 0
        // and the ticker include under slot 1.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
                0, new String[]{"include_home_top"}, new int[]{10},
                new int[]{mu.sekolah.android.R.layout.include_home_top});
        includes.setIncludes(
                1, new String[]{"include_layout_ticker_info"}, new int[]{11},
                new int[]{mu.sekolah.android.R.layout.include_layout_ticker_info});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(mu.sekolah.android.R.id.sr_home, 12);
        viewIdsMap.put(mu.sekolah.android.R.id.scroll_view, 13);
        viewIdsMap.put(mu.sekolah.android.R.id.layout_product_title, 14);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in the static tables above.
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (CoordinatorLayout) bindings[0]
                , (IncludeHomeTopBinding) bindings[10]
                , (LinearLayout) bindings[14]
                , (IncludeLayoutTickerInfoBinding) bindings[11]
                , (NestedScrollView) bindings[13]
                , (SwipeRefreshLayout) bindings[12]
        );
        // coordinator is assigned by the superclass from slot 0, so its tag is cleared only after
        // super returns.
        this.coordinator.setTag(null);
        this.containerLinear = (LinearLayout) bindings[1];
        this.containerLinear.setTag(null);
        this.labelTop = (AppCompatTextView) bindings[2];
        this.labelTop.setTag(null);
        this.labelSecond = (AppCompatTextView) bindings[3];
        this.labelSecond.setTag(null);
        this.labelThird = (AppCompatTextView) bindings[4];
        this.labelThird.setTag(null);
        this.labelFourth = (AppCompatTextView) bindings[5];
        this.labelFourth.setTag(null);
        this.labelFifth = (AppCompatTextView) bindings[6];
        this.labelFifth.setTag(null);
        this.labelSixth = (AppCompatTextView) bindings[7];
        this.labelSixth.setTag(null);
        this.labelSeventh = (AppCompatTextView) bindings[8];
        this.labelSeventh.setTag(null);
        this.labelEighth = (AppCompatTextView) bindings[9];
        this.labelEighth.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source id that onClick switches on. The ids follow label
        // order, labelTop with 1 through labelEighth with 8, which differs from the order the
        // fields are declared and created in. They are built before invalidateAll so they already
        // exist when the rebind it requests attaches them.
        this.belajarLiveListener = new ClickListener(this, 1);
        this.institutionListener = new ClickListener(this, 2);
        this.prakerjaListener = new ClickListener(this, 8);
        this.programListener = new ClickListener(this, 6);
        this.examListener = new ClickListener(this, 7);
        this.portofolioListener = new ClickListener(this, 3);
        this.kalenderListener = new ClickListener(this, 4);
        this.kariorListener = new ClickListener(this, 5);
        invalidateAll();
    }

    /**
     * The view model is read at click time, so a click uses whatever setViewModel stored last;
     * with no view model set, every case does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        AllProgramAction viewModel;
        Bundle bundle;
        // The source id is the one each listener was created with in the constructor.
        switch (sourceId) {
            // Source 1 opens the web view screen with a fixed program id, toolbar title and web
            // address in the bundle, then logs an analytics event.
            case 1: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        // throw null raises a NullPointerException, so a view model without a
                        // fragment fails the click instead of opening anything.
                        throw null;
                    }
                    bundle = new Bundle();
                    bundle.putString("program_id", "7");
                    bundle.putString("toolbar_title", "Belajar Live");
                    bundle.putString("web_url", "https://www.learning.example/tanpabatas");
                    viewModel.getFragment().openScreen(WebViewActivity.class, bundle);
                    viewModel.getFragment().getAnalyticsManager().logEvent("BelajarLIVE");
                }
            }
            break;
            case 2: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    bundle = new Bundle();
                    // The toolbar title comes from a string resource read through the fragment,
                    // unlike the fixed text in case 1.
                    bundle.putString("toolbar_title", viewModel.getFragment().getString(mu.sekolah.android.R.string.institution_us));
                    viewModel.getFragment().openScreen(InstitutionListActivity.class, bundle);
                    viewModel.getFragment().getAnalyticsManager().logEvent("Lembaga");
                }
            }
            break;
            case 3: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    // Only a logged-in user, as judged from the fragment's shared preferences,
                    // reaches verifyUser with the home deep link, the portfolio page, a dismiss
                    // action built on the fragment and an open action built on the view model.
                    // Otherwise the sign-in screen opens and no event is logged.
                    if (app.binding.BindingAdapters.isLoggedIn(viewModel.getFragment().getSharedPreferences())) {
                        viewModel.getFragment().verifyUser(true, Constant.APP_DEEPLINK_HOME, NavigationPage.PORTOFOLIO,
                                new HomePortofolioDismissAction(viewModel.getFragment()),
                                new HomePortofolioOpenAction(viewModel));
                    } else {
                        viewModel.getFragment().openSignIn(false, false);
                    }
                }
            }
            break;
            case 4: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    // This uses the same login gate as case 3: the calendar screen opens and its
                    // event is logged only for a logged-in user.
                    if (app.binding.BindingAdapters.isLoggedIn(viewModel.getFragment().getSharedPreferences())) {
                        bundle = new Bundle();
                        bundle.putString("toolbar_title", "Kalender Belajar");
                        viewModel.getFragment().openScreen(CalendarActivity.class, bundle);
                        viewModel.getFragment().getAnalyticsManager().logEvent("KalenderBelajar");
                    } else {
                        viewModel.getFragment().openSignIn(false, false);
                    }
                }
            }
            break;
            case 5: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    // Cases 5 to 8 delegate straight to the fragment's open methods; case 6 is the
                    // only one of them that logs no event.
                    viewModel.getFragment().openCareerHome();
                    viewModel.getFragment().getAnalyticsManager().logEvent("Karier.mu");
                }
            }
            break;
            case 6: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    viewModel.getFragment().openClassHome();
                }
            }
            break;
            case 7: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    viewModel.getFragment().openExamHome();
                    viewModel.getFragment().getAnalyticsManager().logEvent("Ujian.mu");
                }
            }
            break;
            case 8: {
                viewModel = this.viewModel;
                viewModelNotNull = (viewModel == null) ? false : true;
                if (viewModelNotNull) {
                    if (viewModel.getFragment() == null) {
                        throw null;
                    }
                    viewModel.getFragment().openPrakerjaHome();
                    viewModel.getFragment().getAnalyticsManager().logEvent("Prakerja");
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllProgramAction viewModel = this.viewModel;
        // 0xc is 4 | 8, so the top include receives the view model after setViewModel or after a
        // full invalidation. For example, flags of 4 pass the item but leave the listeners alone
        // (4 & 8 = 0), while flags of 1 from a ticker change skip both blocks.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBarInclude.setItem(viewModel);
        }
        // Bit 8 is only set by invalidateAll, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 8L) != 0) {
            this.labelTop.setOnClickListener(this.belajarLiveListener);
            this.labelSecond.setOnClickListener(this.institutionListener);
            this.labelThird.setOnClickListener(this.portofolioListener);
            this.labelFourth.setOnClickListener(this.kalenderListener);
            this.labelFifth.setOnClickListener(this.kariorListener);
            this.labelSixth.setOnClickListener(this.programListener);
            this.labelSeventh.setOnClickListener(this.examListener);
            this.labelEighth.setOnClickListener(this.prakerjaListener);
        }
        // The includes are rebound after the item is set, so the top include evaluates with the
        // new view model.
        executeBindingsOn(this.appBarInclude);
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops any pending bits 1, 2 and 4. Because 8 is inside the 0xc mask, the
            // next rebind still passes the current view model to the top include.
            this.dirtyFlags = 8L;
        }
        this.appBarInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ticker include (bit 1) and id 1 is the top include (bit 2). Neither
        // bit is in 0xc or 8, so such a change only leads to the includes being rebound.
        switch (localFieldId) {
            case 0:
                return onChangeProgressInclude((IncludeLayoutTickerInfoBinding) object, fieldId);
            case 1:
                return onChangeAppBarInclude((IncludeHomeTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarInclude(IncludeHomeTopBinding AppBarInclude, int fieldId) {
        // viewModelFind is never changed, so any field id other than 0 returns false.
        boolean viewModelFind = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return viewModelFind;
    }

    private boolean onChangeProgressInclude(IncludeLayoutTickerInfoBinding ProgressInclude, int fieldId) {
        // As in the top include handler, only field id 0 sets a bit and returns true.
        boolean viewModelFind = false;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return viewModelFind;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarInclude.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AllProgramAction viewModel) {
        // The value is stored before bit 4 is set, so the next executeBindings passes the new view
        // model to the top include. notifyPropertyChanged(7) tells observers of this binding that
        // property id 7 changed.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the view model can only be set through setViewModel.
        return false;
    }
}
