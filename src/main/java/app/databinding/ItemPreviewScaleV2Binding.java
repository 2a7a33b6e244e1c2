/*
 * Holds the view references for a preview item that shows math text in a MathView next to three
 * included sub-layouts, along with the text to render. The constructor stores each nested binding
 * under three names, so every alias points at the same object. It also registers each non-null
 * nested binding as contained in this one. The text is written only through the abstract setTitle
 * and read back by getTitle from the content field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

public abstract class ItemPreviewScaleV2Binding extends ViewDataBinding {
  // variables
  public String content;
  @NonNull
  public final FragmentQuizAnswerAssesmentBinding layoutToolbar;

  @NonNull
  public final ButtonImageBinding layoutSearch;

  @NonNull
  public final LayoutPreviewHeaderBinding layoutFooter;

  @NonNull
  public final MathView mathView;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final FrameLayout frameLayout;
  public final FragmentQuizAnswerAssesmentBinding fragmentQuizAnswerAssesment;
  public final ButtonImageBinding layoutContentFile;
  public final LayoutPreviewHeaderBinding layoutPreviewHeader;

  // The same views under the names the callers read them by.
  public final ButtonImageBinding includeFrameFile;
  public final LayoutPreviewHeaderBinding includeHeader;
  public final FragmentQuizAnswerAssesmentBinding includeAnswer;

  public ItemPreviewScaleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentQuizAnswerAssesmentBinding layoutToolbar, ButtonImageBinding layoutSearch,
      LayoutPreviewHeaderBinding layoutFooter, MathView mathView   ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.layoutToolbar = layoutToolbar;
    if (this.layoutToolbar != null) {
      setContainedBinding(this.layoutToolbar);
    }
    this.layoutSearch = layoutSearch;
    if (this.layoutSearch != null) {
      setContainedBinding(this.layoutSearch);
    }
    this.layoutFooter = layoutFooter;
    if (this.layoutFooter != null) {
      setContainedBinding(this.layoutFooter);
    }
    this.mathView = mathView;
    this.frameLayout = container;
    this.fragmentQuizAnswerAssesment = layoutToolbar;
    this.layoutContentFile = layoutSearch;
    this.layoutPreviewHeader = layoutFooter;
    // These aliases copy the fields assigned above, so an alias is null exactly when its source
    // binding is null.
    this.includeFrameFile = this.layoutSearch;
    this.includeHeader = this.layoutFooter;
    this.includeAnswer = this.layoutToolbar;
  }

  /**
   * The implementation stores the value in content and marks it dirty, so the next executeBindings
   * pushes it to mathView.
   */
  public abstract void setTitle( @Nullable String title);

  public String getTitle() {
    return content;
  }

}
