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

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ImageView avatar;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView date;
  public final TextView dateOfMessage;
  public final ConstraintLayout linearLayout4;
  public final EmojiTextView message;
  public final ImageView state;

  /**
   * Argument order matters: container and container2 share a type and both reach this constructor.
   */
  public ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, AppCompatTextView nameView, TextView subtitleView,
      ConstraintLayout container, ConstraintLayout container2, EmojiTextView text1, ImageView imageView  ) {
    super(_bindingComponent, _root, _localFieldCount  );
    this.container = container;
    this.avatar = iconView;
    this.date = nameView;
    this.dateOfMessage = subtitleView;
    this.linearLayout4 = container2;
    this.message = text1;
    this.state = imageView;
  }


}
