package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract chat row binding. contentLayout is the only view it exposes.
 */
public abstract class ChatListItemBinding extends ViewDataBinding {
    public ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.TextView date
        , androidx.constraintlayout.widget.Guideline guidelinevertical, androidx.constraintlayout.widget.ConstraintLayout message_ll
        , androidx.constraintlayout.widget.ConstraintLayout countLayout, com.vanniktech.emoji.EmojiTextView messageView, mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress countProgress
        , android.widget.ImageView countIcon, android.widget.ImageView imageNotify
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // The message_ll view is stored under the role name contentLayout.
        this.contentLayout = message_ll;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

}
