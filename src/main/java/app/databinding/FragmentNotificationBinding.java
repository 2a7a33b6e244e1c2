package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * This field is set from the root argument, not from _root. The two are passed in separately.
   */
  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppBarLayout appbarLayout;
  public final Toolbar toolbarNotif;

  /**
   * All parameter types are distinct, so a call with the arguments out of order fails to compile
   * rather than binding the wrong view.
   */
  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout root, TabLayout tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.appbarLayout = appBar;
    this.toolbarNotif = toolbar;
  }
}
