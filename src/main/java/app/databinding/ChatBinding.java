/*
 * Declares no fields or methods of its own. The constructor forwards the local field count,
 * sixteen views and replyView, a nested MessageItemBinding, unchanged and in order to
 * IncludeChatBinding, so the chat room include can be typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusAudioRecorderView;

/**
 * The qiscus_include_chat_room include as the chat screens and the bindings that include it type
 * it; the mapper builds QiscusChatBinding for qiscus_include_chat_room, which extends this class.
 */
public abstract class ChatBinding extends IncludeChatBinding {

    /**
     * Arguments are matched by position only. Five of them are ImageView, so a reordered call
     * still compiles but hands those views to the wrong superclass parameters.
     */
    public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sendButton, ImageView attachButton, ConstraintLayout composerLayout, LinearLayout actionsLayout, EditText messageInput, ImageView replyIcon, MessageItemBinding replyView, ImageView closeReplyButton, ImageView cancelButton, ProgressBar progressBar, QiscusAudioRecorderView audioRecorder, RecyclerView messageList, SwipeRefreshLayout refreshLayout, TextView emptyText, TextView hintText, AppCompatTextView statusText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount, sendButton, attachButton, composerLayout, actionsLayout, messageInput, replyIcon, replyView, closeReplyButton, cancelButton, progressBar, audioRecorder, messageList, refreshLayout, emptyText, hintText, statusText, dividerView);
    }
}
