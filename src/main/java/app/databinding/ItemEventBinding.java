package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.data.model.EventItemViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Image card binding with two variables, item and title, each set through its abstract setter.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ShapeableImageView image;

  public final AppCompatTextView label;

  public EventItemViewModel item;

  public String title;

  // The same views under the names the layout gives them (what the binding compiler names them).

  // The same views under the names the layout gives them (what the binding compiler names them).

  public ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ShapeableImageView image, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.label = label;
  }

  /**
   * Writing the public fields directly bypasses whatever the concrete setter does.
   */
  public abstract void setTitle(String title);

  public abstract void setItem(EventItemViewModel item);
}
