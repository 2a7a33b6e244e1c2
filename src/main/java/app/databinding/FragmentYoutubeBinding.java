/*
 * Holds the views of a video screen for data binding, with an embedded YouTube player, tabs and a
 * pager. The constructor stores each view, registers the loading include temporary as contained,
 * and copies five references into alias fields; tabLayout has no alias.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvHomeListedProduct;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * temporary is a nested binding, and viewState is its alias.
   */
  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  @NonNull
  public final YouTubePlayerView player;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout containerMain;
  public final AppCompatTextView tvContentTitle;
  public final ViewPager2 viewPager;
  public final LoadingErrorShimmerBinding viewState;
  public final YouTubePlayerView youtubePlayerView;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public FragmentYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TabLayout tabLayout,
      AppCompatTextView tvHomeListedProduct, ViewPager2 viewpager, LoadingErrorShimmerBinding temporary,
      YouTubePlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.tvHomeListedProduct = tvHomeListedProduct;
    this.viewpager = viewpager;
    this.temporary = temporary;
    // Registered as contained, so it is bound along with this binding.
    setContainedBinding(this.temporary);
    this.player = player;
    // containerMain, tvContentTitle, viewPager, viewState and youtubePlayerView alias the five
    // fields above and share the same objects.
    this.containerMain = constraintLayout;
    this.tvContentTitle = tvHomeListedProduct;
    this.viewPager = viewpager;
    this.viewState = temporary;
    this.youtubePlayerView = player;
  }
}
