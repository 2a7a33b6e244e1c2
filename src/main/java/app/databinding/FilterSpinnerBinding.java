/*
 * Binds a three-slot filter row: the root LinearLayout in slot 0, the title text in slot 1 and the
 * spinner in slot 2, with no includes, observed fields or variables. Construction maps the slots,
 * hands slots 2 and 1 to the superclass in its parameter order, keeps the root as filterContainer
 * and requests a first rebind; executeBindings then only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FilterSpinnerBinding extends SpinnerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 1);
        sViewsWithIds.put(mu.sekolah.android.R.id.sp_filter, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout filterContainer;

    public FilterSpinnerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the slot count, one more than the highest slot in sViewsWithIds; null means no
        // includes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FilterSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // initialize
        this.filterContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag now that the view has been read into a field.
        this.filterContainer.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this){
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(dirtyFlags != 0){ return true; }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            // A single bit marks a full rebind; with no expressions to evaluate, executeBindings
            // just resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
