/*
 * Holds the views of a comment item that can show a quoted origin message, with its sender, text
 * and image, next to the new message. The constructor stores each passed view in exactly one
 * field, so subclasses must pass them in this parameter order.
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

public abstract class EmojiCommentBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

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
    public final ConstraintLayout linearLayout5;
    public final EmojiTextView message;
    public final LinearLayout originMessage;
    public final TextView sender;

    /**
     * Where types repeat, position decides the field. The first ConstraintLayout becomes
     * contentLayout and the second linearLayout5. The first EmojiTextView becomes message and the
     * second originContent. textView becomes dateOfMessage and textView3 sender. i2 is the count
     * of observed fields a subclass reports.
     */
    public EmojiCommentBinding(Object obj, View view, int i2, ImageView imageView, View view2, AppCompatTextView appCompatTextView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EmojiTextView emojiTextView, EmojiTextView emojiTextView2, ImageView imageView3, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        this.contentLayout = constraintLayout;
        this.avatar = imageView;
        this.originContent = emojiTextView2;
        this.originImage = imageView3;
        this.originSender = textView2;
        this.bar = view2;
        this.date = appCompatTextView;
        this.dateOfMessage = textView;
        this.icon = imageView2;
        this.linearLayout5 = constraintLayout2;
        this.message = emojiTextView;
        this.originMessage = linearLayout;
        this.sender = textView3;
    }
}
