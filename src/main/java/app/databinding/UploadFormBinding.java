/*
 * Binds an upload form layout with one included state view, and passes eight id'd views plus that
 * include to InputFormBinding. The constructor maps the tree once into a ten-slot array, with the
 * include at slot 1 and the views at slots 2 to 9. dirtyFlags tracks pending work as bits, and
 * executeBindings rebinds only the include, because setVariable accepts nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;
import mu.sekolah.android.widget.RoundRectImageView;

public class UploadFormBinding extends InputFormBinding {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding emptyHolder;

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root, so the single include, view_state, takes slot 1.
        includes.setIncludes(0, new String[]{"view_state"},
                new int[]{1}, new int[]{R.layout.view_state});

        viewsWithIds = new SparseIntArray();
        // The casts in the constructor depend on these slot numbers; for example, et_title at 7 is
        // cast to TextInputEditText and til_title at 6 to CustomTextInputLayout.
        viewsWithIds.put(R.id.btn_save, 2);
        viewsWithIds.put(R.id.container_main, 3);
        viewsWithIds.put(R.id.iv_cover, 4);
        viewsWithIds.put(R.id.iv_upload, 5);
        viewsWithIds.put(R.id.til_title, 6);
        viewsWithIds.put(R.id.et_title, 7);
        viewsWithIds.put(R.id.til_description, 8);
        viewsWithIds.put(R.id.et_description, 9);
    }

    public UploadFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // The views are mapped once and shared between the base class and this one
    private UploadFormBinding(DataBindingComponent bindingComponent, View root, Object[] viewBind) {
        // The 1 matches the single local field id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1, (AppCompatButton) viewBind[2], (LinearLayout) viewBind[3], (TextInputEditText) viewBind[9], (TextInputEditText) viewBind[7], (RoundRectImageView) viewBind[4], (AppCompatImageView) viewBind[5], (CustomTextInputLayout) viewBind[8], (CustomTextInputLayout) viewBind[6], (ViewStateBinding) viewBind[1]);
        this.emptyHolder = this.temporary;
        // invalidateAll at the end of the constructor replaces this with 2.
        dirtyFlags = -1;

        rootLayout = (RelativeLayout) viewBind[0];
        // Drops the tag left on the root view once mapping is done.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the include rebinds means a change that arrives mid-rebind keeps its
            // bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, and the include is asked only when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 comes from invalidation and bit 1 from view_state field changes; for example,
            // 2 becomes 3 after a change and 0 after executeBindings.
            dirtyFlags = 2;
        }
        emptyHolder.invalidateAll();
        // Schedules executeBindings only after the include has also been invalidated.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0: {
                ViewStateBinding variable = (ViewStateBinding) observable;
                // Only field id 0 from the view_state include marks a bit and returns true; any
                // other id leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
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
        // The include gets the same owner, so its observers follow this screen's lifecycle.
        emptyHolder.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
