package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding
{
  public final AppCompatImageView leftImage;
  
  public final AppCompatImageView rightImage;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView titleText;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivAvatar;
  public final AppCompatImageView ivChecklist;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View sparator;
  public final AppCompatTextView tvSubtitle;

  /**
   * leftImage and rightImage share a type, as do titleText and subtitleText. The first of each
   * pair goes to left or title, so a swapped call compiles but swaps the views.
   */
  public ItemImageBinding(Object paramDataBindingComponent, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, View paramView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.leftImage = paramAppCompatImageView1;
    this.rightImage = paramAppCompatImageView2;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.ivAvatar = paramAppCompatImageView1;
    this.ivChecklist = paramAppCompatImageView2;
    this.tvTitle = paramAppCompatTextView2;
    this.sparator = paramView1;
    this.tvSubtitle = paramAppCompatTextView1;
  }
}
