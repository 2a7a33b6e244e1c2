/*
 * Holds typed references to the views of a chat reply item: the reply message with its avatar,
 * dates, icon, divider bar and state, plus a quoted original-message block with its sender, text
 * and image. The constructor only stores the views it receives, and its assignments define which
 * parameter fills which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

public abstract class ItemQiscusChatReplyMeBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ImageView avatar;
  public final EmojiTextView originContent;
  public final ImageView originImage;
  public final TextView originSender;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View bar;
  public final AppCompatTextView date;
  public final TextView dateOfMessage;
  public final ImageView icon;
  public final ConstraintLayout linearLayout4;
  public final EmojiTextView message;
  public final LinearLayout originMessage;
  public final ImageView state;

  /**
   * Parameter names do not match the fields they fill: tvName fills originContent, vDivider fills
   * date, tvEdited fills icon, tvPoint fills originSender, tvChecked fills state, and ivAttachment
   * fills originImage.
   */
  public ItemQiscusChatReplyMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, View viewRead, AppCompatTextView vDivider, TextView tvTime,
      ImageView tvEdited, ConstraintLayout rootLayout, ConstraintLayout llMessage,
      EmojiTextView tvComment, EmojiTextView tvName, ImageView ivAttachment,
      LinearLayout layoutCommentBody, TextView tvPoint, ImageView tvChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = ivAvatar;
    this.originContent = tvName;
    this.originImage = ivAttachment;
    this.originSender = tvPoint;
    this.bar = viewRead;
    this.date = vDivider;
    this.dateOfMessage = tvTime;
    this.icon = tvEdited;
    this.linearLayout4 = llMessage;
    this.message = tvComment;
    this.originMessage = layoutCommentBody;
    this.state = tvChecked;
  }
}
