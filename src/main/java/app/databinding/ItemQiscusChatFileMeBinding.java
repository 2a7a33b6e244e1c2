/*
 * Holds typed references to the views of a chat item for a sent file: an avatar, two date texts, a
 * file icon, an emoji-capable message text, a circular progress view and a state icon, all inside
 * two ConstraintLayouts. The constructor only stores the views it receives. Its parameter names
 * differ from the fields they fill, so the assignments are what define the mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public abstract class ItemQiscusChatFileMeBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView avatar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatTextView date;
    public final TextView dateOfMessage;
    public final ImageView icFile;
    public final ConstraintLayout linearLayout4;
    public final EmojiTextView message;
    public final QiscusCircleProgress progressQiscus;
    public final ImageView state;

    /**
     * Parameters map by position: tvName fills date, tvDate fills dateOfMessage, ivStatusIcon
     * fills icFile, clContent fills linearLayout4, tvMessage fills message, qcpLoading fills
     * progressQiscus, and ivMedia fills state.
     */
    public ItemQiscusChatFileMeBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            ImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView tvName,
            TextView tvDate,
            ImageView ivStatusIcon, ConstraintLayout clRoot,
            ConstraintLayout clContent, EmojiTextView tvMessage,
            QiscusCircleProgress qcpLoading, ImageView ivMedia
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.avatar = ivAvatar;
        this.date = tvName;
        this.dateOfMessage = tvDate;
        this.icFile = ivStatusIcon;
        this.linearLayout4 = clContent;
        this.message = tvMessage;
        this.progressQiscus = qcpLoading;
        this.state = ivMedia;
    }
}
