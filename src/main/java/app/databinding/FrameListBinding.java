package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {
  @NonNull
  public final LinearTextBinding viewList;

  @NonNull
  public final LinearLayout constraintList;

  @NonNull
  public final AppCompatImageView icHome;

  @NonNull
  public final AppCompatTextView tvHome;

  /**
   * flActionHomeDrawerButton is accepted but not stored.
   */
  public FrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActionHomeDrawerButton, LinearTextBinding viewList,
      LinearLayout constraintList, AppCompatImageView icHome, AppCompatTextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewList = viewList;
    // viewList is an included layout, so it is registered to rebind with this binding.
    setContainedBinding(this.viewList);
    this.constraintList = constraintList;
    this.icHome = icHome;
    this.tvHome = tvHome;
  }
}
