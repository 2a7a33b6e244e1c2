/*
 * Concrete binding for a chapter row whose only bound value is hint, a String loaded as the image
 * of leftIcon. setHint records the value and sets flag bit 1, and invalidateAll sets bit 2.
 * executeBindings swaps the flags out under the lock and loads the image when either bit is set.
 * Ten views are found once in the constructor and handed to the parent. The variable can't be set
 * through setVariable, which accepts no id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChapterContentBindingImpl extends ItemDetailBinding  {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    static {
        // Indexes 2 to 9 are found by view id. Indexes 0 and 1 are not listed and come from
        // binding tags, which the constructor then clears on container and leftIcon.
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_number, 2);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_title, 3);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.iv_highlight, 4);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_highlight, 5);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.tv_abstract, 6);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.btn_open, 7);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.bottom_line, 8);
        VIEW_ID_MAP.put(mu.sekolah.android.R.id.guideline4, 9);
    }

    public ItemChapterContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    private ItemChapterContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 7 (btn_open) is cast to AppCompatImageButton and slot 9 (guideline4) to Guideline,
        // so these casts fail at run time if the layout's view types differ.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        // Example: setHint("a") on a bound row makes the flags 1, and 1 & 3 = 1, so leftIcon loads
        // "a". Flags of 0 skip the load.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.loadImage(this.leftIcon, hint);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases and no fields are observed (local field count 0), so every
        // change report is refused.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * This assigns rather than ORs, which drops a pending bit 1; bit 2 alone still makes
     * executeBindings load the current hint.
     */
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
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            // OR keeps a pending bit 2, so a first full pass isn't lost when hint is set before it
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): initial binding
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
