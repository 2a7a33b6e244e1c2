package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.markdownview.MarkdownView;

/**
 * Typed references for a layout with two MarkdownView fields, two RecyclerViews, several icons and
 * an included ratings row.
 */
public abstract class MarkdownDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainMarkdown;

  @NonNull
  public final RowRatingBinding ratings;

  @NonNull
  public final AppCompatImageView icTwitter;

  @NonNull
  public final AppCompatImageView icGithub;

  @NonNull
  public final AppCompatImageView icYoutube;

  @NonNull
  public final AppCompatImageView ic_blogger;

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

  /**
   * Fields are filled by position, not name. icTelegram takes the icMedal argument, ic_blogger
   * takes ic_medal_silver, and ic_medal_bronze is not stored.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMarkdown = mainMarkdown;
    this.ratings = ratings;
    // Registers the ratings row so it rebinds with this binding. It is the only included binding
    // here.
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
  }
}
