package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

/**
 * Abstract binding that takes every view of its layout in the constructor but keeps only
 * rootLayout as a field, so callers reach nothing else through it.
 */
public abstract class CommentItemBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View viewRead, AppCompatTextView vDivider, TextView tvTime,
      ImageView tvEdited, ConstraintLayout rootLayout, ConstraintLayout llMessage,
      EmojiTextView tvComment, EmojiTextView tvName, ImageView ivAttachment,
      LinearLayout layoutCommentBody, TextView tvPoint, ImageView tvChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
