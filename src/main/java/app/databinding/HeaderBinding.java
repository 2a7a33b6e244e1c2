package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Title row plus two included bindings, filterInclude and viewState.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  public final RecyclerListIncludeBinding filterInclude;

  public final LinearLayout llTitle;

  public final AppCompatTextView tvTitle;

  public final ViewStateBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RecyclerListIncludeBinding layoutList;
  public final AppCompatTextView tvEmptyList;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final RecyclerListIncludeBinding includedList;
  public final LinearLayout contentView;
  public final ViewStateBinding stateBinding;

  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerListIncludeBinding filterInclude, LinearLayout llTitle, AppCompatTextView tvTitle,
      ViewStateBinding viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterInclude = filterInclude;
    // Both includes are registered as contained, so each one's rebinds run with this binding
    // instead of separately.
    setContainedBinding(this.filterInclude);
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
    this.viewState = viewState;
    setContainedBinding(this.viewState);
    this.layoutList = filterInclude;
    this.tvEmptyList = tvTitle;
    this.includedList = this.filterInclude;
    this.contentView = this.llTitle;
    this.stateBinding = this.viewState;
  }
}
