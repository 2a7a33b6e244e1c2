package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no fields. All four View arguments are dropped.
 */
public abstract class FourViewBinding extends ViewDataBinding {
  public FourViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon, View divider, View divider31, View divider8) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
