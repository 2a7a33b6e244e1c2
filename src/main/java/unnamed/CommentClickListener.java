package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.comment.ui.CommentActionListener;
import app.comment.ui.CommentViewHolder;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.CommentItem;

/**
 * Types 1 and 2 differ only in which reply label they read and reset: tvTotalReply or
 * tvTotalReplyFirst.
 */
public final class CommentClickListener implements View.OnClickListener {
    // 0: open the comment, 1 and 2: load its replies
    public final int type;
    public final Object target;
    public final Object comment;

    public CommentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.comment = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
            CommentActionListener commentActionListener = commentViewHolder.listener;
            // Without a listener the click does nothing.
            if (commentActionListener != null) {
                commentActionListener.onCommentClick((CommentItem) this.comment, commentViewHolder.getAdapterPosition());
            }
        } else if (i == 1) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) this.target;
            CommentItem commentItem = (CommentItem) this.comment;
            AppCompatTextView appCompatTextView = commentViewHolder.binding.tvTotalReply;
            // The label is read before it is reset. onLoadReplies gets true only when the text
            // equals the load-previous-comment string, and false when there is no context.
            CharSequence text = appCompatTextView.getText();
            CommentActionListener commentActionListener2 = commentViewHolder.listener;
            if (commentActionListener2 != null) {
                int u = commentViewHolder.getAdapterPosition();
                Context context = commentViewHolder.context;
                commentActionListener2.onLoadReplies(commentItem, u, Objects.equals(text, context != null ? context.getString(R.string.load_previous_comment) : null));
            }
            TextView textView = commentViewHolder.binding.tvTotalReply;
            Context context2 = commentViewHolder.context;
            // The label is reset to the load-comment string whether or not a listener exists. With
            // no context it is set to null and shows as empty.
            textView.setText(context2 != null ? context2.getString(R.string.load_comment) : null);
        } else if (i == 2) {
            CommentViewHolder commentViewHolder2 = (CommentViewHolder) this.target;
            CommentItem commentItem2 = (CommentItem) this.comment;
            AppCompatTextView appCompatTextView2 = commentViewHolder2.binding.tvTotalReplyFirst;
            CharSequence text2 = appCompatTextView2.getText();
            CommentActionListener commentActionListener3 = commentViewHolder2.listener;
            if (commentActionListener3 != null) {
                int u2 = commentViewHolder2.getAdapterPosition();
                Context context3 = commentViewHolder2.context;
                commentActionListener3.onLoadReplies(commentItem2, u2, Objects.equals(text2, context3 != null ? context3.getString(R.string.load_previous_comment) : null));
            }
            TextView textView2 = commentViewHolder2.binding.tvTotalReplyFirst;
            Context context4 = commentViewHolder2.context;
            textView2.setText(context4 != null ? context4.getString(R.string.load_comment) : null);
        } else {
            throw null;
        }
    }
}
