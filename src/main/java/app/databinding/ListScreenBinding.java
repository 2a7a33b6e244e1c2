/*
 * Holds the views of a screen with a card, a progress area, two recycler lists and several text
 * labels, each stored in a final field set once in the constructor. Seven views are stored under
 * two names, a generic @NonNull field and a layout-style name, and both refer to the same object.
 * The other parameters (the card, the content layout, text1 to text5 and both images) can only be
 * reached through the layout-style names. The class is abstract, and the local field count comes
 * from the subclass that maps the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final AppCompatTextView titleView;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnSubjects;
  public final RelativeLayout containerTvAddon;
  public final ProgressBar progress;
  public final AppCompatTextView tvAddon;
  public final AppCompatTextView tvAddonTitle;
  public final AppCompatTextView tvProgressDescription;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final CardView cardView4;
  public final ConstraintLayout containerProgress;
  public final AppCompatTextView customTextView10;
  public final AppCompatTextView customTextView11;
  public final AppCompatTextView customTextView9;
  public final AppCompatImageView ivCompetencyDivider;
  public final AppCompatImageView ivSubjectsDivider;
  public final RecyclerView rvCompetency;
  public final RecyclerView rvSubjects;
  public final AppCompatTextView tvSubjects;

  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CardView card, ConstraintLayout content,
      RelativeLayout container, AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, AppCompatImageView image1, AppCompatImageView image2,
      ProgressBar progressBar, RecyclerView primaryList, RecyclerView secondaryList,
      AppCompatTextView text4, AppCompatTextView emptyTextView, AppCompatTextView titleView,
      AppCompatTextView text5   ) {
    // The count is passed straight through; this class has no field-change handling of its own.
    super(_bindingComponent, _root, _localFieldCount  );
    this.button = button;
    this.container = container;
    this.progressBar = progressBar;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyTextView = emptyTextView;
    this.titleView = titleView;
    // Each line from here repeats a reference stored above or adds a layout-style name; for
    // example btnSubjects and button are one view.
    this.btnSubjects = button;
    this.containerTvAddon = container;
    this.progress = progressBar;
    // tvAddon takes text4, while tvAddonTitle is the same view as emptyTextView, so the two addon
    // labels are different views.
    this.tvAddon = text4;
    this.tvAddonTitle = emptyTextView;
    this.tvProgressDescription = titleView;
    // The card, content layout, text1 to text3 and both images reach the class only through these
    // names, with no generic field.
    this.cardView4 = card;
    this.containerProgress = content;
    this.customTextView10 = text1;
    this.customTextView11 = text2;
    this.customTextView9 = text3;
    this.ivCompetencyDivider = image1;
    this.ivSubjectsDivider = image2;
    // primaryList becomes rvCompetency and secondaryList becomes rvSubjects, in that order.
    this.rvCompetency = primaryList;
    this.rvSubjects = secondaryList;
    this.tvSubjects = text5;
  }


}
