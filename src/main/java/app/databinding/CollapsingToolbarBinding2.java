package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding2 extends ViewDataBinding {
  public final RelativeLayout container;

  public final RecyclerContainerBinding recyclerInclude;

  public final FrameLayout frameLayout;

  public final StatsBinding2 imageInclude;

  public final ReviewBinding2 footerInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerContainerBinding layoutList;
  public final RelativeLayout containerMyReview;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final StatsBinding2 includeRatingEachStar;
  public final ReviewBinding2 itemReviewProgram;

  // The same views under the names the callers read them by.
  public final StatsBinding2 containerRatingEachStar;
  public final RecyclerContainerBinding containerFilter;
  public final ReviewBinding2 myReview;

  /**
   * The argument order differs from the field order, and arguments are matched by position, not by
   * name.
   */
  public CollapsingToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContainerBinding recyclerInclude, RelativeLayout container, StatsBinding2 imageInclude,
      FrameLayout frameLayout, ReviewBinding2 footerInclude, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerInclude = recyclerInclude;
    // The three includes are registered as contained bindings. container and frameLayout are plain
    // views and are only stored.
    setContainedBinding(this.recyclerInclude);
    this.container = container;
    this.imageInclude = imageInclude;
    setContainedBinding(this.imageInclude);
    this.frameLayout = frameLayout;
    this.footerInclude = footerInclude;
    setContainedBinding(this.footerInclude);
    this.layoutList = recyclerInclude;
    this.containerMyReview = container;
    this.includeRatingEachStar = imageInclude;
    this.itemReviewProgram = footerInclude;
    this.containerRatingEachStar = this.imageInclude;
    this.containerFilter = this.recyclerInclude;
    this.myReview = this.footerInclude;
  }
}
