package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

/**
 * Base item binding that keeps only container out of the seven views passed in.
 */
public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Argument order matters: container and container2 share a type and both reach this constructor.
   */
  public ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, AppCompatTextView nameView, TextView subtitleView,
      ConstraintLayout container, ConstraintLayout container2, EmojiTextView text1, ImageView imageView  ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.container = container;
  }


}
