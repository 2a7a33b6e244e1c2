/*
 * Declares the typed view fields of the personal chat screen and fills them from constructor
 * arguments, so a subclass only decides which mapped view goes to each parameter. Each view is
 * exposed under several names that all hold the same object. The two included bindings are
 * registered as children of this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class QiscusFragmentPersonalChatBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatImageView logoImage;
    public final EmptyStateLayoutBinding headerContent;
    public final ChatBinding footerContent;
    public final ImageView avatarImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView avatar;
    public final TextView roomName;
    public final TextView subtitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppBarLayout appBarLayout;
    public final EmptyStateLayoutBinding layoutEmptyState;
    public final ChatBinding qiscusIncludeChatRoom;
    public final ImageView ivEndSession;
    public final LinearLayout linTitleSubtile;

    // The same views under the names the callers read them by.
    public final EmptyStateLayoutBinding emptyState;
    public final ChatBinding includeChat;

    /**
     * Argument order is the contract with subclasses: for example, the second view argument
     * becomes logoImage and also avatar, and the third becomes headerContent, layoutEmptyState and
     * emptyState.
     */
    public QiscusFragmentPersonalChatBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBar, final AppCompatImageView logoImage, final EmptyStateLayoutBinding headerContent, final ChatBinding footerContent, final ImageView avatarImage, final LinearLayout infoLayout, final TextView titleText, final TextView subtitleText, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.headerContent = headerContent;
        // setContainedBinding registers the included binding as a child of this one; a null
        // included binding is skipped, not registered.
        if (this.headerContent != null) {
            setContainedBinding(this.headerContent);
        }
        this.footerContent = footerContent;
        if (this.footerContent != null) {
            setContainedBinding(this.footerContent);
        }
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        // The aliases copy references, not views: avatar and logoImage, or roomName and titleText,
        // are the same object, so a change made through one name shows through the other.
        this.avatar = logoImage;
        this.roomName = titleText;
        this.subtitle = subtitleText;
        this.appBarLayout = appBar;
        this.layoutEmptyState = headerContent;
        this.qiscusIncludeChatRoom = footerContent;
        this.ivEndSession = avatarImage;
        this.linTitleSubtile = infoLayout;
        // These lines read final fields assigned just above, so they must stay after those
        // assignments; if moved earlier, reading the blank finals would not compile.
        this.emptyState = this.layoutEmptyState;
        this.includeChat = this.footerContent;
    }
}
