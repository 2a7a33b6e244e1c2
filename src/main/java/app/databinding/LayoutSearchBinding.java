/*
 * Exposes the search bar's five views, each under several names so callers can use whichever name
 * they read. clearButton alone is reachable as ivClear, ivClose, clearSearch and btnClear, and all
 * of these are one object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final AppCompatImageView clearButton;

  public final AppCompatEditText searchInput;

  public final AppCompatImageView searchIcon;

  // The same views under the names the layout layout_search gives them, and the names callers read them by.
  public final AppCompatEditText etSearch;
  public final AppCompatImageView ivClear;
  public final AppCompatImageView ivClose;
  public final AppCompatImageView clearSearch;
  public final AppCompatImageView ivSearch;
  public final View viewLine;
  public final RelativeLayout containerSearch;

  // The same views under the names the callers read them by.
  public final AppCompatImageView btnClear;
  public final AppCompatImageView btnSearch;

  /**
   * scanButton has no field of its own and is kept only as viewLine, typed as a plain View.
   */
  public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatEditText searchInput, AppCompatImageView clearButton,
      AppCompatImageView searchIcon, View scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.etSearch = searchInput;
    this.ivClear = clearButton;
    this.ivClose = clearButton;
    this.clearSearch = clearButton;
    this.ivSearch = searchIcon;
    this.viewLine = scanButton;
    this.containerSearch = container;
    // These read fields assigned above; a final field must be assigned before it is read through
    // this, so these two lines have to stay after those assignments.
    this.btnClear = this.clearButton;
    this.btnSearch = this.searchIcon;
  }
}
