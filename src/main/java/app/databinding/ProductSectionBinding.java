/*
 * Binds a product section made of a root LinearLayout, a highlight container, two included layouts
 * (a product list and a state view) and three views found by ID. The constructor fills seven
 * slots, passes most views to the superclass, and keeps the root and highlight container in its
 * own fields. Both includes are observed as local fields 0 and 1. Every invalidate, pending check,
 * lifecycle owner change and binding pass is forwarded to them, and this binding's own pass sets
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class ProductSectionBinding extends ActionFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout highlightContainer;

    static {
        // Both includes are children of the view at slot 1, the highlight container.
        // layout_product_list goes to slot 2 as a RecyclerBinding and view_state goes to slot 3 as
        // a ViewStateBinding.
        sIncludes.setIncludes(1, new String[] {"layout_product_list", "view_state"}, new int[] {2, 3},
                new int[] {R.layout.layout_product_list, R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_highlight, 4);
        sViewsWithIds.put(R.id.tv_recommendation, 5);
        sViewsWithIds.put(R.id.btn_see_all, 6);
    }

    public ProductSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two includes handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (RecyclerBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ViewStateBinding) bindings[3]
            );
        // These two fields are set after super returns because the superclass constructor does not
        // take them. Their tags are cleared once the mapping step is done with them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.highlightContainer = (android.widget.RelativeLayout) bindings[1];
        this.highlightContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 and 0x2 mark header and actions changes.
                mDirtyFlags = 0x4L;
        }
        layoutActions.invalidateAll();
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutActions.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutActions.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ViewStateBinding stored as layoutHeader, and 1 is the
        // RecyclerBinding stored as layoutActions. This order does not follow the slot order of
        // the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((ViewStateBinding) object, fieldId);
            case 1 :
                return onChangeLayoutActions((RecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(ViewStateBinding LayoutHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutActions(RecyclerBinding LayoutActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Actions run before header; the flags cleared above are not consulted.
        executeBindingsOn(layoutActions);
        executeBindingsOn(layoutHeader);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutActions
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
