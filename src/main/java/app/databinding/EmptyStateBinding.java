/*
 * Binds an EmptyStateModel onto a four-view empty-state layout. setEmptyState stores the model and
 * sets bit 0x1, invalidateAll sets 0x2, and each requested rebind reaches executeBindings, which
 * takes and clears the flags under the lock and writes the model's title, description, button
 * label and background into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mu.sekolah.android.data.model.EmptyStateModel;

/**
 * Binding of layout_empty_state: the root container (slot 0, id container_empty), the title (slot 1),
 * the description (slot 2) and the button (slot 3, id btn_empty_state), all written from the
 * EmptyStateModel variable.
 */
public class EmptyStateBinding extends EmptyStateLayoutBinding {

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2; only bits 0x1
     * and 0x2 are read.
     */
    public long mDirtyFlags = -1L;

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3, the button,
        // comes first.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEmptyState(EmptyStateModel emptyState) {
        this.mEmptyState = emptyState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null model nothing is written, so the views keep their layout values even on the
        // forced first pass.
        EmptyStateModel emptyState = mEmptyState;
        // The model's texts go to the title, the description and the button; its drawable is the
        // container's background.
        if ((dirtyFlags & 0x3L) != 0L && emptyState != null) {
            TextViewBindingAdapter.setText(titleView, emptyState.getTitle());
            TextViewBindingAdapter.setText(subtitleView, emptyState.getDescription());
            TextViewBindingAdapter.setText(button, emptyState.getLabelButton());
            container.setBackgroundResource(emptyState.getBackground());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so a pending 0x1 becomes 0x2; the 0x3 test in executeBindings
            // still rewrites the model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the model reaches this binding only through
        // setEmptyState.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
