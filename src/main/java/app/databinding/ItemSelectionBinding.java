package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.event.list2.EventItemViewModel;

public abstract class ItemSelectionBinding extends ViewDataBinding
{
  public final AppCompatImageView icon;
  
  /**
   * item and title are layout variables that change only through the abstract setItem and
   * setTitle. The constructor leaves both unset.
   */
  protected EventItemViewModel mItem;
  
  public final AppCompatTextView primaryText;
  
  public final AppCompatTextView secondaryText;
  
  protected String mTitle;
  
  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).

  public ItemSelectionBinding(Object paramDataBindingComponent, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.icon = paramAppCompatImageView;
    this.primaryText = paramAppCompatTextView1;
    this.secondaryText = paramAppCompatTextView2;
  }
  
  public abstract void setItem(EventItemViewModel paramEventItemViewModel);

  public EventItemViewModel getItem() {
    return mItem;
  }
  
  public abstract void setTitle(String paramString);

  public String getTitle() {
    return mTitle;
  }
}
