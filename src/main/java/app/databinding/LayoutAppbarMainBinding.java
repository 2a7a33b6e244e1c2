package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding exposing the app bar and its title view.
 */
public abstract class LayoutAppbarMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvToolbarTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public LayoutAppbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView titleView   ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.appBar = appBar;
    this.titleView = titleView;
    this.tvToolbarTitle = titleView;
  }


}
