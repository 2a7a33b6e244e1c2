package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vanniktech.emoji.EmojiTextView;

/**
 * Base binding that keeps only rootLayout out of the seven views it is given.
 */
public abstract class EmojiItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView avatar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView date;
    public final TextView dateOfMessage;
    public final ConstraintLayout linearLayout5;
    public final EmojiTextView message;
    public final TextView sender;

    /**
     * rootLayout is the fourth view parameter. Callers must keep this position.
     */
    public EmojiItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView circleImage
        , AppCompatTextView titleTextView
        , TextView subtitleText
        , ConstraintLayout rootLayout
        , ConstraintLayout constraintLayout2
        , EmojiTextView textViewEmoji
        , TextView textView47
    ) {
        super(bindingComponent, root, localFieldCount);
        // Only rootLayout is stored; no other view is held in a field.
        this.rootLayout = rootLayout;
        this.avatar = circleImage;
        this.date = titleTextView;
        this.dateOfMessage = subtitleText;
        this.linearLayout5 = constraintLayout2;
        this.message = textViewEmoji;
        this.sender = textView47;
    }

}
