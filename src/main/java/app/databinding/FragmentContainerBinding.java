/*
 * Binds a container screen made of a toolbar with a back arrow and a title, a frame for fragments,
 * and an included no-connection layout under the root. The constructor maps six slots and reads
 * the include back through the layoutNoConnection alias. Invalidation, rebinding, pending checks
 * and the lifecycle owner are passed on to that include. One observed field tracks changes
 * reported by the include in its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class FragmentContainerBinding extends FrameListBinding  {
    // The includes under the names this class uses for them.
    public final LinearTextBinding layoutNoConnection;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // The include is inflated under the root (slot 0) into slot 1, which is why slot 1 is
        // missing from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_no_connection"}, new int[] {1}, new int[] {R.layout.layout_no_connection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_fragment, 2);
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.iv_arrow_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, handled as local id 0 in onFieldChange. The
        // include in slot 1 is passed between the frame in slot 2 and the toolbar in slot 3.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2], (LinearTextBinding) bindings[1], (LinearLayout) bindings[3]
        , (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5]
        );
        // All later calls on the include go through this alias.
        this.layoutNoConnection = this.viewList;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
 
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run; clearing the flags first marks this binding as
        // done before the include runs.
        executeBindingsOn(this.layoutNoConnection);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too.
        if (this.layoutNoConnection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a change reported by the include, so both
                // together give 0x3.
                mDirtyFlags = 0x2L;
        }
        this.layoutNoConnection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local id other than 0 falls through and returns false, so no rebind is
                // scheduled.
                return onChangeLayoutNoConnection((LinearTextBinding) variable, fieldId);
        }
        return false;
    }
    // Field id 0 means every property of the included binding changed.
    private boolean onChangeLayoutNoConnection(LinearTextBinding Holder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, observers inside the no-connection layout would not follow the screen's
        // lifecycle.
        this.layoutNoConnection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }
}
