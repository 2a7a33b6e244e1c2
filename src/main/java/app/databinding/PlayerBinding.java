/*
 * Abstract binding holding the single player view of its layout, stored after the base
 * ViewDataBinding setup runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;

    public PlayerBinding(Object obj, View view, int localFieldCount, PlayerView playerView) {
        super(obj, view, localFieldCount);
        this.playerView = playerView;
    }
}
