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

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final RelativeLayout containerEmpty;
  public final AppCompatButton btnEmptyState;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvDescription;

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
    this.containerEmpty = container;
    this.btnEmptyState = button;
    this.tvTitle = titleView;
    this.tvDescription = subtitleView;
  }

  public abstract void setEmptyState(EmptyStateModel emptyState);

  public EmptyStateModel getEmptyState() {
    return mEmptyState;
  }
}
