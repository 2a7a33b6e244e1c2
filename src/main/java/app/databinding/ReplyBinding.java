/*
 * Binds a layout of six mapped views and no variables. invalidateAll sets its single dirty bit and
 * requests a rebind, and executeBindings only clears that bit because nothing is evaluated. The
 * constructor maps seven slots and passes them to the parent with the root last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;

public class ReplyBinding extends MessageItemBinding {

    /**
     * Slots 1 to 6 hold the views and slot 0 holds the root, so mapBindings gets a count of 7.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bar, 1);
        VIEW_IDS.put(R.id.origin_image, 2);
        VIEW_IDS.put(R.id.origin_sender, 3);
        VIEW_IDS.put(R.id.icon, 4);
        VIEW_IDS.put(R.id.origin_content, 5);
        VIEW_IDS.put(R.id.cancel_reply, 6);
    }

    public long dirtyFlags = -1;

    public ReplyBinding(DataBindingComponent bindingComponent, View root) {
        // map the layout's views once and hand them to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private ReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange never has a change to report.
        // Slot 0, the root, goes in as the last argument.
        super(bindingComponent, root, 0
                 , (View) bindings[1]
                 , (ImageView) bindings[6]
                 , (ImageView) bindings[4]
                 , (EmojiTextView) bindings[5]
                 , (ImageView) bindings[2]
                 , (TextView) bindings[3]
                 , (LinearLayout) bindings[0]
        );
        this.bar.setTag(null);
        // Makes this binding retrievable from the root view through the dataBinding tag key.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
