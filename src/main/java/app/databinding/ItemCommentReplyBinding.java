package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row with one image and four text views. The text views share one type, so
 * callers must pass them in constructor order; a swap still compiles.
 */
public abstract class ItemCommentReplyBinding extends ViewDataBinding {

    public final AppCompatImageView imageRow;
    public final AppCompatTextView textRowFirst;
    public final AppCompatTextView textRowSecond;
    public final AppCompatTextView textRowThird;
    public final AppCompatTextView textRowFourth;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAvatar;
    public final AppCompatTextView tvComment;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvReply;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView imageRow, AppCompatTextView textRowFirst,
                           AppCompatTextView textRowSecond, AppCompatTextView textRowThird,
                           AppCompatTextView textRowFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRow = imageRow;
        this.textRowFirst = textRowFirst;
        this.textRowSecond = textRowSecond;
        this.textRowThird = textRowThird;
        this.textRowFourth = textRowFourth;
        this.ivAvatar = imageRow;
        this.tvComment = textRowFirst;
        this.tvDate = textRowSecond;
        this.tvReply = textRowThird;
        this.tvTitle = textRowFourth;
    }

}
