/*
 * Holds the views of a scrolling message screen: a nested scroll view, an image, a linear layout,
 * a title and a subtitle text view, and one included loading-state binding. Only the include is
 * registered with setContainedBinding; the plain views are just stored. Each view also gets a
 * layout name, and the linear layout is stored only under its layout name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final NestedScrollView scrollView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final LoadingErrorShimmerBinding listInclude;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerMessage;
  public final AppCompatTextView tvFacilName;
  public final AppCompatTextView tvFeedback;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final NestedScrollView scroll;
  public final AppCompatImageView ivFacilAvatar;

  public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatImageView image, LinearLayout content,
      AppCompatTextView titleView, AppCompatTextView subtitleView,
      LoadingErrorShimmerBinding listInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.listInclude = listInclude;
    // Registering the include lets its bindings run along with this binding's.
    setContainedBinding(this.listInclude);
    // The content parameter is kept only as containerMessage; the title becomes tvFacilName, the
    // subtitle tvFeedback, the image ivFacilAvatar and the scroll view scroll.
    this.containerMessage = content;
    this.tvFacilName = titleView;
    this.tvFeedback = subtitleView;
    this.viewState = listInclude;
    this.scroll = scrollView;
    this.ivFacilAvatar = image;
  }
}
