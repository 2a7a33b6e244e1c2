/*
 * Holds the quiz screen's views, a nested state binding and five bound variables for a concrete
 * subclass. The constructor stores each view argument in a canonical field, registers the nested
 * binding, and fills three groups of aliases that point at the same objects, so callers may use
 * either name. The variables live in protected fields; each abstract setter comes from a subclass,
 * and each getter returns its field as it stands. Several arguments, such as appBarLayout and
 * tvAccuracy, are kept only under an alias.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import katex.hourglass.in.mathlib.MathView;

import mu.sekolah.android.data.model.quiz.QuizInit;
import mu.sekolah.android.data.model.quiz.QuizModel;
import mu.sekolah.android.data.model.quiz.QuizState;

import app.quiz.QuizFragment;
import app.quiz.QuizViewModel;

/**
 * Abstract holder of the quiz screen views and five bound variables, each with its own setter,
 * plus an optional nested LoadingErrorShimmerBinding.
 */
public abstract class QuizBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnHint;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final RelativeLayout containerOptions;

  @NonNull
  public final ConstraintLayout containerQuestion;

  @NonNull
  public final LinearLayout containerAnswer;

  @NonNull
  public final ConstraintLayout containerFooter;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final FrameLayout frameMedia;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageButton btnAudio;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final MathView mathQuestion;

  @NonNull
  public final MathView mathOptionA;

  @NonNull
  public final MathView mathOptionB;

  @NonNull
  public final AppCompatTextView tvOptionA;

  @NonNull
  public final AppCompatTextView tvOptionB;

  @NonNull
  public final AppCompatTextView tvOptionC;

  @NonNull
  public final AppCompatTextView tvOptionD;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * May be null; in that case both of its aliases, viewState and errorView, are null too.
   */
  @Nullable
  public final LoadingErrorShimmerBinding listener;

  /**
   * Backing fields for the five variables, returned as-is by the getters below; profile holds a
   * QuizViewModel.
   */
  protected QuizFragment.QuizFinishHelper lesson;

  protected QuizModel quizModel;

  protected QuizInit quizInit;

  protected QuizState quizState;

  protected QuizViewModel profile;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppBarLayout appBar;
  /**
   * Aliases from here to tvDivider are assigned from constructor parameters. For example,
   * containerBottom is containerHelp and tvTime is tvAccuracy, and neither argument has a
   * canonical field.
   */
  public final ConstraintLayout containerBottom;
  public final RelativeLayout containerFile;
  public final ConstraintLayout containerHeader;
  public final ConstraintLayout containerMain;
  public final FrameLayout frameFile;
  public final AppCompatTextView tvTime;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final FrameLayout containerAnswers;
  public final ConstraintLayout containerFullGroupQuestion;
  public final RelativeLayout containerTitle;
  public final AppCompatTextView customTextView3;
  public final ImageView ivAttach;
  public final NestedScrollView nestedScrollView;
  public final AppCompatTextView tvDivider;

  // The same views under the names the callers read them by.
  public final ViewStateBinding errorView;
  /**
   * containerFooter, containerMain and baseContent all name one ConstraintLayout, and background
   * is containerProgress.
   */
  public final ConstraintLayout baseContent;
  public final ConstraintLayout background;
  public final AppCompatButton buttonSubmit;
  public final AppCompatImageView ivCover;
  public final AppCompatButton btnCheckAnswer;

  /**
   * Arguments such as completeContainer, containerSummary, tvInfo and tvHelp are kept only under
   * their alias names.
   */
  public QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton btnPrev, AppCompatButton btnNext,
      AppCompatButton btnSubmit, AppCompatButton btnHint, AppCompatTextView tvQuestion,
      AppCompatButton btnSkip, FrameLayout completeContainer, ConstraintLayout containerHelp,
      RelativeLayout containerOptions, ConstraintLayout containerQuestion,
      ConstraintLayout containerSummary, LinearLayout containerAnswer,
      ConstraintLayout containerStatus, ConstraintLayout containerFooter,
      ConstraintLayout containerProgress, RelativeLayout containerContent,
      AppCompatTextView tvInfo, FrameLayout frameMedia,
      ImageView ivHelp, AppCompatImageView ivImage, AppCompatImageButton btnAudio,
      NestedScrollView nsvContent, AppCompatTextView tvTimer, AppCompatTextView tvHelp,
      MathView mathQuestion, MathView mathOptionA, MathView mathOptionB, AppCompatTextView tvOptionA,
      AppCompatTextView tvOptionB, AppCompatTextView tvOptionC, AppCompatTextView tvOptionD,
      AppCompatTextView tvAccuracy, AppCompatTextView tvScore, AppCompatTextView tvTotal,
      LoadingErrorShimmerBinding listener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.btnHint = btnHint;
    this.tvQuestion = tvQuestion;
    this.btnSkip = btnSkip;
    this.containerOptions = containerOptions;
    this.containerQuestion = containerQuestion;
    this.containerAnswer = containerAnswer;
    this.containerFooter = containerFooter;
    this.containerProgress = containerProgress;
    this.frameMedia = frameMedia;
    this.ivImage = ivImage;
    this.btnAudio = btnAudio;
    this.tvTimer = tvTimer;
    this.mathQuestion = mathQuestion;
    this.mathOptionA = mathOptionA;
    this.mathOptionB = mathOptionB;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvScore = tvScore;
    this.tvTotal = tvTotal;
    this.listener = listener;
    // Registers the nested binding so its rebind requests go through this one. It reads the field,
    // so it must follow the assignment above.
    setContainedBinding(this.listener);;
    this.appBar = appBarLayout;
    this.containerBottom = containerHelp;
    this.containerFile = containerOptions;
    this.containerHeader = containerStatus;
    this.containerMain = containerFooter;
    this.frameFile = frameMedia;
    this.tvTime = tvAccuracy;
    this.viewState = listener;
    this.containerAnswers = completeContainer;
    this.containerFullGroupQuestion = containerSummary;
    this.containerTitle = containerContent;
    this.customTextView3 = tvInfo;
    this.ivAttach = ivHelp;
    this.nestedScrollView = nsvContent;
    this.tvDivider = tvHelp;
    // The cast narrows the declared LoadingErrorShimmerBinding to ViewStateBinding. A null
    // listener passes through as null, but a non-null one of another subtype throws
    // ClassCastException and the binding is never built.
    this.errorView = (ViewStateBinding) this.listener;
    // These lines read fields through this and must stay after the canonical assignments, or they
    // would copy null.
    this.baseContent = this.containerFooter;
    this.background = this.containerProgress;
    this.buttonSubmit = this.btnSubmit;
    this.ivCover = this.ivImage;
    // btnCheckAnswer is btnNext, so a click listener set under one name fires for taps on the same
    // button reached by the other.
    this.btnCheckAnswer = this.btnNext;
  }

  /**
   * Each setter is left to the concrete subclass; the matching getter only returns the protected
   * field.
   */
  public abstract void setLesson(@Nullable QuizFragment.QuizFinishHelper lesson);

  public QuizFragment.QuizFinishHelper getLesson() {
    return lesson;
  }

  public abstract void setQuizModel(@Nullable QuizModel quizModel);

  public QuizModel getQuizModel() {
    return quizModel;
  }

  public abstract void setQuizInit(@Nullable QuizInit quizInit);

  public QuizInit getQuizInit() {
    return quizInit;
  }

  public abstract void setQuizState(@Nullable QuizState quizState);

  public QuizState getQuizState() {
    return quizState;
  }

  public abstract void setProfile(@Nullable QuizViewModel profile);

  public QuizViewModel getProfile() {
    return profile;
  }
}
