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

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivArrowBack;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final FrameLayout containerFragment;
  public final LinearTextBinding layoutNoConnection;
  public final LinearLayout containerToolbar;

  // The same views under the names the callers read them by.
  public final AppCompatImageView iconImage;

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
    this.ivArrowBack = icHome;
    this.tvTitle = tvHome;
    this.containerFragment = flActionHomeDrawerButton;
    this.layoutNoConnection = viewList;
    this.containerToolbar = constraintList;
    this.iconImage = this.ivArrowBack;
  }
}
