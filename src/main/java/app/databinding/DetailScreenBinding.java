/*
 * Holds the views of a quiz-intro style screen together with a click-handler variable. The
 * constructor takes each view positionally and stores it under up to three names: the parameter's
 * own field, the layout's name, and the name callers read. It also registers the included
 * LoadingErrorShimmerBinding as a contained binding. Setting the handler is left to subclasses
 * through setCallback, while getCallback and the orderAction pair read or forward to it. Several
 * names can point at one view, so changing a view through any of its names affects the others.
 */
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

  /**
   * A nested binding of an included layout, not a view. It is also exposed as viewState and, after
   * a cast, as contentHolder.
   */
  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  /**
   * Read by getCallback and getOrderAction. Writes go only through the abstract setCallback, so
   * whether this field changes depends on the subclass.
   */
  @Bindable
  protected QuizIntroFragment.ClickHandler clickHandler;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final NestedScrollView containerMain;
  /**
   * Same views as tvCategory and tvMonthlyProfit: tvTime is tvCategory, and tvTitle is
   * tvMonthlyProfit.
   */
  public final AppCompatTextView tvTime;
  public final AppCompatTextView tvTitle;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ConstraintLayout containerContinue;
  /**
   * The four containers take the ConstraintLayouts in order: containerContinue is cardView,
   * containerPreview is constraintLayout, containerScore is constraintInfo, and containerStart is
   * constraintFooter.
   */
  public final ConstraintLayout containerPreview;
  public final ConstraintLayout containerScore;
  public final ConstraintLayout containerStart;
  public final AppCompatTextView customTextView5;
  public final Guideline guideline;
  /**
   * Divider names reuse icon parameters. For example, ivDivider3 and shareIcon hold the same view,
   * as do ivDivider4 and favoriteIcon.
   */
  public final AppCompatImageView ivDivider1;
  public final AppCompatImageView ivDivider2;
  public final AppCompatImageView ivDivider3;
  public final AppCompatImageView ivDivider4;
  public final AppCompatImageView ivDivider5;
  public final AppCompatImageView ivQuizIntro;
  public final AppCompatTextView tvMessageMinimumScore;
  public final AppCompatTextView tvMinimumScore;
  /**
   * tvPoin1–7 come from mixed parameters. tvPoin1 is tvLocation, and tvPoin3 to tvPoin5 are the
   * same views as tvOrderIcon, tvCountHistory and tvCalender.
   */
  public final AppCompatTextView tvPoin1;
  public final AppCompatTextView tvPoin2;
  public final AppCompatTextView tvPoin3;
  public final AppCompatTextView tvPoin4;
  public final AppCompatTextView tvPoin5;
  public final AppCompatTextView tvPoin6;
  public final AppCompatTextView tvPoin7;
  public final AppCompatTextView tvQuizInReview;
  public final AppCompatTextView tvQuizSchedule;
  public final AppCompatTextView tvQuizWeight;
  public final AppCompatTextView tvRemainingBatch;
  public final AppCompatTextView tvRemainingTime;
  public final AppCompatTextView tvScore;
  public final AppCompatTextView tvScoreTotal;
  public final AppCompatTextView tvTextScore;
  public final AppCompatTextView tvTotalQuestion;

  // The same views under the names the callers read them by.
  public final AppCompatButton btnContinue;
  public final AppCompatButton btnEnter;
  public final AppCompatButton btnFasilNotes;
  public final AppCompatButton btnRetake;
  public final AppCompatButton btnSeeScore;
  public final AppCompatButton btnShowAnswer;
  public final AppCompatButton btnShowDiscussion;
  public final NestedScrollView scrollContainer;
  public final AppCompatTextView messageText;
  public final ViewStateBinding contentHolder;

  /**
   * Every view argument is positional. Swapping two arguments of the same type still compiles but
   * binds each view under the other's names.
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
      LoadingErrorShimmerBinding temporary) {
    // Must come first. The fields below depend on nothing the base class sets.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnAll2 = btnAll2;
    // The btnRegister argument is stored as btnSeven and later reaches callers as
    // btnShowDiscussion.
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
    // Links the included binding to this one so it is rebound together with it. This call must
    // follow the assignment, or it would receive null.
    setContainedBinding(this.temporary);
    this.containerMain = nestScrollView;
    this.tvTime = tvCategory;
    this.tvTitle = tvMonthlyProfit;
    this.viewState = temporary;
    this.containerContinue = cardView;
    this.containerPreview = constraintLayout;
    this.containerScore = constraintInfo;
    this.containerStart = constraintFooter;
    // Some parameters are kept only under layout names. tvMonthlySales, guidelineMonthlyProfit,
    // captchaIcon, captchaIcon2, topperIcon, topperIcon2, tvLocation, tvTotalOrder,
    // tvWholeTotalSales, tvBrandDesc, footer and tvSalesLabel have no field of their own.
    this.customTextView5 = tvMonthlySales;
    this.guideline = guidelineMonthlyProfit;
    this.ivDivider1 = captchaIcon;
    this.ivDivider2 = captchaIcon2;
    this.ivDivider3 = shareIcon;
    this.ivDivider4 = favoriteIcon;
    this.ivDivider5 = topperIcon;
    this.ivQuizIntro = topperIcon2;
    this.tvMessageMinimumScore = tvSumber;
    this.tvMinimumScore = tvContentWin;
    this.tvPoin1 = tvLocation;
    this.tvPoin2 = tvTotalOrder;
    this.tvPoin3 = tvOrderIcon;
    this.tvPoin4 = tvCountHistory;
    this.tvPoin5 = tvCalender;
    this.tvPoin6 = tvWholeTotalSales;
    this.tvPoin7 = tvBrandDesc;
    this.tvQuizInReview = tvName;
    this.tvQuizSchedule = tvInvoiceCode;
    this.tvQuizWeight = tvDesc;
    this.tvRemainingBatch = tvStock;
    this.tvRemainingTime = footer;
    this.tvScore = tvUsername;
    this.tvScoreTotal = tvWeight;
    this.tvTextScore = tvSalesLabel;
    this.tvTotalQuestion = tvCodePostal;
    // These reads use this.field, so they must stay after the fields' assignments. Reading a final
    // field before it is assigned does not compile.
    this.btnContinue = this.btnAll;
    this.btnEnter = this.btnAll2;
    // The mapping is not in declaration order. btnFasilNotes takes btnSeven2 here, while btnSeven
    // goes to btnShowDiscussion further down.
    this.btnFasilNotes = this.btnSeven2;
    this.btnRetake = this.btnTwo;
    this.btnSeeScore = this.btnTwo2;
    this.btnShowAnswer = this.btnOne2;
    this.btnShowDiscussion = this.btnSeven;
    this.scrollContainer = this.nestedScrollView;
    // One view under three names: tvSumber, tvMessageMinimumScore and messageText.
    this.messageText = this.tvSumber;
    // Succeeds only if the included binding object is a ViewStateBinding. Any other type throws
    // ClassCastException during construction.
    this.contentHolder = (ViewStateBinding) this.temporary;
  }

  /**
   * Implemented by a subclass, which decides how the handler is stored and rebound.
   */
  public abstract void setCallback(@Nullable QuizIntroFragment.ClickHandler callback);

  public QuizIntroFragment.ClickHandler getCallback() {
    return clickHandler;
  }

  // The layout's variable is named orderAction.
  public QuizIntroFragment.ClickHandler getOrderAction() {
    // Both orderAction accessors forward to the callback pair, so the two names always refer to
    // one handler.
    return getCallback();
  }

  public void setOrderAction(@Nullable QuizIntroFragment.ClickHandler orderAction) {
    setCallback(orderAction);
  }
}
