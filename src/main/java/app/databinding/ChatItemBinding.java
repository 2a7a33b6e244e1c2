/*
 * Holds the views of one chat list row so callers reach them as typed fields instead of looking
 * them up. The constructor receives each view once and stores it in two final fields: a
 * descriptive name and the layout's id-based name. Both names therefore point to the same object.
 * Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.vanniktech.emoji.EmojiTextView;

public abstract class ChatItemBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final ImageView badgeImage;

    public final FrameLayout mediaFrame;

    public final AppCompatTextView nameText, timeText, statusText;

    public final EmojiTextView messageText;


    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView avatar;
    public final ImageView ivMutedIcon;
    public final LinearLayout layoutHeader;
    public final FrameLayout layoutUnreadCount;
    public final AppCompatTextView name;
    public final EmojiTextView tvLastMessage;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvUnreadCount;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout llChatroom;
    public final TextView tvHeader;

    /**
     * The int i goes to ViewDataBinding as its count of observed local fields. contentLayout,
     * messageLayout and nameAndRoleText have no descriptive field and are reachable only as
     * layoutHeader, llChatroom and tvHeader.
     */
    public ChatItemBinding(Object obj, View view, int i, AppCompatImageView avatarImage, ImageView badgeImage,
                           LinearLayout contentLayout, FrameLayout mediaFrame, LinearLayout messageLayout,
                           AppCompatTextView nameText, TextView nameAndRoleText, EmojiTextView messageText,
                           AppCompatTextView timeText, AppCompatTextView statusText) {
        super(obj, view, i);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.mediaFrame = mediaFrame;
        this.nameText = nameText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.statusText = statusText;
        // Each assignment from here on reuses a parameter already stored above. For example,
        // avatar and avatarImage hold the same view, as do tvUnreadCount and statusText, so a
        // change made through one name shows through the other.
        this.avatar = avatarImage;
        this.ivMutedIcon = badgeImage;
        this.layoutHeader = contentLayout;
        this.layoutUnreadCount = mediaFrame;
        this.name = nameText;
        this.tvLastMessage = messageText;
        this.tvTime = timeText;
        this.tvUnreadCount = statusText;
        this.llChatroom = messageLayout;
        this.tvHeader = nameAndRoleText;
    }
}
