/*
 * Binds the quiz essay-answer layout, whose views carry no data expressions. mapBindings collects
 * the root and the seven id-listed views into an eight-slot array, and the private constructor
 * hands them to the superclass. dirtyFlags then only records whether a rebind is queued:
 * invalidateAll, called last in the constructor, sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;

public class AttachmentInputBinding extends FragmentQuizAnswerEssayBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is the root, which is found
     * without an id.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.editText, 1);
        viewIds.put(R.id.tv_download_file, 2);
        viewIds.put(R.id.container_file, 3);
        viewIds.put(R.id.iv_attach, 4);
        viewIds.put(R.id.tv_attach_answer, 5);
        viewIds.put(R.id.ib_close, 6);
        viewIds.put(R.id.btn_attachment, 7);
    }

    public long dirtyFlags = -1L;

    public AttachmentInputBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIds));
    }

    private AttachmentInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: slot 7 first, then 0,
        // 3, 1, 6, 4, 5 and 2. Adding a view means renumbering both here and in viewIds. Slot 2
        // (tv_download_file) is cast to AppCompatButton.
        super(component, root, 0, (AppCompatButton) bindings[7], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (AppCompatEditText) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (AppCompatButton) bindings[2]);
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int flag) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
