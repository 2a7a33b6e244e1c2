/*
 * Binds a card whose root CardView fills slot 0 and whose tv_label text fills slot 1, and passes
 * both to the inherited fields. Nothing is observed and no variables are accepted, so after the
 * constructor requests one rebind, the dirty flag only goes from 1 back to 0.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LabelCardBinding extends CardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_label, 1);
    }

    public LabelCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 is the slot count: the root card plus the one id-mapped label.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LabelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: the card from slot 0 comes before the label from slot 1, as the
        // superclass constructor expects.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // initialize
        this.cvContainer.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the tags are set, so the first scheduled rebind sees a fully built
        // binding.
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

    /**
     * No variables exist here, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
