package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds direct references to a Lottie animation view, its container and an ExoPlayer view; each is
 * final and assigned once in the constructor.
 */
public abstract class LottiePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout containerRoot;

  @NonNull
  public final PlayerView playerView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LottieAnimationView lottieAudio;
  public final PlayerView videoView;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public LottiePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, RelativeLayout containerRoot, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.containerRoot = containerRoot;
    this.playerView = playerView;
    this.lottieAudio = lottieView;
    this.videoView = playerView;
  }
}
