/*
 * Holds the views of a detail screen built around two MarkdownView texts, two RecyclerViews, icons
 * and an included rating layout. The constructor stores each argument under its parameter field,
 * under the layout's name, and for the rating layout also under a caller name. One view can
 * therefore appear under unrelated names, such as icYoutube and ivFasilitator. The included rating
 * binding is registered as contained so it is rebound with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.markdownview.MarkdownView;

public abstract class MarkdownDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainMarkdown;

  /**
   * A nested binding of an included layout. It is also exposed as layoutReviewContainer and
   * containerNotReview.
   */
  @NonNull
  public final RowRatingBinding ratings;

  @NonNull
  public final AppCompatImageView icTwitter;

  @NonNull
  public final AppCompatImageView icGithub;

  @NonNull
  public final AppCompatImageView icYoutube;

  /**
   * Holds the ic_medal_silver argument, not a view passed under this name.
   */
  @NonNull
  public final AppCompatImageView ic_blogger;

  /**
   * Holds the icMedal argument, the same view as dividerDetail.
   */
  @NonNull
  public final AppCompatImageView icTelegram;

  @NonNull
  public final RecyclerView recyclerAuthor;

  @NonNull
  public final RecyclerView recyclerDescription;

  @NonNull
  public final AppCompatTextView detailTitle;

  @NonNull
  public final AppCompatTextView detailSubTitle;

  @NonNull
  public final MarkdownView detailTextTag;

  @NonNull
  public final AppCompatTextView detailTextDescription;

  @NonNull
  public final MarkdownView detailText;

  @NonNull
  public final AppCompatTextView tvCaption;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerDetail;
  public final AppCompatImageView dividerDetail;
  public final AppCompatImageView dividerFasilitator;
  public final AppCompatImageView dividerGoal;
  public final AppCompatImageView dividerUpdatedAt;
  public final AppCompatImageView ivFasilitator;
  public final RecyclerView rvProgramDetail;
  public final RecyclerView rvProgramGoals;
  public final AppCompatTextView tvDetail;
  public final AppCompatTextView tvFasilitator;
  public final MarkdownView tvFasilitatorDescription;
  public final AppCompatTextView tvGoal;
  public final MarkdownView tvMarkdown;
  public final AppCompatTextView tvUpdatedAt;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final RowRatingBinding layoutReviewContainer;
  public final AppCompatImageView dividerReview;

  // The same views under the names the callers read them by.
  public final RowRatingBinding containerNotReview;

  /**
   * Arguments are positional. Several share a type, so passing them in another order compiles but
   * moves views between names.
   */
  public MarkdownDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainMarkdown, RowRatingBinding ratings, AppCompatImageView icMedal,
      AppCompatImageView ic_medal_silver, AppCompatImageView icTwitter,
      AppCompatImageView ic_medal_bronze, AppCompatImageView icGithub,
      AppCompatImageView icYoutube, RecyclerView recyclerAuthor,
      RecyclerView recyclerDescription, AppCompatTextView detailTitle,
      AppCompatTextView detailSubTitle, MarkdownView detailTextTag,
      AppCompatTextView detailTextDescription, MarkdownView detailText,
      AppCompatTextView tvCaption) {
    // Runs first; no field here depends on the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMarkdown = mainMarkdown;
    this.ratings = ratings;
    // Must follow the assignment above; it links the rating binding to this one.
    setContainedBinding(this.ratings);
    this.icTwitter = icTwitter;
    this.icGithub = icGithub;
    this.icYoutube = icYoutube;
    this.ic_blogger = ic_medal_silver;
    this.icTelegram = icMedal;
    this.recyclerAuthor = recyclerAuthor;
    this.recyclerDescription = recyclerDescription;
    this.detailTitle = detailTitle;
    this.detailSubTitle = detailSubTitle;
    this.detailTextTag = detailTextTag;
    this.detailTextDescription = detailTextDescription;
    this.detailText = detailText;
    this.tvCaption = tvCaption;
    this.containerDetail = mainMarkdown;
    // The divider names reuse icon parameters. dividerDetail is icMedal, dividerFasilitator is
    // ic_medal_silver, dividerGoal is icTwitter, and dividerUpdatedAt is icGithub.
    this.dividerDetail = icMedal;
    this.dividerFasilitator = ic_medal_silver;
    this.dividerGoal = icTwitter;
    this.dividerUpdatedAt = icGithub;
    this.ivFasilitator = icYoutube;
    this.rvProgramDetail = recyclerAuthor;
    this.rvProgramGoals = recyclerDescription;
    this.tvDetail = detailTitle;
    this.tvFasilitator = detailSubTitle;
    // The two MarkdownViews map as follows: detailTextTag becomes tvFasilitatorDescription, and
    // detailText becomes tvMarkdown.
    this.tvFasilitatorDescription = detailTextTag;
    this.tvGoal = detailTextDescription;
    this.tvMarkdown = detailText;
    this.tvUpdatedAt = tvCaption;
    this.layoutReviewContainer = ratings;
    // ic_medal_bronze has no field of its own and is reachable only as dividerReview.
    this.dividerReview = ic_medal_bronze;
    // Reads the field assigned earlier, so this must stay after it.
    this.containerNotReview = this.ratings;
  }
}
