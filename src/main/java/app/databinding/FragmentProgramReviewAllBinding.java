package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentProgramReviewAllBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final RecyclerContainerBinding recyclerInclude;

  public final FrameLayout frameLayout;

  public final IncludeRatingEachStarBinding imageInclude;

  public final ItemReviewProgramBinding footerInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerContainerBinding layoutList;
  public final RelativeLayout containerMyReview;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final IncludeRatingEachStarBinding includeRatingEachStar;
  public final ItemReviewProgramBinding itemReviewProgram;

  // The same views under the names the callers read them by.
  public final IncludeRatingEachStarBinding containerRatingEachStar;
  public final RecyclerContainerBinding containerFilter;
  public final ItemReviewProgramBinding myReview;

  /**
   * The argument order differs from the field order, and arguments are matched by position, not by
   * name.
   */
  public FragmentProgramReviewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContainerBinding recyclerInclude, RelativeLayout container, IncludeRatingEachStarBinding imageInclude,
      FrameLayout frameLayout, ItemReviewProgramBinding footerInclude, CollapsingToolbarLayout toolbarLayout) {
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
