package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.quiz.intro.QuizIntroFragment;

/**
 * Typed references for a scrollable ConstraintLayout screen with seven buttons, two icons, many
 * text views, an included temporary layout and a bindable click handler.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAll;

  @NonNull
  public final AppCompatButton btnAll2;

  @NonNull
  public final AppCompatButton btnSeven;

  @NonNull
  public final AppCompatButton btnSeven2;

  @NonNull
  public final AppCompatButton btnTwo;

  @NonNull
  public final AppCompatButton btnTwo2;

  @NonNull
  public final AppCompatButton btnOne2;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView tvSumber;

  @NonNull
  public final AppCompatTextView tvContentWin;

  @NonNull
  public final AppCompatTextView tvOrderIcon;

  @NonNull
  public final AppCompatTextView tvCountHistory;

  @NonNull
  public final AppCompatTextView tvCalender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvInvoiceCode;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvMonthlyProfit;

  @NonNull
  public final AppCompatTextView tvCodePostal;

  @NonNull
  public final ProfileContentBinding temporary;

  /**
   * Set through setCallback, which accepts null.
   */
  @Bindable
  protected QuizIntroFragment.ClickHandler clickHandler;

  /**
   * Arguments are positional, and several are stored under other names. btnRegister and
   * btnRegister2 fill btnSeven and btnSeven2. costCarton, costCarton2 and costCarton3 fill btnTwo,
   * btnTwo2 and btnOne2. nestScrollView fills nestedScrollView.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAll, AppCompatButton btnAll2, AppCompatButton btnRegister,
      AppCompatButton btnRegister2, AppCompatButton costCarton, AppCompatButton costCarton2,
      AppCompatButton costCarton3, ConstraintLayout cardView, NestedScrollView nestScrollView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintInfo,
      ConstraintLayout constraintFooter, AppCompatTextView tvMonthlySales,
      Guideline guidelineMonthlyProfit, AppCompatImageView captchaIcon,
      AppCompatImageView captchaIcon2, AppCompatImageView shareIcon,
      AppCompatImageView favoriteIcon, AppCompatImageView topperIcon, AppCompatImageView topperIcon2,
      AppCompatTextView tvSumber, AppCompatTextView tvContentWin, AppCompatTextView tvLocation,
      AppCompatTextView tvTotalOrder, AppCompatTextView tvOrderIcon,
      AppCompatTextView tvCountHistory, AppCompatTextView tvCalender,
      AppCompatTextView tvWholeTotalSales, AppCompatTextView tvBrandDesc, AppCompatTextView tvName,
      AppCompatTextView tvInvoiceCode, AppCompatTextView tvDesc, AppCompatTextView tvStock,
      AppCompatTextView footer, AppCompatTextView tvUsername, AppCompatTextView tvWeight,
      AppCompatTextView tvSalesLabel, AppCompatTextView tvCategory,
      AppCompatTextView tvMonthlyProfit, AppCompatTextView tvCodePostal,
      ProfileContentBinding temporary) {
    // Passed but not stored: tvMonthlySales, the Guideline, both captcha and topper icons,
    // tvLocation, tvTotalOrder, tvWholeTotalSales, tvBrandDesc, footer and tvSalesLabel.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnAll2 = btnAll2;
    this.btnSeven = btnRegister;
    this.btnSeven2 = btnRegister2;
    this.btnTwo = costCarton;
    this.btnTwo2 = costCarton2;
    this.btnOne2 = costCarton3;
    this.cardView = cardView;
    this.nestedScrollView = nestScrollView;
    this.constraintLayout = constraintLayout;
    this.constraintInfo = constraintInfo;
    this.constraintFooter = constraintFooter;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.tvSumber = tvSumber;
    this.tvContentWin = tvContentWin;
    this.tvOrderIcon = tvOrderIcon;
    this.tvCountHistory = tvCountHistory;
    this.tvCalender = tvCalender;
    this.tvName = tvName;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvDesc = tvDesc;
    this.tvStock = tvStock;
    this.tvUsername = tvUsername;
    this.tvWeight = tvWeight;
    this.tvCategory = tvCategory;
    this.tvMonthlyProfit = tvMonthlyProfit;
    this.tvCodePostal = tvCodePostal;
    this.temporary = temporary;
    // Registers the included binding once the field is set.
    setContainedBinding(this.temporary);
  }

  public abstract void setCallback(@Nullable QuizIntroFragment.ClickHandler callback);

  public QuizIntroFragment.ClickHandler getCallback() {
    return clickHandler;
  }
}
