/*
 * Binds a preview header in which one MathView renders a preview string through the shared math
 * adapter while the other views are only located. setPreviewText stores the text, raises bit 1 and
 * requests a rebind; invalidateAll raises bit 2; executeBindings takes and clears the bits under
 * the lock and redraws the MathView when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.R;

import app.binding.BindingAdapters;

public class PreviewTextBinding extends LayoutPreviewHeaderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout root;

    public PreviewTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: viewIdMap fills 2 to 9 by id, while 0 and 1 have no entry; they are the root
        // layout and the MathView slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap.
    private PreviewTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[9], (AppCompatTextView) bindings[2], (TextView) bindings[6], (MathView) bindings[1], (ImageView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        // Overwritten with 2 by invalidateAll before the constructor ends.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.mathView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setPreviewText(String str) {
        // Stored before the flag is raised so the pending pass reads this value.
        this.mPreviewText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String previewText = this.mPreviewText;
        // Mask 3 covers both bits. Example: right after construction flags is 2, so 2 & 3 is
        // nonzero and the MathView gets whatever mPreviewText holds then; a later setPreviewText
        // makes flags 1 and it redraws again.
        if ((flags & 3) != 0) {
            BindingAdapters.setMathText(this.mathView, previewText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change is reported unhandled.
        return false;
    }

    static {
        viewIdMap.put(R.id.textView2, 2);
        viewIdMap.put(R.id.tv_preview_start, 3);
        viewIdMap.put(R.id.tv_slash, 4);
        viewIdMap.put(R.id.tv_preview_end, 5);
        viewIdMap.put(R.id.textView6, 6);
        viewIdMap.put(R.id.tv_preview_poin, 7);
        viewIdMap.put(R.id.tv_preview_close, 8);
        viewIdMap.put(R.id.bg_group_text, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
