/*
 * Concrete binding for the sent-file chat item. It maps nine slots from the layout by view id,
 * with the root in slot 0, and passes them to the superclass. No data is bound: invalidateAll sets
 * a single dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public class ItemQiscusChatFileMeBindingImpl extends ItemQiscusChatFileMeBinding {

    /**
     * These slot numbers must match the indices read in the private constructor; for example
     * avatar at 8 and date at 7 become the first two superclass arguments.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateOfMessage, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.ic_file, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.progress_qiscus, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.avatar, 8);
    }

    /**
     * Any nonzero value means a pass is pending; the constructor's invalidateAll changes this from
     * -1 to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemQiscusChatFileMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private ItemQiscusChatFileMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots are read as 8,
        // 7, 1, 3, 0, 2, 4, 5, 6.
        super(bindingComponent, root, 0,
                (ImageView) bindings[8],
                (AppCompatTextView) bindings[7],
                (TextView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (EmojiTextView) bindings[4],
                (QiscusCircleProgress) bindings[5],
                (ImageView) bindings[6]);
        // clRoot is filled from slot 0 by the superclass, so it can only be used after super
        // returns.
        this.clRoot.setTag((Object) null);
        // Storing this binding on the root under the dataBinding tag lets the library find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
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
