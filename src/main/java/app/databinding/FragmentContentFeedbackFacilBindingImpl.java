/*
 * Binds a feedback screen whose only dynamic part is the included view_state binding. The
 * constructor maps the view tree into seven slots, passes them to the superclass and then
 * invalidates. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * forward to that include after handling this binding's own flags. mDirtyFlags is read and written
 * only under the lock on this: bit 0x1 marks a change in the include and 0x2 a full invalidate.
 * setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

/**
 * Binding of fragment_content_feedback_facil: the root RelativeLayout (slot 0) holds the view_state
 * include (1) and the scroll view (2) with the facilitator avatar iv_facil_avatar (3) and, in
 * container_message (4), the name tv_facil_name (5) and the feedback text tv_feedback (6).
 */
public class FragmentContentFeedbackFacilBindingImpl extends ScrollContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Size 7 covers slots 0 to 6 and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 hosts view_state, whose binding lands in slot 1 and is passed to the
        // superclass as the last argument.
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.iv_facil_avatar, 3);
        sViewsWithIds.put(R.id.container_message, 4);
        sViewsWithIds.put(R.id.tv_facil_name, 5);
        sViewsWithIds.put(R.id.tv_feedback, 6);
    }

    public FragmentContentFeedbackFacilBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentContentFeedbackFacilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single localFieldId 0 accepted in
        // onFieldChange.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (ViewStateBinding) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a change raised while it binds sets a fresh bit
            // and is kept.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(listInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit above the include bit 0x1, so a full invalidate is never mistaken
            // for an include change.
            mDirtyFlags = 0x2L;
        }
        listInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include is one local field; any change in it marks its own bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // Only id 0 passes the range check, so the shift always yields 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
