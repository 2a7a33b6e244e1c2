/*
 * Binds a list item that renders a single math string. setMathText stores the text, marks it dirty
 * and asks for a rebind, and executeBindings later passes the stored text to
 * BindingAdapters.setMathText for the MathView. mDirtyFlags is guarded by synchronized(this); bit
 * 0x1 means a new mathText and bit 0x2 means a full invalidation. No local fields are observed, so
 * onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import mu.sekolah.android.R;

public class MathItemBindingImpl extends MathItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_numbering, 2);
    }

    public MathItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 is the MathView, and 2 is the
        // numbering text view, which is found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MathItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (katex.hourglass.in.mathlib.MathView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.mathView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMathText(@Nullable java.lang.String MathText) {
        this.mMathText = MathText;
        synchronized(this) {
            // Sets only bit 0x1. notifyPropertyChanged(4) then informs property listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setMathText call made
            // during binding sets a new bit rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mathText
        java.lang.String mathText = mMathText;

        // The mask 0x3 covers both a text change and a full invalidation. Example: right after
        // construction the flags are 0x2, so the first pass pushes mMathText even when setMathText
        // was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setMathText(this.mathView, mathText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mathText
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
