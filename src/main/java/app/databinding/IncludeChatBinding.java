/*
 * Holds typed references to the views of a chat layout: a message list inside a
 * SwipeRefreshLayout, a composer with text input, send, attach and cancel buttons, a reply
 * preview, an audio recorder, a progress bar and a status text. A concrete subclass passes the
 * inflated views to the constructor. The constructor stores most of them under two public final
 * names, so either field set reaches the same view object. The reply preview is itself a nested
 * binding, linked to this one when present.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusAudioRecorderView;

/**
 * Abstract, so instances come from a subclass that inflates the layout and supplies each view to
 * the constructor.
 */
public abstract class IncludeChatBinding extends ViewDataBinding {
  public final ImageView sendButton;

  public final ImageView attachButton;

  public final ConstraintLayout composerLayout;

  public final LinearLayout actionsLayout;

  public final EditText messageInput;

  /**
   * A nested binding for an included message layout, not a plain view; its own fields reach the
   * preview's children.
   */
  public final MessageItemBinding replyView;

  public final ImageView closeReplyButton;

  public final ImageView cancelButton;

  public final ProgressBar progressBar;

  public final QiscusAudioRecorderView audioRecorder;

  public final RecyclerView messageList;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView statusText;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final ImageView buttonSend;
  public final LinearLayout emptyChat;
  public final EditText fieldMessage;
  public final ImageView ivAudioRecord;
  public final QiscusAudioRecorderView recordPanel;
  public final RecyclerView recyclerview;
  public final SwipeRefreshLayout srChat;
  public final AppCompatTextView tvNewMessage;
  public final ImageView buttonAddImage;
  public final ConstraintLayout constraintLayout3;
  public final ImageView imageView3;
  public final MessageItemBinding viewQiscusReplyPreview;
  public final ImageView ivBottomList;
  public final TextView textView8;
  public final TextView textView9;
  public final View view7;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. replyIcon,
   * emptyText, hintText and dividerView have no primary field, so they are reachable only as
   * imageView3, textView8, textView9 and view7; progressBar has no alias.
   */
  public IncludeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sendButton, ImageView attachButton, ConstraintLayout composerLayout,
      LinearLayout actionsLayout, EditText messageInput, ImageView replyIcon,
      MessageItemBinding replyView, ImageView closeReplyButton, ImageView cancelButton,
      ProgressBar progressBar, QiscusAudioRecorderView audioRecorder, RecyclerView messageList,
      SwipeRefreshLayout refreshLayout, TextView emptyText, TextView hintText,
      AppCompatTextView statusText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.composerLayout = composerLayout;
    this.actionsLayout = actionsLayout;
    this.messageInput = messageInput;
    this.replyView = replyView;
    // the included binding points back to this containing binding
    if (replyView != null) {
      setContainedBinding(replyView);
    }
    this.closeReplyButton = closeReplyButton;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.audioRecorder = audioRecorder;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    // Aliases pair by argument, not by name: buttonSend holds attachButton, buttonAddImage holds
    // sendButton, and ivAudioRecord holds closeReplyButton.
    this.buttonSend = attachButton;
    this.emptyChat = actionsLayout;
    this.fieldMessage = messageInput;
    this.ivAudioRecord = closeReplyButton;
    this.recordPanel = audioRecorder;
    this.recyclerview = messageList;
    this.srChat = refreshLayout;
    this.tvNewMessage = statusText;
    this.buttonAddImage = sendButton;
    this.constraintLayout3 = composerLayout;
    this.imageView3 = replyIcon;
    this.viewQiscusReplyPreview = replyView;
    this.ivBottomList = cancelButton;
    this.textView8 = emptyText;
    this.textView9 = hintText;
    this.view7 = dividerView;
}
}
