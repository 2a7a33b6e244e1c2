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
    }

}
