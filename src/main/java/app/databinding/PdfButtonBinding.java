/*
 * Binds a layout holding a single open-PDF button inside a RelativeLayout root. With no variables,
 * executeBindings only clears the dirty flag that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class PdfButtonBinding extends ButtonBinding {

    public static final SparseIntArray viewIds;
    public final RelativeLayout pdfContainer;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_open_pdf, 1);
    }

    /**
     * Starts at -1, with all bits set, and is replaced by 1 when the constructor calls
     * invalidateAll; 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    public PdfButtonBinding(DataBindingComponent component, View root) {
        // Two slots: the root at 0 and btn_open_pdf at 1, the only id mapped in viewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    private PdfButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatButton) bindings[1]);
        pdfContainer = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to place the view in slot 0.
        pdfContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
