/*
 * Holds references to the views of one chat message row so subclasses can reach them as fields
 * without looking them up. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores each passed view once. Nothing here reads or changes the
 * views afterward.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBaseBinding extends ViewDataBinding {

    /**
     * Outer ConstraintLayout of the row, and the only field in this class marked non-null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final android.widget.ImageView avatar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final android.widget.TextView dateOfMessage;
    public final androidx.constraintlayout.widget.Guideline guideline7;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout5;
    public final com.vanniktech.emoji.EmojiTextView message;
    public final mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress progressQiscus;
    public final android.widget.TextView sender;
    public final android.widget.ImageView thumbnail;

    /**
     * Each parameter lands in one fixed field by its position, so callers must keep this order.
     * localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    public ChatItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount, android.widget.ImageView avatarView, androidx.appcompat.widget.AppCompatTextView nameView, android.widget.TextView timeView, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.vanniktech.emoji.EmojiTextView messageView, mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress progress, android.widget.TextView dateView, android.widget.ImageView statusView) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatarView;
        this.date = nameView;
        this.dateOfMessage = timeView;
        this.guideline7 = guideline;
        this.linearLayout5 = contentLayout;
        this.message = messageView;
        this.progressQiscus = progress;
        this.sender = dateView;
        this.thumbnail = statusView;
    }
}
