/*
 * Binds a relative-layout screen that includes a toolbar layout and a state view, and hands its
 * four id'd views and both include bindings up to ShapeImageBinding. The constructor maps the view
 * tree once into a seven-slot array. dirtyFlags records pending work as bits, and executeBindings
 * clears them and rebinds only the two includes, since setVariable takes no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import mu.sekolah.android.R;

public class ToolbarStateBinding extends ShapeImageBinding {
    // The includes under the names this class uses for them.
    public final AppBarBinding statusHolder;
    public final LoadingErrorShimmerBinding emptyHolder;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slot 0 holds the root, and slots 1 and 2 hold the includes in the order their names are
        // listed, so layout_toolbar goes to 1 and view_state to 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_toolbar", "view_state"},
                new int[]{1, 2}, new int[]{R.layout.layout_toolbar, R.layout.view_state});

        viewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view is stored in, and the constructor's casts depend on
        // these indexes; for example, btn_view_url at 6 becomes the AppCompatButton.
        viewsWithIds.put(R.id.iv_header, 3);
        viewsWithIds.put(R.id.tv_header, 4);
        viewsWithIds.put(R.id.tv_desc_notif, 5);
        viewsWithIds.put(R.id.btn_view_url, 6);
    }

    public ToolbarStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                7, includes, viewsWithIds));
    }

    // The views are mapped once and shared between the base class and this one
    private ToolbarStateBinding(DataBindingComponent bindingComponent, View root, Object[] viewBind) {
        // The 2 matches the two local field ids that onFieldChange handles (0 and 1).
        super(bindingComponent, root, 2,
                (AppCompatButton) viewBind[6],
                (AppBarBinding) viewBind[1],
                (ShapeableImageView) viewBind[3],
                (AppCompatTextView) viewBind[5],
                (AppCompatTextView) viewBind[4],
                (ViewStateBinding) viewBind[2]);
        this.statusHolder = this.appbar;
        this.emptyHolder = this.temporary;
        // invalidateAll at the end of the constructor overwrites this with 4.
        dirtyFlags = -1;

        rootLayout = (ConstraintLayout) viewBind[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the includes rebind, so a change that arrives
            // during the rebind leaves a fresh bit set.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(statusHolder);
        executeBindingsOn(emptyHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusHolder.hasPendingBindings()) {
            return true;
        }
        if (emptyHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is set here, bit 1 by view_state changes and bit 2 by toolbar changes; for
            // example, 4 becomes 5 after a view_state change and 7 after a toolbar change, until
            // executeBindings sets 0.
            dirtyFlags = 4;
        }
        statusHolder.invalidateAll();
        emptyHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean returnValue = false;
        // The casts show that local id 0 is the view_state include and 1 the toolbar include; only
        // field id 0 marks a bit and returns true.
        switch (localFieldId) {
            case 0: {
                ViewStateBinding variable = (ViewStateBinding) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    returnValue = true;
                }
                break;
            }
            case 1: {
                AppBarBinding variable = (AppBarBinding) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    returnValue = true;
                }
                break;
            }
        }
        return returnValue;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusHolder.setLifecycleOwner(lifecycleOwner);
        emptyHolder.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
