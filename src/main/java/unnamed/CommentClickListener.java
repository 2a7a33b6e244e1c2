/*
 * Handles clicks on a comment row: opening the comment, or loading its replies from one of two
 * labels. Each branch reads the listener, binding and context from the CommentViewHolder in
 * target, and the CommentItem from comment. A listener that is not set only skips the callback.
 * The label change still happens without it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import app.comment.ui.CommentActionListener;
import app.comment.ui.CommentViewHolder;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.CommentItem;

public final class CommentClickListener implements View.OnClickListener {
    // 0: open the comment, 1 and 2: load its replies
    public final int type;
    public final Object target;
    public final Object comment;

    public CommentClickListener(int type, Object target, Object comment) {
        this.type = type;
        this.target = target;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // Passes the comment and the holder's adapter position, read at click time, to
        // onCommentClick.
        if (this.type == 0) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
            CommentActionListener commentActionListener = commentViewHolder.listener;
            if (commentActionListener != null) {
                commentActionListener.onCommentClick((CommentItem) this.comment, commentViewHolder.getAdapterPosition());
            }
        } else if (this.type == 1) {
            // Types 1 and 2 run the same steps on different labels: type 1 uses tvTotalReply and
            // type 2 uses tvTotalReplyFirst.
            CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
            CommentItem commentItem = (CommentItem) this.comment;
            CharSequence text = commentViewHolder.binding.tvTotalReply.getText();
            CommentActionListener commentActionListener = commentViewHolder.listener;
            if (commentActionListener != null) {
                int position = commentViewHolder.getAdapterPosition();
                Context context = commentViewHolder.context;
                // The last argument is true only when the label still reads load_previous_comment.
                // With no context it is compared against null instead, which matches only a null
                // text.
                commentActionListener.onLoadReplies(commentItem, position, Objects.equals(text, context != null ? context.getString(R.string.load_previous_comment) : null));
            }
            // The label is switched to load_comment after the callback, so the comparison above
            // saw the old text. This also runs when no listener is set.
            TextView textView = commentViewHolder.binding.tvTotalReply;
            Context context = commentViewHolder.context;
            textView.setText(context != null ? context.getString(R.string.load_comment) : null);
        } else if (this.type == 2) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
            CommentItem commentItem = (CommentItem) this.comment;
            CharSequence text = commentViewHolder.binding.tvTotalReplyFirst.getText();
            CommentActionListener commentActionListener = commentViewHolder.listener;
            if (commentActionListener != null) {
                int position = commentViewHolder.getAdapterPosition();
                Context context = commentViewHolder.context;
                commentActionListener.onLoadReplies(commentItem, position, Objects.equals(text, context != null ? context.getString(R.string.load_previous_comment) : null));
            }
            TextView textView = commentViewHolder.binding.tvTotalReplyFirst;
            Context context = commentViewHolder.context;
            textView.setText(context != null ? context.getString(R.string.load_comment) : null);
        } else {
            // Any type other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        }
    }
}
