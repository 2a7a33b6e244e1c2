package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Search form base. It keeps every view passed in except searchIcon, which is accepted but not
 * stored.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * closeIcon and searchIcon share a type, so swapping them in a subclass call would still
   * compile.
   */
  public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CardView cardView, RelativeLayout rowLayout,
      AppCompatEditText searchInput, AppCompatImageView closeIcon, AppCompatImageView searchIcon,
      AppCompatTextView titleText, AppCompatTextView subtitleText   ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.container = container;
    this.cardView = cardView;
    this.rowLayout = rowLayout;
    this.searchInput = searchInput;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }


}
