/*
 * Binds a comments screen whose layout nests two included bindings, a list inside the
 * SwipeRefreshLayout and a state view at the root. The screen also has reply, send and input
 * views. The constructor maps a fourteen-slot array and reads the includes back through the
 * layoutList and viewState aliases. Every later call goes through those aliases. Invalidation,
 * rebinding, pending checks and lifecycle owner changes all run on this binding first and are then
 * passed to both includes. Changes reported by either include set their own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.R;

public class CommentsBinding extends RefreshFormBinding  {
    // The includes under the names this class uses for them.
    public final RecyclerContainerBinding layoutList;
    public final LoadingErrorShimmerBinding viewState;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the fourteen slots. The first argument of setIncludes is the slot of the parent
        // view. So view_state is inflated under the root into slot 3, and layout_list under the
        // SwipeRefreshLayout in slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"view_state"}, new int[] {3}, new int[] {R.layout.view_state});
        sIncludes.setIncludes(1, new String[] {"layout_list"}, new int[] {2}, new int[] {R.layout.layout_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_state, 4);
        sViewsWithIds.put(R.id.container_reply, 5);
        sViewsWithIds.put(R.id.container_replied_to, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.tv_replied_to, 8);
        sViewsWithIds.put(R.id.tv_replied_message, 9);
        sViewsWithIds.put(R.id.view_sparator, 10);
        sViewsWithIds.put(R.id.btn_send, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.btn_new_item, 13);
    }

    public CommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two local ids that onFieldChange
        // accepts: 0 for the state include and 1 for the list include.
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[13], (AppCompatButton) bindings[11]
        , (RecyclerContainerBinding) bindings[2], (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[5], (AppCompatEditText) bindings[12]
        , (AppCompatImageView) bindings[7], (SwipeRefreshLayout) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]
        , (View) bindings[10], (ViewStateBinding) bindings[3]
        );
        this.layoutList = this.progress;
        this.viewState = this.temporary;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its binding tag; that
        // tag is cleared once it has been used, like the root's.
        this.refreshLayout.setTag(null);
 
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared under the lock, but the includes run their pending bindings
        // outside it, each through its own executeBindingsOn check.
        executeBindingsOn(this.layoutList);
        executeBindingsOn(this.viewState);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (this.layoutList.hasPendingBindings()) {
            return true;
        }
        if (this.viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, while 0x1 and 0x2 mark changes from viewState
                // and layoutList. For example, an invalidateAll followed by a list change leaves
                // 0x6.
                mDirtyFlags = 0x4L;
        }
        this.layoutList.invalidateAll();
        this.viewState.invalidateAll();
        // Runs after the includes are invalidated, so one scheduled pass covers this binding and
        // both of them.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A true result tells the framework to schedule a rebind; any local id other than 0 or 1
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ViewStateBinding) variable, fieldId);
            case 1 :
                return onChangeLayoutList((RecyclerContainerBinding) variable, fieldId);
        }
        return false;
    }
    // Field id 0 means every property of the included binding changed.
    private boolean onChangeViewState(ViewStateBinding Holder, int fieldId) {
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
    private boolean onChangeLayoutList(RecyclerContainerBinding ContainerHolder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that observers inside the included layouts follow the same
        // lifecycle.
        this.layoutList.setLifecycleOwner(lifecycleOwner);
        this.viewState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }
}
