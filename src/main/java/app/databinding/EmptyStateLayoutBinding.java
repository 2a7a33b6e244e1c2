package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.data.model.EmptyStateModel;

/**
 * Holds the empty-state layout's views. The model comes through setEmptyState, and mEmptyState is
 * not a constructor argument, so it stays null until that call.
 */
public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final RelativeLayout container;

  public EmptyStateModel mEmptyState;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Arguments are matched by position. titleView and subtitleView share a type, so swapping them
   * at a call site still compiles but swaps the two texts.
   */
  public EmptyStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, RelativeLayout container, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setEmptyState(EmptyStateModel emptyState);
}
