package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Card item base that stores three views. The container argument is accepted but not kept.
 */
public abstract class ItemInstitutionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivAvatar;
  public final AppCompatTextView tvInstitution;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CardView containerAvatar;
  public final AppCompatTextView tvInstitutionType;

  /**
   * Subclasses must pass views in this parameter order. Fields are only assigned here.
   */
  public ItemInstitutionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView   ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.ivAvatar = imageView;
    this.tvInstitution = titleView;
    this.containerAvatar = container;
    this.tvInstitutionType = subtitleView;
  }


}
