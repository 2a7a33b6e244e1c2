/*
 * Binds the chat room screen onto QiscusFragmentGroupChatBinding: a root RelativeLayout holding an
 * empty-state include, and a ConstraintLayout holding the chat include. Invalidation, pending
 * checks, the lifecycle owner and execution all act on this binding first and are then passed on
 * to both included bindings, contentBinding and headerBinding. A change reported by an include
 * sets that include's own bit in mDirtyFlags, so this binding stays pending until its next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.AppBarLayout;

import mu.sekolah.android.R;

public class ChatRoomBinding extends QiscusFragmentGroupChatBinding {
    // The includes under the names this class uses for them.
    public final ChatBinding contentBinding;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_empty_state as slot 3, and slot 1, the
        // ConstraintLayout, includes qiscus_include_chat_room as slot 2. The 11 here is the total
        // slot count and must match the mapBindings call.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_empty_state"}, new int[]{3}, new int[]{R.layout.layout_empty_state});
        sIncludes.setIncludes(1, new String[]{"qiscus_include_chat_room"}, new int[]{2}, new int[]{R.layout.qiscus_include_chat_room});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.linTitleSubtile, 7);
        sViewsWithIds.put(R.id.room_name, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
        sViewsWithIds.put(R.id.iv_end_session, 10);
    }
    public final RelativeLayout mboundView0;
    public final ConstraintLayout mboundView1;

    public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed on to the superclass
    private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding. Slot 3 is cast to
        // EmptyStateLayoutBinding and slot 2 to ChatBinding, so each cast must follow sIncludes.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (EmptyStateLayoutBinding) bindings[3]
                , (ChatBinding) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (Toolbar) bindings[5]
                );
        // contentBinding becomes the same object as the superclass field chatBinding, so both
        // names reach one included binding; this must run after super returns, once chatBinding is
        // set.
        this.contentBinding = this.chatBinding;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own full-rebind bit. Assigning it drops the child bits 0x1 and
            // 0x2, since both children are invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        this.contentBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so observers in the included layouts follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentBinding and 1 is headerBinding, as in the flag mapping; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((ChatBinding) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((EmptyStateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(ChatBinding ContentBinding, int fieldId) {
        // Field id 0 means the whole included binding changed, and it sets bit 0x1. For example,
        // with 0x4 already set the flags then read 0x5. Other field ids are not tracked and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(EmptyStateLayoutBinding HeaderBinding, int fieldId) {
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
