/*
 * Binds a video player control overlay: a root ConstraintLayout holding play and pause buttons,
 * position and duration texts, a DefaultTimeBar, a back arrow, a title and a fullscreen button,
 * grouped in two inner ConstraintLayouts. The public constructor maps the tree into eleven slots.
 * The private constructor hands slots 1 to 10 to the superclass, keeps slot 0 as the root and
 * schedules a first rebind. Nothing is bound from data, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import mu.sekolah.android.R;

public class VideoPlayerControlBinding extends PlayerControlsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // ExoPlayer's control view looks up its views by the exo_ ids, so these ids tie the play,
        // pause, position, progress and duration views to the player.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 1);
        sViewsWithIds.put(R.id.iv_arrow_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.exo_play, 4);
        sViewsWithIds.put(R.id.exo_pause, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.exo_position, 7);
        sViewsWithIds.put(R.id.exo_progress, 8);
        sViewsWithIds.put(R.id.exo_duration, 9);
        sViewsWithIds.put(R.id.btn_fullscreen, 10);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public VideoPlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is built.
    private VideoPlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 (fullscreen)
        // comes first and slot 3 (title) comes last.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[10],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatImageButton) bindings[5],
                (AppCompatImageButton) bindings[4],
                (AppCompatTextView) bindings[7],
                (DefaultTimeBar) bindings[8],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Slot 0, the root, has no id entry; its marker tag is cleared once mapping is done.
        this.mRootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
