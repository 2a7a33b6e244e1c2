/*
 * Binds the onboarding pager layout and turns taps on two text views into page steps on the
 * fragment's ViewPager2. The layout has no includes, and mapBindings fills six slots. Slots 1 and
 * 2 are found by binding tag, and slots 3 to 5 by id. invalidateAll sets bit 2, which makes
 * executeBindings attach the previous and next listeners. setViewModel sets only bit 1. A click
 * changes the fragment's currentPage and then moves the pager to that value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

import app.ui.click.ClickListener;
import onboarding.OnboardingFragment;

public class OnboardingBinding extends PagerBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    /**
     * Listener number 1 steps back one page and number 2 steps forward one page. The fragment is
     * reached through viewModel when the click happens.
     */
    public final View.OnClickListener previousListener;
    public final View.OnClickListener nextListener;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_pager, 3);
        VIEW_IDS.put(R.id.tab_indicator, 4);
        VIEW_IDS.put(R.id.btn_sign_in, 5);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // null means there are no included layouts. The six slots are the root in slot 0, two
        // tagged views in slots 1 and 2, and three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (TabLayout) bindings[4], (ViewPager2) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the binding tags that were used to find these two views during mapping.
        this.secondTabText.setTag((Object) null);
        this.thirdTabText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.previousListener = new ClickListener(this, 1);
        this.nextListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingFragment.PagePlaceholder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Reports a change to the variable with id 7 from the library's generated BR table, then
        // requests a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        // Position 1 moves back one page and position 2 moves forward one page. Any other position
        // does nothing, and so does any click while viewModel is null.
        if (position != 1) {
            if (position == 2) {
                OnboardingFragment.PagePlaceholder viewModel = this.viewModel;
                if (viewModel != null) {
                    OnboardingFragment fragment = viewModel.onboardingFragment;
                    // The counter is changed before setCurrentItem, so the fragment's count and
                    // the pager match. For example, from page 1, "next" sets currentPage to 2 and
                    // then moves the pager to item 2, with smooth scrolling set to true.
                    fragment.currentPage++;
                    fragment.getViewDataBinding().pager.setCurrentItem(viewModel.onboardingFragment.currentPage, true);
                }
            }
        } else {
            OnboardingFragment.PagePlaceholder viewModel = this.viewModel;
            if (viewModel != null) {
                OnboardingFragment fragment = viewModel.onboardingFragment;
                fragment.currentPage--;
                fragment.getViewDataBinding().pager.setCurrentItem(viewModel.onboardingFragment.currentPage, true);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full invalidation bit attaches the listeners. A call to setViewModel, which
        // sets bit 1, leaves them as they are.
        if ((dirtyFlags & 2L) != 0L) {
            this.secondTabText.setOnClickListener(this.previousListener);
            this.thirdTabText.setOnClickListener(this.nextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
