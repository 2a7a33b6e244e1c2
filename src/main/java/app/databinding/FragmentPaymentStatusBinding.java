/*
 * Holds the views of a payment status layout and exposes each one under two field names: one set
 * named by role and one set named after the layout's view ids. The constructor receives every view
 * once and stores it in both fields. It registers the loading-error include as a contained binding
 * only when that include is present. Two text views, labelText and footerText, are kept only under
 * their layout names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPaymentStatusBinding extends ViewDataBinding
{
  public final LinearLayout actionRow;
  
  public final AppCompatImageView avatar;
  
  public final AppCompatImageView badge;
  
  public final AppCompatTextView dateText;
  
  public final View divider;
  
  public final AppCompatTextView emailText;
  
  public final RelativeLayout footer;
  
  public final RelativeLayout header;
  
  public final AppCompatImageView icon;
  
  public final LinearLayout infoRow;
  
  public final AppCompatTextView nameText;
  
  public final AppCompatTextView noteText;
  
  public final AppCompatTextView phoneText;
  
  public final AppCompatButton primaryButton;
  
  public final AppCompatButton secondaryButton;
  
  public final View separator;
  
  /**
   * Child binding of the included state layout; it may be null, and then no contained binding is
   * registered.
   */
  public final LoadingErrorShimmerBinding stateBinding;
  
  public final AppCompatTextView statusText;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnPrimary;
  public final AppCompatButton btnSecondary;
  public final RelativeLayout containerAccordion;
  public final LinearLayout containerDetail;
  public final LinearLayout containerMain;
  public final AppCompatTextView tvCaption;
  public final AppCompatTextView tvMessage;
  public final AppCompatTextView tvTitle;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RelativeLayout containerMerchant;
  public final AppCompatImageView icChevron;
  public final AppCompatImageView icPaymentIcon;
  public final AppCompatImageView ivResponse;
  public final View separator1;
  public final View separator2;
  public final AppCompatTextView tvAmount;
  public final AppCompatTextView tvCategoryTitle;
  public final AppCompatTextView tvDetailTitle;
  public final AppCompatTextView tvPaymentName;
  public final AppCompatTextView tvTotalTitle;

  /**
   * Views are matched by position, so swapping two arguments of the same type, such as emailText
   * and phoneText, would bind them under the wrong alias without any error.
   */
  public FragmentPaymentStatusBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton, RelativeLayout header, LinearLayout infoRow, LinearLayout actionRow, RelativeLayout footer, AppCompatImageView avatar, AppCompatImageView badge, AppCompatImageView icon, View divider, View separator, AppCompatTextView nameText, AppCompatTextView emailText, AppCompatTextView phoneText, AppCompatTextView labelText, AppCompatTextView statusText, AppCompatTextView dateText, AppCompatTextView noteText, AppCompatTextView footerText, LoadingErrorShimmerBinding stateBinding)
  {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.header = header;
    this.infoRow = infoRow;
    this.actionRow = actionRow;
    this.footer = footer;
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.divider = divider;
    this.separator = separator;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.noteText = noteText;
    this.stateBinding = stateBinding;
    // setContainedBinding is skipped for a null include, so stateBinding and viewState both stay
    // null in that case.
    if (stateBinding != null) {
      setContainedBinding(stateBinding);
    }
    // Each alias refers to the same object as a role-named field, so a change made through either
    // name affects one view; for example, tvMessage and statusText are the same text view.
    this.btnPrimary = primaryButton;
    this.btnSecondary = secondaryButton;
    this.containerAccordion = header;
    this.containerDetail = infoRow;
    this.containerMain = actionRow;
    this.tvCaption = emailText;
    this.tvMessage = statusText;
    this.tvTitle = noteText;
    this.viewState = stateBinding;
    // The second alias group covers icons and separators: avatar is icChevron, badge is
    // icPaymentIcon, icon is ivResponse, and divider and separator are separator1 and separator2.
    this.containerMerchant = footer;
    this.icChevron = avatar;
    this.icPaymentIcon = badge;
    this.ivResponse = icon;
    this.separator1 = divider;
    this.separator2 = separator;
    this.tvAmount = nameText;
    this.tvCategoryTitle = phoneText;
    // labelText and footerText have no role-named field, so tvDetailTitle and tvTotalTitle are the
    // only references kept to them.
    this.tvDetailTitle = labelText;
    this.tvPaymentName = dateText;
    this.tvTotalTitle = footerText;
  }
}
