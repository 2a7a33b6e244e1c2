package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Single-view binding: one slot, the player view, with no includes or id table. k() never marks
 * anything.
 */
public class VideoPlayerBinding extends PlayerBinding {

    public long mDirtyFlags;

    public VideoPlayerBinding(u0.l.f bindingComponent, View root) {
        // The 0 matches k() handling no children.
        super(bindingComponent, root, 0, (PlayerView) ViewDataBinding.j(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.player.setTag(null);
        root.setTag(u0.l.m.a.dataBinding, this);
        g();
    }

    @Override
    public void c() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        n();
    }


    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
