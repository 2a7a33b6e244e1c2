package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding for an app bar with a toolbar, logo, avatar and title texts, plus two included
 * bindings.
 */
public abstract class QiscusFragmentGroupChatBinding extends ViewDataBinding
{
  public final AppBarLayout appBar;
  
  public final ImageView avatar;
  
  public final ChatBinding chatBinding;
  
  public final LinearLayout container;
  
  public final EmptyStateLayoutBinding headerBinding;
  
  public final AppCompatImageView logo;
  
  public final AppCompatTextView subtitle;
  
  public final Toolbar toolbar;
  
  public final AppCompatTextView title;
  
  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatTextView roomName;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppBarLayout appBarLayout;
  public final EmptyStateLayoutBinding layoutEmptyState;
  public final ChatBinding qiscusIncludeChatRoom;
  public final ImageView ivEndSession;
  public final LinearLayout linTitleSubtile;

  // The same views under the names the callers read them by.
  public final EmptyStateLayoutBinding emptyState;
  public final ChatBinding includeChat;

  // The same views under the names the callers read them by.
  public final ImageView bottomListImage;

  public QiscusFragmentGroupChatBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AppCompatImageView logo, EmptyStateLayoutBinding headerBinding, ChatBinding chatBinding, ImageView avatar, LinearLayout container, AppCompatTextView title, AppCompatTextView subtitle, Toolbar toolbar)
  {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.logo = logo;
    // Included bindings get this as their containing binding, so a requestRebind on them is
    // forwarded here. The link is skipped when an include is null.
    this.headerBinding = headerBinding;
    if (headerBinding != null) {
      setContainedBinding(headerBinding);
    }
    this.chatBinding = chatBinding;
    if (chatBinding != null) {
      setContainedBinding(chatBinding);
    }
    this.avatar = avatar;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.roomName = title;
    this.appBarLayout = appBar;
    this.layoutEmptyState = headerBinding;
    this.qiscusIncludeChatRoom = chatBinding;
    this.ivEndSession = avatar;
    this.linTitleSubtile = container;
    this.emptyState = this.layoutEmptyState;
    this.includeChat = this.chatBinding;
    this.bottomListImage = this.avatar;
  }
}
