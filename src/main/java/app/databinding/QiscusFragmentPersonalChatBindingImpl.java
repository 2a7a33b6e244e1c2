/*
 * Binds the personal chat screen layout, which holds two included layouts and seven id-mapped
 * views. The public constructor has mapBindings fill an 11-slot array, the private one casts the
 * slots into the base class fields, and invalidateAll marks everything dirty. Change reports from
 * the two included bindings set separate dirty bits. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each forward to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import mu.sekolah.android.R;

public class QiscusFragmentPersonalChatBindingImpl extends QiscusFragmentPersonalChatBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    static {
        // setIncludes index 0 is the root, which receives layout_empty_state at slot 3; index 1 is
        // the inner ConstraintLayout at slot 1, which receives qiscus_include_chat_room at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0,
                new String[]{"layout_empty_state"},
                new int[]{3}, new int[]{R.layout.layout_empty_state});
        includedLayouts.setIncludes(1,
                new String[]{"qiscus_include_chat_room"},
                new int[]{2}, new int[]{R.layout.qiscus_include_chat_room});
        // Slots 4 through 10 are found by view id; slots 0 and 1 are the two containers and have
        // no entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.avatar, 6);
        viewIdMap.put(R.id.linTitleSubtile, 7);
        viewIdMap.put(R.id.room_name, 8);
        viewIdMap.put(R.id.subtitle, 9);
        viewIdMap.put(R.id.iv_end_session, 10);
    }

    // views
    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;

    public QiscusFragmentPersonalChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private QiscusFragmentPersonalChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 gives local ids 0 and 1 for onFieldChange; slot 3, the
        // empty-state include, is passed as headerContent, and slot 2, the chat include, is passed
        // as footerContent.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (EmptyStateBinding) bindings[3]
                , (ChatBinding) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Toolbar) bindings[5]
        );
        // The root and the inner container are kept here because the base class has no field for
        // them; their tags are cleared once they are mapped.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only this binding's own flags; each child is then asked in turn, and the
        // first one with pending work ends the check.
        if (footerContent.hasPendingBindings()) {
            return true;
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, placed above the 0x1 and 0x2 bits that field
            // changes set.
            dirtyFlags = 4L;
        }
        footerContent.invalidateAll();
        headerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets 0x1 and local id 1 sets 0x2, each only for fieldId 0; any other local id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return variablesHeaderContent((IncludeChatBinding) object, fieldId);
            case 1:
                return variablesFooterContent((EmptyStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean variablesHeaderContent(IncludeChatBinding HeaderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean variablesFooterContent(EmptyStateBinding FooterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Every dirty bit is dropped without being checked, since the only work is running both
        // children's pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(footerContent);
        executeBindingsOn(headerContent);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Both children get the same owner as this binding.
        footerContent.setLifecycleOwner(lifecycle_owner);
        headerContent.setLifecycleOwner(lifecycle_owner);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
