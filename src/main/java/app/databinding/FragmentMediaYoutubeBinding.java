/*
 * Holds the YouTubePlayerView of a layout as a binding field. A subclass constructor passes the
 * view in, and it is stored unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentMediaYoutubeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never replaced, since the field is final.
     */
    public final YouTubePlayerView youtubePlayer;

    public FragmentMediaYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.youtubePlayer = youtubePlayer;
    }

}
