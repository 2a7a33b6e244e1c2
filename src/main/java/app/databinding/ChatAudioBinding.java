/*
 * Binds the chat audio message layout. The public constructor maps the inflated tree into ten view
 * slots and passes them to the parent type's constructor in that constructor's argument order. It
 * then tags the root with this binding and marks it dirty. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flag, and hasPendingBindings stays true only until
 * executeBindings runs after each invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public class ChatAudioBinding extends ChatUploadBinding {

    /**
     * Maps a resource id to a slot index for views found by id; slot 0 is not listed here and
     * holds the root view, passed on as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means a rebind is due; it starts at -1 and the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateOfMessage, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(R.id.state, 6);
        sViewsWithIds.put(R.id.progress_qiscus, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.avatar, 9);
    }

    public ChatAudioBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, the root plus the nine ids above, and null means the layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since nothing may run before super(...)
    private ChatAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 9 (avatar)
        // comes first and slot 0 (root) sits in the middle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (QiscusCircleProgress) bindings[7]
                , (AppCompatSeekBar) bindings[4]
                , (ImageView) bindings[6]);
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets a lookup on the root view return this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so executing only resets the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }
}
