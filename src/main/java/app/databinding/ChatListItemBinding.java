/*
 * Holds the views of a chat row: message text in an EmojiTextView, a circular progress view, a
 * state icon, a thumbnail, two date texts, a guideline and two ConstraintLayouts. Each view is
 * stored in one public final field. The constructor passes root and field count to ViewDataBinding
 * and then assigns the views; it adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatListItemBinding extends ViewDataBinding {
    // The same views under the names the layout gives them (what the binding compiler names them).

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final android.widget.TextView dateOfMessage;
    public final androidx.constraintlayout.widget.Guideline guideline8;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout4;
    public final com.vanniktech.emoji.EmojiTextView message;
    public final mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress progressQiscus;
    public final android.widget.ImageView state;
    public final android.widget.ImageView thumbnail;

    public ChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.TextView date
        , androidx.constraintlayout.widget.Guideline guidelinevertical, androidx.constraintlayout.widget.ConstraintLayout message_ll
        , androidx.constraintlayout.widget.ConstraintLayout countLayout, com.vanniktech.emoji.EmojiTextView messageView, mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress countProgress
        , android.widget.ImageView countIcon, android.widget.ImageView imageNotify
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        // contentLayout holds message_ll, which is a different layout from linearLayout4, which
        // holds countLayout.
        this.contentLayout = message_ll;
        // The parameter named titleView lands in date, and the parameter named date lands in
        // dateOfMessage; match arguments by position, not by name.
        this.date = titleView;
        this.dateOfMessage = date;
        this.guideline8 = guidelinevertical;
        this.linearLayout4 = countLayout;
        this.message = messageView;
        this.progressQiscus = countProgress;
        this.state = countIcon;
        this.thumbnail = imageNotify;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

}
