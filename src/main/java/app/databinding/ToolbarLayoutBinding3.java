package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayoutBinding3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final AppCompatTextView titleView;

  /**
   * _localFieldCount sets how many observed-field slots ViewDataBinding keeps for this layout.
   * With 0, no field changes are watched.
   */
  public ToolbarLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton backButton, ConstraintLayout noInternetLayout,
      Toolbar toolbar, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
