/*
 * Binds the upload-photo screen, whose root contains an included view_state layout. The
 * constructor maps the tree into eight slots, passes the two buttons, the container, photo,
 * progress bar, attachment text and the included binding to FragmentUploadPhotoBinding, and then
 * invalidates. Rebinds, pending checks, invalidation and the lifecycle owner are forwarded to the
 * listener binding that the superclass holds, and a change reported for observed field 0 marks
 * this screen dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.widget.RoundRectImageView;

public class UploadPhotoBinding extends FragmentUploadPhotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all; the include is registered under index 0, the root view, so it sits
        // directly inside rootView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the slot the constructor casts to LoadingErrorShimmerBinding.
        sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{mu.sekolah.android.R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 7 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_photo, 3);
        sViewsWithIds.put(mu.sekolah.android.R.id.progressBar2, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_attachment, 5);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_upload, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_retake, 7);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootView;

    public UploadPhotoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private UploadPhotoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of id order: 7 and 6 (the retake and upload buttons) come first,
        // then 2 to 5, then the include in slot 1.
        super(bindingComponent, view, 1
                , (AppCompatButton)bindings[7]
                , (AppCompatButton)bindings[6]
                , (LinearLayout)bindings[2]
                , (RoundRectImageView)bindings[3]
                , (ProgressBar)bindings[4]
                , (AppCompatTextView)bindings[5]
                , (LoadingErrorShimmerBinding)bindings[1]
        );
        this.rootView = (RelativeLayout)bindings[0];
        this.rootView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the rebind request sees every field assigned and the view already tagged
        // with this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.listener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this screen's own flags are 0; the listener then decides.
        return this.listener.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 for a full invalidation; on the first call, from the constructor, this
            // replaces the starting value of -1.
            this.mDirtyFlags = 2L;
        }

        this.listener.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object viewData, int variable) {
        switch (i) {
            case 0:
                return onChangeListener(viewData, variable);
            default:
                return false;
        }
    }

    private boolean onChangeListener(Object viewData, int variable) {
        LoadingErrorShimmerBinding changedBinding = (LoadingErrorShimmerBinding) viewData;
        // Only change id 0 sets bit 0; any other id returns false and leaves the flags as they
        // are.
        if (variable != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on, so both bindings share one lifecycle owner.
        this.listener.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
