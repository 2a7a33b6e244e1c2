package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab strip and ViewPager2 inside one container, plus a view-state include.
 */
public abstract class FragmentBannerBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout containerMain;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final TabLayout tabIndicator;

  // The same views under the names the callers read them by.
  public final ConstraintLayout contentView;
  public final ViewStateBinding stateBinding;

  public FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TabLayout tabLayout, ViewPager2 viewPager,
      ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewState = viewState;
    // viewState is registered as contained, so its pending rebinds are carried out along with this
    // binding's.
    setContainedBinding(this.viewState);
    this.containerMain = container;
    this.tabIndicator = tabLayout;
    this.contentView = this.container;
    this.stateBinding = this.viewState;
  }
}
