/*
 * Keeps the views of a checkable list row: a check box, the row container, a plain divider view,
 * two icons and two text views. The constructor stores each view under a role name and under a
 * layout name, except the leading icon, which gets one name only.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding
{
  public final AppCompatTextView caption;
  
  public final CheckBox checkBox;
  
  public final View divider;
  
  public final AppCompatImageView icon;
  
  public final AppCompatTextView label;
  
  public final RelativeLayout row;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CheckBox cbAddonProgram;
  public final RelativeLayout containerMain;
  public final View disableBackground;
  public final AppCompatImageView ivDelete;
  public final AppCompatTextView tvAddonPrice;
  public final AppCompatTextView tvAddonTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView ivAddonAvatar;

  /**
   * Both icons share a type, as do both texts, so swapped arguments compile silently. For example,
   * passing caption where label goes would make tvAddonPrice show the caption view.
   */
  public CheckableItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RelativeLayout row, View divider, AppCompatImageView leadingIcon, AppCompatImageView icon, AppCompatTextView label, AppCompatTextView caption)
  {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.row = row;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.caption = caption;
    this.cbAddonProgram = checkBox;
    this.containerMain = row;
    // disableBackground is the same plain View passed as divider, so hiding it also hides the
    // divider.
    this.disableBackground = divider;
    this.ivDelete = icon;
    this.tvAddonPrice = label;
    this.tvAddonTitle = caption;
    // leadingIcon has no role-named field; ivAddonAvatar is its only reference.
    this.ivAddonAvatar = leadingIcon;
  }
}
