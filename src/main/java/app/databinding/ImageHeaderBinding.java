/*
 * Holds the views of an item with a header and a footer layout: a rounded image, a recycler view,
 * four text views and two linear layouts, plus a caption string variable. The text views and
 * linear layouts are each reachable under a layout name, and the linear layouts only under that
 * name. The caption is written by a subclass through the abstract setCaption and read through
 * getCaption.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.widget.RoundRectImageView;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  public final RoundRectImageView imageView;

  /**
   * Stays null until a subclass's setCaption stores a value.
   */
  protected String caption;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView tvPrice;
  public final AppCompatTextView tvProgramActivity;
  public final AppCompatTextView tvSubtotal;
  public final AppCompatTextView tvTitle;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerAddOn;
  public final LinearLayout containerInfoProgram;

  public ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, LinearLayout footer, RoundRectImageView imageView,
      RecyclerView recyclerView, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    // The numbered text views map in order: textView1 is tvPrice, textView2 tvProgramActivity,
    // textView3 tvSubtotal and textView4 tvTitle.
    this.tvPrice = textView1;
    this.tvProgramActivity = textView2;
    this.tvSubtotal = textView3;
    this.tvTitle = textView4;
    // The header parameter becomes containerAddOn and the footer parameter containerInfoProgram;
    // neither gets a generic field.
    this.containerAddOn = header;
    this.containerInfoProgram = footer;
  }

  public abstract void setCaption(String caption);

  public String getCaption() {
    return caption;
  }
}
