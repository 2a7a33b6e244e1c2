/*
 * Connects a question dialog layout to its view fields and binds no data. The public constructor
 * maps the layout into an eight-slot array, with the root ConstraintLayout in slot 0 and seven
 * id-mapped views in slots 1 to 7. The private constructor casts them in the order the superclass
 * constructor expects, then keeps the root in rootLayout. The flag methods only record that a
 * first rebind is due, and executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class DialogFormBindingImpl extends DialogFormBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_question_title, 1);
        viewsWithIds.put(R.id.textView3, 2);
        viewsWithIds.put(R.id.et_question_user, 3);
        viewsWithIds.put(R.id.iv_question_attach, 4);
        viewsWithIds.put(R.id.btn_question_yes, 5);
        viewsWithIds.put(R.id.btn_question_no, 6);
        viewsWithIds.put(R.id.tv_question_attached, 7);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public DialogFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private DialogFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the buttons at
        // slots 6 and 5 come first. A change to that parameter order must be mirrored here, or
        // views land in the wrong fields.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5],
                (EditText) bindings[3],
                (ImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[1]);
        // The root's layout tag is cleared after mapping. The data-binding tag on root then lets
        // the binding be fetched back from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
