/*
 * Binds a PDF viewer layout whose RelativeLayout root includes the view_state layout and holds a
 * PDFView found by ID. The included layout's binding, in sharedItem, is the only observed field,
 * and its changes set a dirty bit. Invalidation, pending checks, execution and the lifecycle owner
 * are all passed through to it. The binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.github.barteksc.pdfviewer.PDFView;

import mu.sekolah.android.R;

public class PdfViewBinding extends PdfViewerBinding {

    /**
     * Slot 0 includes view_state into slot 1, and pdfView is mapped to slot 2, giving the three
     * slots mapBindings allocates.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pdfView, 2);
    }

    public PdfViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private PdfViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field, the nested binding from slot 1, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, view, 1, (PDFView) bindings[2], (LoadingErrorShimmerBinding) bindings[1]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared first and the nested binding's pending work runs next, so both are
        // brought up to date in one pass.
        executeBindingsOn(this.sharedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so this binding reports
        // pending while the nested one has work.
        if (this.sharedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: the initial -1 becomes 2 here; a nested change ORs in 1 to give 3;
            // executeBindings resets it to 0.
            this.dirtyFlags = 2;
        }
        this.sharedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Any local field other than 0 is not observed and reports no change.
        if (localFieldId != 0) {
            return false;
        }
        LoadingErrorShimmerBinding viewState = (LoadingErrorShimmerBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sharedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
