package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the root layout of a chat item. localFieldCount goes straight to ViewDataBinding.
 */
public abstract class ChatItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Views must be passed in this order: avatar, name, time, guideline, root, content, message,
     * progress, date, status.
     */
    public ChatItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount, android.widget.ImageView avatarView, androidx.appcompat.widget.AppCompatTextView nameView, android.widget.TextView timeView, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.vanniktech.emoji.EmojiTextView messageView, mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress progress, android.widget.TextView dateView, android.widget.ImageView statusView) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
