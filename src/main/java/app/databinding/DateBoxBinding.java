/*
 * Binds a layout that holds two copies of one date box layout, each inside its own container, plus
 * a title text view. The constructor maps the views through the static tables and hands both
 * included bindings and the title to the superclass. After that, a rebind clears this binding's
 * flags and forwards to both includes. A change reported by either include sets its own dirty bit,
 * and invalidation, pending checks and the lifecycle owner are pushed down to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mu.sekolah.android.R;

public class DateBoxBinding extends DualIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsMap;
    public final LinearLayout boxStart;
    public final LinearLayout boxMiddle;
    public final LinearLayout boxEnd;
    public long dirtyFlags = -1;

    static {
        // There are six slots: the three containers at 0 to 2, the two included bindings at 3 and
        // 4, and the title at 5. The first argument of setIncludes is the parent slot, so the
        // include in slot 3 sits under slot 1 and the one in slot 4 sits under slot 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                1, new String[]{"layout_box_date"}, new int[]{3},
                new int[]{R.layout.layout_box_date});
        includes.setIncludes(
                2, new String[]{"layout_box_date"}, new int[]{4},
                new int[]{R.layout.layout_box_date});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv_title, 5);
    }

    public DateBoxBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 matches the size of the includes table, so every slot the private
        // constructor reads exists in the mapped array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }

    // Takes the views mapped from the layout, indexed as in the static tables above.
    private DateBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange;
        // slot 4 is passed before slot 3.
        super(bindingComponent, root, 2
                , (InputCardBinding) bindings[4]
                , (InputCardBinding) bindings[3]
                , (AppCompatTextView) bindings[5]
        );
        this.boxStart = (LinearLayout) bindings[0];
        this.boxStart.setTag(null);
        this.boxMiddle = (LinearLayout) bindings[1];
        this.boxMiddle.setTag(null);
        this.boxEnd = (LinearLayout) bindings[2];
        this.boxEnd.setTag(null);
        // Registers this object under the library's data binding tag so the binding can be looked
        // up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions of its own, so the only work is clearing the flags
            // before forwarding to the includes.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.secondInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies above the include bits 1 and 2, so a full invalidation stays
            // distinguishable from a change in either include.
            this.dirtyFlags = 4L;
        }
        this.firstInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstInclude((InputCardBinding) object, fieldId);
            case 1:
                return onChangeSecondInclude((InputCardBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSecondInclude(InputCardBinding SecondInclude, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true; any other id is ignored and
        // reports false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFirstInclude(InputCardBinding FirstInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInclude.setLifecycleOwner(lifecycleOwner);
        this.secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
