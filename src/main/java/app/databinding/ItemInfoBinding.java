package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Both text views share a type, so only argument order separates them: the first goes to titleText
 * and the second to subtitleText. Swapping them still compiles.
 */
public abstract class ItemInfoBinding extends ViewDataBinding
{
  public final ImageView icon;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView titleText;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvTitle;
  public final View view;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ImageView imageView1;
  public final AppCompatTextView tvContent;

  public ItemInfoBinding(Object paramDataBindingComponent, View paramView, int paramInt, ImageView paramImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, View paramView1)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.icon = paramImageView;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.tvTitle = paramAppCompatTextView2;
    this.view = paramView1;
    this.imageView1 = paramImageView;
    this.tvContent = paramAppCompatTextView1;
  }
}
