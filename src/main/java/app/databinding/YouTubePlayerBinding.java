/*
 * Binds a layout whose only view is a YouTubePlayerView and binds no data to it. Its one dirty bit
 * is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerBinding extends FragmentMediaYoutubeBinding {

    public long mDirtyFlags = -1L;

    public YouTubePlayerBinding(DataBindingComponent bindingComponent, View view) {
        // A single binding slot, with no include or id tables, holds the player view.
        super(bindingComponent, view, 0, (YouTubePlayerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.youtubePlayer.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only clears the dirty bit so that hasPendingBindings
        // returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
