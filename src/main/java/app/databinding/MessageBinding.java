/*
 * Binds a message row layout to its views and tracks whether a rebind is pending, with no layout
 * variables to apply. The constructor maps the view tree into a seven-slot array using
 * sViewsWithIds and hands the slots to the superclass. It then registers itself on the root view
 * and requests a first rebind. executeBindings only clears the dirty flag, so a rebind changes
 * nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.R;

public class MessageBinding extends EmojiItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed; the
     * constructor reads it as the outer ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateOfMessage, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.sender, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.date, 6);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs. Reads and writes happen under the object's lock.
     */
    public long mDirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (EmojiTextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag so it can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
