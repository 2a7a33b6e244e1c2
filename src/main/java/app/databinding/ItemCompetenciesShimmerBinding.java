package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no fields. All four View arguments are dropped.
 */
public abstract class ItemCompetenciesShimmerBinding extends ViewDataBinding {
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View v11;
  public final View v12;
  public final View v13;
  public final View v14;

  public ItemCompetenciesShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View divider, View divider31, View divider8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.v11 = icon;
    this.v12 = divider;
    this.v13 = divider31;
    this.v14 = divider8;
  }
}
