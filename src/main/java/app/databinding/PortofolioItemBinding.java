/*
 * Concrete binding for the portfolio item layout. It locates six views in one mapBindings pass,
 * hands five of them to PortofolioCardBinding and keeps the root RelativeLayout itself. It watches
 * no observables and accepts no variables, so its dirty flags only record whether a pass is
 * pending, and the pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class PortofolioItemBinding extends PortofolioCardBinding {

    /**
     * Slot 0 is left out because the root takes it; the other five views fill slots 1 to 5, which
     * is why mapBindings is given 6.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_date, 1);
        viewIdIndex.put(R.id.cb_portofolio, 2);
        viewIdIndex.put(R.id.card_item, 3);
        viewIdIndex.put(R.id.iv_avatar, 4);
        viewIdIndex.put(R.id.tv_description, 5);

    }

    public final RelativeLayout rlRoot;
    public long dirtyFlags = -1;

    public PortofolioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private PortofolioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (AppCompatCheckBox) bindings[2],
                (RoundRectImageView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5]

        );
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.rlRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false until invalidateAll sets bit
        // 0 again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
