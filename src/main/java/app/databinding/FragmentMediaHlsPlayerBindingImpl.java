/*
 * Binds a media player screen of three views, with no includes, variables or observed fields: a
 * root RelativeLayout, an ExoPlayer PlayerView and a Lottie animation. VIEW_IDS places video_view
 * at slot 1 and lottie_audio at slot 2, with the root at 0. A single dirty bit stands for a
 * pending rebind, which executeBindings just clears because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import mu.sekolah.android.R;

public class FragmentMediaHlsPlayerBindingImpl extends LottiePlayerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.video_view, 1);
        VIEW_IDS.put(R.id.lottie_audio, 2);
    }

    public FragmentMediaHlsPlayerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // null means there are no included layouts, and 3 is the number of views to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private FragmentMediaHlsPlayerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 observed fields and reorders the slots into the superclass's order: animation,
        // root, then player.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[2], (RelativeLayout) bindings[0], (PlayerView) bindings[1]);
        this.dirtyFlags = -1;
        // containerRoot is the root from slot 0, set by the superclass.
        this.containerRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
