/*
 * Binds a search screen: a ConstraintLayout root with an included layout_toolbar, held as
 * searchInclude, an AppBarBinding, plus a SearchView, an add-new row, two labels, an image and a
 * RecyclerView, each found by id. Nothing is bound by expression. The binding keeps only its dirty
 * flags and forwards invalidation, pending checks, execution and the lifecycle owner to the
 * toolbar include, and a change reported by that include sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class SearchBindingImpl extends SearchBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Eight slots; the toolbar include sits in slot 1 under the root at index 0, and slots 2–7
        // come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{R.layout.layout_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sv_substitute, 2);
        VIEW_IDS.put(R.id.cl_add_new_lembaga, 3);
        VIEW_IDS.put(R.id.textView, 4);
        VIEW_IDS.put(R.id.textView4, 5);
        VIEW_IDS.put(R.id.imageView, 6);
        VIEW_IDS.put(R.id.rv_list, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as pending until invalidateAll sets 2.
     */
    public long dirtyFlags = -1;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar include field id 0, the only id onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[6]
                , (AppBarBinding) bindings[1]
                , (RecyclerView) bindings[7]
                , (SearchView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with the dataBinding id lets the library find this binding from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since only the include has bindings to
            // run.
            dirtyFlags = 0;
        }
        executeBindingsOn(searchInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sits above the include's bit 1 and stands for a full pass; the include is
            // invalidated as well.
            dirtyFlags = 0x2L;
        }
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInclude((AppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 1 and returns true, which asks the library to rebind; any other
     * field id returns false.
     */
    private boolean onChangeSearchInclude(AppBarBinding SearchInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
