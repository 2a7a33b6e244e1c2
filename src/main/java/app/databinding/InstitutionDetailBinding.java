/*
 * Binds the institution detail screen's views and sends its button clicks to a callback object
 * that reaches the search fragment. The constructor fills the superclass fields from a 27-slot
 * view array and registers itself on the root view. It creates seven numbered click listeners,
 * then calls invalidateAll, which sets the flag that makes executeBindings attach them. The four
 * included layouts are invalidated, rebound, checked for pending work and given the lifecycle
 * owner together with this binding. onClick reads viewModel when the click happens, so a click
 * before setViewModel does nothing.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.Institution;
import mu.sekolah.android.ui.notification.NotificationActivity;

import app.ui.click.ClickListener;
import app.binding.BindingAdapters;
import app.institution.products.InstitutionSearchFragment;

public class InstitutionDetailBinding extends FragmentInstitutionBinding implements ClickListener.ClickHandler {

    /**
     * For each parent slot, this records which child layouts are included there and which slots of
     * the bindings array their bindings fill. For example, slot 0 holds view_state in slot 13.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps layout ids to their slots in the bindings array. Views found here are not included
     * layouts and carry no binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 is the footer, 2 the header, 4 the search include, 8 the filter include, 16 the
     * viewModel and 32 a full invalidation. Only bit 32 makes executeBindings attach the
     * listeners.
     */
    public long dirtyFlags;
    /**
     * Each listener calls onClick with its own fixed number. executeBindings, not these field
     * names, decides which view each one is attached to.
     */
    public final View.OnClickListener shareListener;
    public final View.OnClickListener notificationIconListener;
    public final View.OnClickListener notificationsButtonListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener filterListener;
    public final View.OnClickListener refreshListener;
    public final View.OnClickListener searchListener;
    public final RelativeLayout rootLayout;
    public final RelativeLayout subLayout;

    static {
        // The size, 27, must match the size passed to mapBindings and the highest slot used, which
        // is 26.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        ViewDataBinding.IncludedLayouts includedLayouts = INCLUDES;
        includedLayouts.setIncludes(0, new String[] {"view_state"}, new int[] {13}, new int[] {R.layout.view_state});
        INCLUDES.setIncludes(1, new String[] {"layout_search"}, new int[] {10}, new int[] {R.layout.layout_search});
        // Slot 9 holds two includes, which fill slots 11 and 12.
        INCLUDES.setIncludes(9, new String[] {"layout_list", "layout_empty_search"}, new int[] {11, 12}, new int[] {R.layout.layout_list, R.layout.layout_empty_search});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container_main, 14);
        VIEW_IDS.put(R.id.constraintLayout7, 15);
        VIEW_IDS.put(R.id.appCompatImageView4, 16);
        VIEW_IDS.put(R.id.iv_avatar, 17);
        VIEW_IDS.put(R.id.tv_title, 18);
        VIEW_IDS.put(R.id.tv_abstract, 19);
        VIEW_IDS.put(R.id.constraintLayout5, 20);
        VIEW_IDS.put(R.id.toolbar, 21);
        VIEW_IDS.put(R.id.tv_toolbar_title, 22);
        VIEW_IDS.put(R.id.title, 23);
        VIEW_IDS.put(R.id.sp_filter_field_study, 24);
        VIEW_IDS.put(R.id.sp_filter_year_level, 25);
        VIEW_IDS.put(R.id.sr_search, 26);
    }

    public InstitutionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns one object per slot: a View, or for
        // included layouts their binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
    }

    private InstitutionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, and it matches the four ids, 0 to 3, that
        // onFieldChange handles. The index of each cast must match the slot fixed in INCLUDES or
        // VIEW_IDS.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[16],
                (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[6],
                (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[15], (EmptySearchIncludeBinding) bindings[12],
                (RecyclerListIncludeBinding) bindings[11], (CoordinatorLayout) bindings[14], (ImageView) bindings[17],
                (SearchFieldIncludeBinding) bindings[10], (Spinner) bindings[24], (Spinner) bindings[25],
                (SwipeRefreshLayout) bindings[26], (AppCompatTextView) bindings[23], (Toolbar) bindings[21],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[18], (RelativeLayout) bindings[22],
                (LoadingErrorShimmerBinding) bindings[13]);
        // This value is overwritten straight away by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Views with a binding tag are found by that tag during mapping, and the tag is cleared
        // once they are bound.
        this.appBar.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.shareButton.setTag((Object) null);
        this.filterButton.setTag((Object) null);
        this.sortButton.setTag((Object) null);
        this.searchButton.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.bannerImage.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.subLayout = (RelativeLayout) bindings[9];
        this.subLayout.setTag((Object) null);
        // Registers this binding on the root view, so the data binding library can find it from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.shareListener = new ClickListener(this, 1);
        this.notificationIconListener = new ClickListener(this, 7);
        this.notificationsButtonListener = new ClickListener(this, 4);
        this.backListener = new ClickListener(this, 2);
        this.filterListener = new ClickListener(this, 6);
        this.refreshListener = new ClickListener(this, 5);
        this.searchListener = new ClickListener(this, 3);
        // Sets bit 32 and requests a rebind, so the listeners get attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(InstitutionSearchFragment.BackPressCallback viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only bit 16. That alone does not re-attach the listeners, and it does not need
            // to, because onClick reads this.viewModel each time.
            this.dirtyFlags |= 16L;
        }
        // Tells observers that the variable with id 10 has changed. The id comes from the
        // library's generated BR table.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        // The check is made once, at the start. Every case below does nothing when no viewModel
        // has been set.
        boolean hasViewModel = viewModel != null;
        switch (position) {
            case 1: {
                if (hasViewModel) {
                    InstitutionSearchFragment.BackPressCallback viewModel = this.viewModel;
                    Institution institution = viewModel.searchFragment.getViewModel().institution;
                    CharSequence slug;
                    // Falls back to the R.string.empty_string resource when there is no
                    // institution or its slug is null. The title below follows the same rule.
                    if (institution == null || (slug = institution.getSlug()) == null) {
                        slug = viewModel.searchFragment.getString(R.string.empty_string);
                    }
                    Institution titleInstitution = viewModel.searchFragment.getViewModel().institution;
                    String title;
                    if (titleInstitution == null || (title = titleInstitution.getTitle()) == null) {
                        title = viewModel.searchFragment.getString(R.string.empty_string);
                    }
                    // The share sheet opens only when the slug has at least one character.
                    // Otherwise the no_slug message is shown on the fragment's root view.
                    if (slug.length() > 0) {
                        // The slug is put into the slug_url_mitra format string, and the title and
                        // that URL go into share_institution.
                        String url = viewModel.searchFragment.getString(R.string.slug_url_mitra, slug);
                        String shareText = viewModel.searchFragment.getString(R.string.share_institution, title, url);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.addFlags(524288);
                        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                        Fragment fragment = viewModel.searchFragment;
                        fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.share)), null);
                        break;
                    }
                    View anchor = viewModel.searchFragment.getViewDataBinding().getRoot();
                    String message = viewModel.searchFragment.getString(R.string.no_slug);
                    BindingAdapters.showMessage(anchor, message);
                }
                break;
            }
            case 2: {
                if (hasViewModel) {
                    // Numbers 2 and 5 both call handleBackPress, numbers 3 and 6 both open
                    // payment, and numbers 4 and 7 both open NotificationActivity with an empty
                    // Bundle.
                    this.viewModel.handleBackPress();
                }
                break;
            }
            case 3: {
                if (hasViewModel) {
                    this.viewModel.searchFragment.openProgramPayment();
                }
                break;
            }
            case 4: {
                if (hasViewModel) {
                    this.viewModel.searchFragment.openScreen(NotificationActivity.class, new Bundle());
                }
                break;
            }
            case 5: {
                if (hasViewModel) {
                    this.viewModel.handleBackPress();
                }
                break;
            }
            case 6: {
                if (hasViewModel) {
                    this.viewModel.searchFragment.openProgramPayment();
                }
                break;
            }
            case 7: {
                if (hasViewModel) {
                    this.viewModel.searchFragment.openScreen(NotificationActivity.class, new Bundle());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared inside the lock, so a change that arrives during
            // binding sets new bits and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs only after invalidateAll. A change that sets just bits 1 to 16 skips this block but
        // still reaches the included layouts below.
        if ((dirtyFlags & 32L) != 0L) {
            this.backButton.setOnClickListener(this.backListener);
            this.shareButton.setOnClickListener(this.refreshListener);
            this.filterButton.setOnClickListener(this.notificationsButtonListener);
            this.sortButton.setOnClickListener(this.shareListener);
            this.searchButton.setOnClickListener(this.searchListener);
            this.logoImage.setOnClickListener(this.notificationIconListener);
            this.bannerImage.setOnClickListener(this.filterListener);
        }
        // Each included binding runs its own pending bindings, so a change inside an include is
        // applied here too.
        executeBindingsOn(this.includedSearch);
        executeBindingsOn(this.includedFilter);
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or any of its includes has work pending. The includes
            // are checked in the same order they are bound.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedSearch.hasPendingBindings()) {
            return true;
        }
        if (this.includedFilter.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        
        return this.includedFooter.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses plain assignment rather than OR, so any bits set earlier are replaced by 32.
            this.dirtyFlags = 32L;
        }
        this.includedSearch.invalidateAll();
        this.includedFilter.invalidateAll();
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 to 3 match the observed-field count passed to the superclass. Any
        // other id returns false, which means nothing needs rebinding.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedFooter((RecyclerListIncludeBinding) object, fieldId);
            }
            case 1: {
                return onChangeIncludedHeader((LoadingErrorShimmerBinding) object, fieldId);
            }
            case 2: {
                return onChangeIncludedSearch((SearchFieldIncludeBinding) object, fieldId);
            }
            case 3: {
                return onChangeIncludedFilter((EmptySearchIncludeBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedFooter(RecyclerListIncludeBinding includedFooter, int fieldId) {
        // Only fieldId 0, which is a change to the whole included binding, marks this binding
        // dirty. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedHeader(LoadingErrorShimmerBinding includedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedSearch(SearchFieldIncludeBinding includedSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedFilter(EmptySearchIncludeBinding includedFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so they observe LiveData on the same lifecycle
        // as their parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSearch.setLifecycleOwner(lifecycleOwner);
        this.includedFilter.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no bindable variables set through this path, so every id is reported as
        // not handled.
        return false;
    }
}
