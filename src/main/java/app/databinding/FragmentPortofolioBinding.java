package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPortofolioBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateLayoutBinding toolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateLayoutBinding layoutEmptyState;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  public FragmentPortofolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateLayoutBinding toolbar, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the nested toolbar binding as contained in this one, so it is attached to this
    // binding rather than standing alone.
    setContainedBinding(this.toolbar);;
    this.tabs = tabs;
    this.pager = pager;
    this.tabLayout = tabs;
    this.viewPager = pager;
    this.layoutEmptyState = toolbar;
    this.emptyState = this.layoutEmptyState;
  }
}
