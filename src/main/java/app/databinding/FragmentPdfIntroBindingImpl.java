/*
 * Binds a layout with header containers, a button, tabs, a view pager and one included view_state
 * layout. Its views come from a ten-slot array built by mapBindings. The include is the only
 * observed local field: its changes set bit 1, while invalidateAll sets bit 2. Every invalidate,
 * pending check, rebind and lifecycle owner change is passed on to the include after this
 * binding's own flags are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mu.sekolah.android.R;

/**
 * PDF intro screen with one view_state include. Bit 1 tracks it and bit 2 comes from g().
 */
public class FragmentPdfIntroBindingImpl extends TabPagerBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding include;

    /**
     * Marks slot 1 as the view_state include placed under the root view in slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the include changed and bit 2 means invalidateAll; the value starts at -1, so
     * everything reads as pending.
     */
    public long mDirtyFlags;
    public final RelativeLayout mRoot;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 9; slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.container_main, 2);
        sViewsWithIds.put(R.id.container_header, 3);
        sViewsWithIds.put(R.id.appCompatImageView3, 4);
        sViewsWithIds.put(R.id.iv_arrow_back, 5);
        sViewsWithIds.put(R.id.btn_pdf, 6);
        sViewsWithIds.put(R.id.tv_content_title, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    public FragmentPdfIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPdfIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the include alone. The other
        // arguments are slots in the base constructor's order; for example, bindings[6] is btn_pdf
        // and bindings[9] is view_pager.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[5], (TabLayout) bindings[8], (AppCompatTextView) bindings[7], (ViewPager2) bindings[9], (ViewStateBinding) bindings[1]);
        // include refers to the base class's profileContentBinding, and every include call below
        // goes through it.
        this.include = this.profileContentBinding;
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings as well, after this class's flags are cleared.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending include also counts as pending here, even when mDirtyFlags is 0.
        if (this.include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Resets the include along with the parent, so a full rebind covers the include's views
        // too.
        this.include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        switch (localFieldId) {
            case 0: //Include
                ViewStateBinding _object = (ViewStateBinding) object;
                // Only field id 0 sets bit 1 and reports the change as handled; any other id
                // returns false.
                boolean _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so its observers follow the same lifecycle as this
        // binding.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
