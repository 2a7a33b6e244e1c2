/*
 * Holds the views of a detail screen (five buttons, a card, two panels, two included sub-layout
 * bindings, a list, a shimmer container and several text views) plus one bound variable of type
 * ProgramScoreFragment.EmptyCallback. The constructor stores each argument under a descriptive
 * name and an id-based name, then adds caller-facing names by copying fields it has already set.
 * Both included bindings are registered with setContainedBinding, so the base class treats them as
 * children of this binding. Nothing here assigns mViewModel; getViewModel reads whatever a
 * subclass's setViewModel stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.program.score.ProgramScoreFragment;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentDetailBinding extends ViewDataBinding
{
  /**
   * Protected so a subclass's setViewModel can store the variable; it stays null until that
   * happens.
   */
  protected ProgramScoreFragment.EmptyCallback mViewModel;

  public final AppCompatButton buttonFifth;
  
  public final AppCompatButton buttonFourth;
  
  public final AppCompatButton buttonPrimary;
  
  public final AppCompatButton buttonSecondary;
  
  public final AppCompatButton buttonThird;
  
  public final CardView cardView;
  
  public final ConstraintLayout constraintLayout;
  
  public final RelativeLayout leftPanel;
  
  public final RelativeLayout rightPanel;
  
  public final EmptyStateLayoutBinding headerBinding;
  
  public final ItemScoreShimmerBinding bannerBinding;
  
  public final LinearLayout firstSection;
  
  public final LinearLayout secondSection;
  
  public final RecyclerView recyclerView;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CardView cardCount;
  public final ConstraintLayout containerBottom;
  public final RelativeLayout containerLoading;
  public final RelativeLayout containerMain;
  public final AppCompatImageView imgErrorResponse;
  public final LinearLayout layoutError;
  public final LinearLayout layoutLoading;
  public final AppCompatTextView tvErrorMessage;
  public final AppCompatTextView tvInfoUpdateReport;
  public final AppCompatTextView tvUpdatedAt;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final EmptyStateLayoutBinding layoutEmptyState;
  public final Guideline guideline10;
  public final ItemScoreShimmerBinding itemScoreShimmer;
  public final AppCompatImageView ivBtnDivider;
  public final LinearLayout linearLayout;
  public final RecyclerView rvReport;
  public final ShimmerFrameLayout shimmerViewContainer;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;

  // The same views under the names the callers read them by.
  public final AppCompatButton btnUpdateReport;
  public final AppCompatButton btnSeeCertificate;
  public final AppCompatButton btnSeeReport;

  /**
   * Argument order decides every field, so a subclass must pass views in exactly this order.
   * paramInt is the count of observable local fields handed to ViewDataBinding.
   */
  public FragmentDetailBinding(Object paramDataBindingComponent, View paramView, int paramInt, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, AppCompatButton paramAppCompatButton3, AppCompatButton paramAppCompatButton4, AppCompatButton paramAppCompatButton5, CardView paramCardView, ConstraintLayout paramConstraintLayout, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, EmptyStateLayoutBinding paramEmptyStateLayoutBinding, Guideline paramGuideline, AppCompatImageView paramAppCompatImageView1, ItemScoreShimmerBinding paramFormBinding, AppCompatImageView paramAppCompatImageView2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, RecyclerView paramRecyclerView, ShimmerFrameLayout paramShimmerFrameLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    // Buttons map by position: argument 3 is buttonThird and later btnUpdateReport, 4 is
    // btnSeeCertificate and 2 is btnSeeReport, while arguments 1 and 5 get no caller-facing name.
    this.buttonPrimary = paramAppCompatButton1;
    this.buttonSecondary = paramAppCompatButton2;
    this.buttonThird = paramAppCompatButton3;
    this.buttonFourth = paramAppCompatButton4;
    this.buttonFifth = paramAppCompatButton5;
    this.cardView = paramCardView;
    this.constraintLayout = paramConstraintLayout;
    this.leftPanel = paramRelativeLayout1;
    this.rightPanel = paramRelativeLayout2;
    this.headerBinding = paramEmptyStateLayoutBinding;
    // included bindings point back to this binding
    if (paramEmptyStateLayoutBinding != null) {
      // Marks this binding as the container of the included one, so a rebind requested by the
      // included binding is routed up to this binding; when the argument is null the call is
      // skipped and headerBinding and its aliases stay null.
      setContainedBinding(paramEmptyStateLayoutBinding);
    }
    this.bannerBinding = paramFormBinding;
    if (paramFormBinding != null) {
      // Same registration for the second included binding, also skipped when it is null.
      setContainedBinding(paramFormBinding);
    }
    this.firstSection = paramLinearLayout1;
    this.secondSection = paramLinearLayout2;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramAppCompatTextView2;
    this.subtitleText = paramAppCompatTextView3;
    // The id-named fields reuse the same arguments: paramCardView is both cardView and cardCount,
    // paramRelativeLayout1 both leftPanel and containerLoading, paramLinearLayout1 both
    // firstSection and layoutError.
    this.cardCount = paramCardView;
    this.containerBottom = paramConstraintLayout;
    this.containerLoading = paramRelativeLayout1;
    this.containerMain = paramRelativeLayout2;
    this.imgErrorResponse = paramAppCompatImageView1;
    this.layoutError = paramLinearLayout1;
    this.layoutLoading = paramLinearLayout2;
    this.tvErrorMessage = paramAppCompatTextView1;
    this.tvInfoUpdateReport = paramAppCompatTextView2;
    this.tvUpdatedAt = paramAppCompatTextView3;
    this.layoutEmptyState = paramEmptyStateLayoutBinding;
    // guideline10, ivBtnDivider, linearLayout and shimmerViewContainer receive arguments that have
    // no descriptive name.
    this.guideline10 = paramGuideline;
    this.itemScoreShimmer = paramFormBinding;
    this.ivBtnDivider = paramAppCompatImageView2;
    this.linearLayout = paramLinearLayout3;
    this.rvReport = paramRecyclerView;
    this.shimmerViewContainer = paramShimmerFrameLayout;
    // These read fields assigned above; a blank final must be assigned before it is read, so this
    // block has to stay last.
    this.emptyState = this.layoutEmptyState;
    this.btnUpdateReport = this.buttonThird;
    this.btnSeeCertificate = this.buttonFourth;
    this.btnSeeReport = this.buttonSecondary;
  }

  /**
   * Abstract, so this class itself never writes mViewModel.
   */
  public abstract void setViewModel(ProgramScoreFragment.EmptyCallback paramEmptyCallback);

  /**
   * Returns what a subclass last stored, or null if nothing was stored.
   */
  public ProgramScoreFragment.EmptyCallback getViewModel() {
    return mViewModel;
  }
}
