/*
 * Binds the voucher checkout layout: a 16-slot view map fills the inherited view fields, and slot
 * 1 holds the included view_state layout, which is also exposed as stateLayout. The binding has no
 * variables or expressions of its own, so its work is bookkeeping. dirtyFlags records that a
 * rebind is due: invalidateAll and changes in the state include set bits in it, and
 * executeBindings clears them and then runs the include's own bindings. The constructor must
 * assign stateLayout before invalidateAll first runs, since invalidateAll, hasPendingBindings and
 * setLifecycleOwner all call into it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CheckoutVoucherBinding extends FragmentPrakerjaConfirmationBinding {
    // The includes under the names this class uses for them.
    public final ViewStateBinding stateLayout;

    /**
     * Declares that the view in slot 0 holds one include, the view_state layout, whose binding
     * goes into slot 1; the size 16 must equal the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot mapBindings puts that view in; the private constructor
     * reads the same slot numbers, so a change here must be matched there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"view_state"}, new int[] {1}, new int[] {mu.sekolah.android.R.layout.view_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 2);
        sViewsWithIds.put(mu.sekolah.android.R.id.cardView3, 3);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_avatar, 4);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_info_program, 5);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_price, 7);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_add_on, 8);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_program_activity, 9);
        sViewsWithIds.put(mu.sekolah.android.R.id.recycler_view, 10);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_subtotal, 11);
        sViewsWithIds.put(mu.sekolah.android.R.id.card_voucher, 12);
        sViewsWithIds.put(mu.sekolah.android.R.id.til_voucher, 13);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_voucher, 14);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_get_voucher, 15);
    }

    public CheckoutVoucherBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array, which the
        // private constructor then splits into typed views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CheckoutVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the state include, which matches the
        // single case in onFieldChange; the arguments are positional, so their order must follow
        // the superclass constructor.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (mu.sekolah.android.widget.CustomTextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (app.databinding.ViewStateBinding) bindings[1]
                );
        // Must come before invalidateAll below, which calls stateLayout.invalidateAll and would
        // otherwise hit a null field.
        this.stateLayout = this.viewState;
        // initialize
        this.container.setTag(null);

        // Tags the root with this binding so the data binding library can find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only resets the flags and runs the include's pending bindings, since this layout binds no
     * expressions itself.
     */
    @Override
    public void executeBindings(){
        synchronized(this){
            dirtyFlags = 0L;
        }
        executeBindingsOn(stateLayout);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(dirtyFlags != 0){ return true; }
        }
        // Pending work in the include also counts, so a clean parent with a dirty state layout
        // still reports true.
        if (stateLayout.hasPendingBindings()) { return true; }
        return false;
    }
    /**
     * Marks this binding and the include for a full rebind, then schedules one.
     */
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 0x2 is this binding's own full-rebind bit, and bit 0x1 belongs to state-include
            // changes; after construction the flags read 0x2, a state change then makes 0x3, and
            // executeBindings brings them back to 0.
            dirtyFlags = 0x2L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId){
            case 0 :
                return onChangeStateLayout((app.databinding.ViewStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLayout(app.databinding.ViewStateBinding StateLayout, int fieldId) {
        // Only field id 0 of the include is acted on; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets Life Cycle Owner.
     * @param lifecycleOwner life cycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include's observers follow this binding's lifecycle.
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
