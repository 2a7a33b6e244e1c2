package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutToolbarProfileBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final AppCompatTextView titleView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvToolbarTitle;
  public final AppCompatButton btnBackToolbar;
  public final ConstraintLayout containerNoConnection;

  // The same views under the names the callers read them by.
  public final AppCompatTextView tvTitleToolbar;

  /**
   * _localFieldCount sets how many observed-field slots ViewDataBinding keeps for this layout.
   * With 0, no field changes are watched.
   */
  public LayoutToolbarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton backButton, ConstraintLayout noInternetLayout,
      Toolbar toolbar, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.tvToolbarTitle = titleView;
    this.btnBackToolbar = backButton;
    this.containerNoConnection = noInternetLayout;
    this.tvTitleToolbar = this.titleView;
  }
}
