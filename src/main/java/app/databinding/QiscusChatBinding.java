/*
 * Binds a chat layout. A root holds an inner container with a reply preview include, a refreshable
 * message list, an empty state, an input row with add-image, send and record buttons, a recorder
 * panel, a new-message label and a progress bar. The reply preview is the only nested binding and
 * the only observed local field. Invalidation, execution, pending checks and the lifecycle owner
 * all pass on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusAudioRecorderView;

public class QiscusChatBinding extends ChatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 comes from onFieldChange on the reply preview, and bit 2 from invalidateAll.
     */
    public long mDirtyFlags;
    public final RelativeLayout mRoot;
    /**
     * The inner container at slot 1 that holds the reply preview.
     */
    public final ConstraintLayout mContainer;

    static {
        // 19 slots: 0 is the root, 1 the inner container, 2 the reply preview include, and 3 to 18
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The reply preview is included inside slot 1, so its binding lands at slot 2.
        sIncludes.setIncludes(1, new String[]{"view_qiscus_reply_preview"}, new int[]{2}, new int[]{R.layout.view_qiscus_reply_preview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_chat, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.empty_chat, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.view7, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.button_add_image, 11);
        sViewsWithIds.put(R.id.field_message, 12);
        sViewsWithIds.put(R.id.button_send, 13);
        sViewsWithIds.put(R.id.iv_audio_record, 14);
        sViewsWithIds.put(R.id.record_panel, 15);
        sViewsWithIds.put(R.id.iv_bottom_list, 16);
        sViewsWithIds.put(R.id.tv_new_message, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }

    public QiscusChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private QiscusChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each index must
        // match the id table; for example, bindings[11] is button_add_image and bindings[13] is
        // button_send. The 1 is the single local field.
        super(bindingComponent, root, 1, (ImageView) bindings[11], (ImageView) bindings[13], (ConstraintLayout) bindings[10], (LinearLayout) bindings[5], (EditText) bindings[12], (ImageView) bindings[6], (MessageItemBinding) bindings[2], (ImageView) bindings[14], (ImageView) bindings[16], (ProgressBar) bindings[18], (QiscusAudioRecorderView) bindings[15], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (AppCompatTextView) bindings[17], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2 and invalidates the reply preview before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The reply preview's bindings run on every pass.
        executeBindingsOn(this.replyView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Once this binding's own flags are clear, only the reply preview can report pending work.
        if (this.replyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.replyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _localFieldId = false;
        switch (localFieldId) {
            case 0: //ReplyView
                MessageItemBinding _object = (MessageItemBinding) object;
                // Only fieldId 0 marks this binding dirty and returns true. Other field ids and
                // local ids return false.
                boolean _fieldId = (fieldId == 0);
                if (_fieldId) {
                    synchronized (this) {
                        this.mDirtyFlags = (this.mDirtyFlags | 1L);
                        _localFieldId = true;
                    }
                }
                return _localFieldId;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.replyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is bound by variable, so any id returns false.
        return false;
    }
}
