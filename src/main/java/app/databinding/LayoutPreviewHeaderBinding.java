package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import katex.hourglass.in.mathlib.MathView;

/**
 * Base of the quiz preview header (layout_preview_header): the question text in a MathView, the
 * start/end counter, the points and a close button. The text comes through setPreviewText.
 */
public abstract class LayoutPreviewHeaderBinding extends ViewDataBinding {
  public final RelativeLayout bgGroupText;

  public final AppCompatTextView textView2;

  public final TextView textView6;

  public final MathView mathView;

  public final ImageView tvPreviewClose;

  public final AppCompatTextView tvPreviewEnd;

  public final AppCompatTextView tvPreviewPoin;

  public final AppCompatTextView tvPreviewStart;

  public final AppCompatTextView tvSlash;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the callers read them by.
  public final ImageView imageView;

  public LayoutPreviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bgGroupText, AppCompatTextView textView2, TextView textView6, MathView mathView, ImageView tvPreviewClose, AppCompatTextView tvPreviewEnd, AppCompatTextView tvPreviewPoin, AppCompatTextView tvPreviewStart, AppCompatTextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGroupText = bgGroupText;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.mathView = mathView;
    this.tvPreviewClose = tvPreviewClose;
    this.tvPreviewEnd = tvPreviewEnd;
    this.tvPreviewPoin = tvPreviewPoin;
    this.tvPreviewStart = tvPreviewStart;
    this.tvSlash = tvSlash;
    this.imageView = this.tvPreviewClose;
  }

  public String mPreviewText;

  public abstract void setPreviewText(String previewText);

  public String getPreviewText() {
    return mPreviewText;
  }

  // The layout's variable is named text; the group header shows it.
  public String getText() {
      return getPreviewText();
  }

  public void setText(String text) {
      setPreviewText(text);
  }
}
