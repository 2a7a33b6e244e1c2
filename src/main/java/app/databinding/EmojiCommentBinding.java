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

    public EmojiCommentBinding(Object obj, View view, int i2, ImageView imageView, View view2, AppCompatTextView appCompatTextView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EmojiTextView emojiTextView, EmojiTextView emojiTextView2, ImageView imageView3, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, i2);
        // contentLayout is the first of the two ConstraintLayout arguments; passing them in the
        // other order points it at the other layout.
        this.contentLayout = constraintLayout;
    }
}
