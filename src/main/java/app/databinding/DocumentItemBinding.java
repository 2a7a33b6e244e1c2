/*
 * Binds the document list item layout by finding the root and three id-tagged views once and
 * handing them to the superclass fields. It keeps a single dirty flag, and since there are no
 * variables or observed fields, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DocumentItemBinding extends ButtonImagesBinding
{
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the untagged root, so the
     * ids start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_background, 1);
        DocumentItemBinding.sViewsWithIds.put(R.id.btn_open_docs, 2);
        DocumentItemBinding.sViewsWithIds.put(R.id.iv_file_extension, 3);
    }

    public DocumentItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots, the root plus the three ids above; no included layouts exist, hence the null
        // include table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, DocumentItemBinding.sViewsWithIds));
    }

    private DocumentItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to report for
        // this binding.
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[2],
                (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[3]);
        // All bits count as dirty until invalidateAll, the last constructor step, narrows the
        // value to the single bit 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        // Tagging the root with this binding lets the data binding library return this same
        // instance for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
