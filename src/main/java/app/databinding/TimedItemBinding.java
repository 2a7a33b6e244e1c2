/*
 * Binds a four-slot timeline row: the root ConstraintLayout in slot 0, the circle icon in slot 1,
 * the time in slot 2 and the title in slot 3. There are no includes, observed fields or variables.
 * After the constructor's invalidateAll, the one-bit dirtyFlags goes from 1 to 0 on the first
 * executeBindings and stays there until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TimedItemBinding extends IconTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_circle, 1);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_time, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimedItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the slot count and must exceed the highest slot in sViewsWithIds, here 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and the views go in slot order 1, 2, 3, as the superclass expects.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the requested rebind finds the root tagged and every field set.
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
            // True only between invalidateAll and the next executeBindings.
            if(dirtyFlags != 0){ return true; }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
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
