/*
 * Binds a ticker row of five slots: the root ConstraintLayout in slot 0, and an icon and three
 * texts in slots 1 to 4, found by id with no includes. It observes nothing and takes no variables,
 * so its only state is dirtyFlags, which the constructor's invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TickerItemBinding extends IncludeLayoutTickerInfoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_icon, 1);
        // Slot numbers need not follow the id order: tv_title_ticker sits in slot 2, while
        // textView11 and tv_read_more take 3 and 4.
        sViewsWithIds.put(mu.sekolah.android.R.id.textView11, 3);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_read_more, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title_ticker, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TickerItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 is the slot count, one more than the highest slot above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as 1, 3, 4, 2, which is its parameter order (icon,
        // textView11, read-more, title); changing either this order or the id table alone
        // misplaces the views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // initialize
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after it is captured.
        this.rootLayout.setTag(null);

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
