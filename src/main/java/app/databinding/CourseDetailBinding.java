/*
 * Holds the course detail screen's views for a concrete binding and exposes most of them under two
 * or three names. The constructor takes one argument per view, stores each in a canonical field,
 * and then points alias fields at the same view objects, so code that reads btnFull and code that
 * reads btnMore reach one button. One bound variable, course, sits in a protected field that a
 * subclass's setCourse fills and getCourse returns. Some arguments are reachable only through an
 * alias; for example, ivFlag is reachable only as imgErrorResponse.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.program.detail.ProgramFragment;

/**
 * Abstract, so the variable setter comes from a subclass, while ViewDataBinding supplies rebind
 * scheduling and the root view.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imageHeader;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatButton btnEnroll;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatImageButton btnFavorite;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout containerMain;

  @NonNull
  public final LinearLayout containerTop;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout containerMiddle;

  @NonNull
  public final RelativeLayout containerRelative;

  @NonNull
  public final CoordinatorLayout containerCoordinator;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerPrice;

  @NonNull
  public final ConstraintLayout containerReview;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout containerTags;

  @NonNull
  public final LinearLayout containerList;

  @NonNull
  public final LinearLayout containerStats;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final RelativeLayout containerEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final ViewPager2 tabPager;

  /**
   * Backing field for the course variable, returned as-is by getCourse.
   */
  protected ProgramFragment.Navigation course;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView appCompatImageView4;
  /**
   * Each alias below is another reference to a view that was already passed in, not a separate
   * view, so setting visibility or text through either name changes the same widget.
   */
  public final AppCompatButton btnFull;
  public final ConstraintLayout containerArchived;
  public final LinearLayout containerButtonFull;
  public final LinearLayout containerButtonPayment;
  public final RelativeLayout containerLoading;
  public final ConstraintLayout containerProgramNotAvailable;
  public final ConstraintLayout containerRating;
  public final AppCompatImageView imgErrorResponse;
  public final LinearLayout layoutError;
  public final LinearLayout layoutLoading;
  public final LinearLayout layoutLoadingProgram;
  public final RatingBar rbRating;
  public final AppCompatTextView title;
  public final AppCompatTextView tvCreator;
  public final AppCompatTextView tvErrorMessage;
  public final AppCompatTextView tvPriceNormal;
  public final AppCompatTextView tvRateReview;
  public final AppCompatTextView tvRemainingQuota;
  public final RelativeLayout tvToolbarTitle;
  public final AppCompatTextView tvTotalParticipants;
  public final ViewPager2 viewPager;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatImageView appCompatImageView7;
  /**
   * These aliases stand for parameters that have no canonical field. For example, btnRetry is the
   * btnOptions argument, tvDiscount is the tvProgressRemaining argument, and llRating is the
   * containerLeft argument.
   */
  public final AppCompatButton btnRetry;
  public final AppCompatImageView ivArchived;
  public final LinearLayout llRating;
  public final AppCompatTextView tvDiscount;
  public final AppCompatTextView tvProgramNotAvailable;

  // The buy (case 1: prakerja confirmation) and continue (case 3: wishlist) buttons under the names the program screen reads them by.
  public final AppCompatButton btnPrakerja;
  /**
   * btnWhistlist ends up as the btnContinue argument, reached through the btnContinue field.
   */
  public final AppCompatButton btnWhistlist;

  // The same views under the names the callers read them by.
  public final CoordinatorLayout containerContent;
  /**
   * messageView is the layout root itself, not one of its children.
   */
  public final View messageView;
  public final AppCompatTextView tvError;

  // The frame of fragment_program that holds the add-on snackbar (set by ProgramDetailBinding).
  public android.widget.FrameLayout containerSnackbar;

  /**
   * Parameter names need not match the views callers pass; as the note inside says,
   * ProgramDetailBinding passes the bottom bar as containerTop. Some arguments are kept only under
   * an alias, such as ivMessage as ivArchived.
   */
  public CourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imageHeader, AppCompatImageView ivBackground,
      AppCompatImageButton btnBack, AppCompatImageButton btnShare, AppCompatButton btnEnroll,
      AppCompatButton btnMore, AppCompatImageButton btnFavorite, AppCompatButton btnBuy,
      AppCompatButton btnStart, AppCompatButton btnOptions, AppCompatImageButton btnClose,
      AppCompatImageButton btnSearch, AppCompatImageView ivBadge, AppCompatImageView ivThumb,
      AppCompatButton btnContinue, ConstraintLayout containerMain, LinearLayout containerTop,
      LinearLayout containerBottom, LinearLayout containerMiddle, RelativeLayout containerRelative,
      CoordinatorLayout containerCoordinator, ConstraintLayout containerInfo,
      ConstraintLayout containerPrice, ConstraintLayout containerReview,
      FloatingActionButton fabAdd, AppCompatImageView ivFlag, AppCompatImageView ivMessage,
      AppCompatImageView ivPlay, LinearLayout containerTags, LinearLayout containerList,
      LinearLayout containerStats, LinearLayout containerLeft, RatingBar ratingBar,
      ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, AppCompatTextView tvTitle,
      Toolbar toolbar, AppCompatTextView tvSubtitle, AppCompatTextView tvProgressRemaining,
      AppCompatTextView tvProgressValue, AppCompatTextView tvPrice, AppCompatTextView tvDescription,
      AppCompatTextView tvDuration, AppCompatTextView tvCount, AppCompatTextView tvRating,
      AppCompatTextView tvDate, RelativeLayout containerEmpty, AppCompatTextView tvEmpty,
      ViewPager2 tabPager) {
    // The local field count tells ViewDataBinding how many observable fields this binding tracks
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageHeader = imageHeader;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnEnroll = btnEnroll;
    this.btnMore = btnMore;
    this.btnFavorite = btnFavorite;
    this.btnBuy = btnBuy;
    this.btnStart = btnStart;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.ivBadge = ivBadge;
    this.ivThumb = ivThumb;
    this.btnContinue = btnContinue;
    this.containerMain = containerMain;
    this.containerTop = containerTop;
    // ProgramDetailBinding hands container_bottom (the bottom bar) in as containerTop and
    // container_button_full in as containerBottom.
    this.containerBottom = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerRelative = containerRelative;
    this.containerCoordinator = containerCoordinator;
    this.containerInfo = containerInfo;
    this.containerPrice = containerPrice;
    this.containerReview = containerReview;
    this.fabAdd = fabAdd;
    this.ivPlay = ivPlay;
    this.containerTags = containerTags;
    this.containerList = containerList;
    this.containerStats = containerStats;
    this.ratingBar = ratingBar;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvDescription = tvDescription;
    this.tvCount = tvCount;
    this.tvRating = tvRating;
    this.tvDate = tvDate;
    this.containerEmpty = containerEmpty;
    this.tvEmpty = tvEmpty;
    this.tabPager = tabPager;
    // From here down to tvProgramNotAvailable, each alias is assigned from a parameter rather than
    // a field, so it reads the argument directly.
    this.appCompatImageView4 = imageHeader;
    this.btnFull = btnMore;
    this.containerArchived = containerMain;
    // Uses the containerBottom parameter, not the field of that name, which was set from
    // containerTop above; per the note there, this yields container_button_full.
    this.containerButtonFull = containerBottom;
    this.containerButtonPayment = containerMiddle;
    this.containerLoading = containerRelative;
    this.containerProgramNotAvailable = containerInfo;
    this.containerRating = containerPrice;
    this.imgErrorResponse = ivFlag;
    this.layoutError = containerTags;
    this.layoutLoading = containerList;
    this.layoutLoadingProgram = containerStats;
    this.rbRating = ratingBar;
    this.title = tvTitle;
    this.tvCreator = tvSubtitle;
    this.tvErrorMessage = tvProgressValue;
    this.tvPriceNormal = tvDescription;
    this.tvRateReview = tvCount;
    this.tvRemainingQuota = tvRating;
    this.tvToolbarTitle = containerEmpty;
    this.tvTotalParticipants = tvEmpty;
    // viewPager and tabPager are one ViewPager2, so an adapter set through one name shows through
    // the other.
    this.viewPager = tabPager;
    this.appCompatImageView7 = ivBackground;
    this.btnRetry = btnOptions;
    this.ivArchived = ivMessage;
    this.llRating = containerLeft;
    this.tvDiscount = tvProgressRemaining;
    this.tvProgramNotAvailable = tvDuration;
    // These four lines read fields through this, so they must stay below the assignments above;
    // moved higher, they would copy a still-null field. For example, btnPrakerja gets the btnBuy
    // field, which holds the btnBuy argument.
    this.btnPrakerja = this.btnBuy;
    this.btnWhistlist = this.btnContinue;
    this.containerContent = this.containerCoordinator;
    this.messageView = _root;
    // This takes two hops: tvError copies tvErrorMessage, which holds the tvProgressValue
    // argument.
    this.tvError = this.tvErrorMessage;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches the views; getCourse returns
   * whatever sits in the course field.
   */
  public abstract void setCourse(@Nullable ProgramFragment.Navigation course);

  public ProgramFragment.Navigation getCourse() {
    return course;
  }
}
