/*
 * Holds a list item's views and a nested RecyclerContainerBinding, each also reachable under a
 * second name. The constructor stores every argument in a canonical field and registers the nested
 * binding with this one. It then points each alias at the same object, so tvComment and tvName,
 * for example, are one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLeft;

  @NonNull
  public final LinearLayout containerRight;

  /**
   * headerBinding and layoutList are the same nested binding object.
   */
  @NonNull
  public final RecyclerContainerBinding headerBinding;

  @NonNull
  public final AppCompatImageView ivAvatarSmall;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvCount;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final LinearLayout containerLoadMore;
  public final LinearLayout containerLoadMoreFirst;
  public final RecyclerContainerBinding layoutList;
  public final AppCompatTextView tvComment;
  public final AppCompatTextView tvReply;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvTotalReply;
  public final AppCompatTextView tvTotalReplyFirst;

  // The same views under the names the layout gives them (what the binding compiler names them).

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLeft, LinearLayout containerRight, RecyclerContainerBinding binder,
      AppCompatImageView ivAvatar,
      AppCompatTextView tvName, AppCompatTextView tvEmail, AppCompatTextView tvRole,
      AppCompatTextView tvStatus, AppCompatTextView tvDate, AppCompatTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.headerBinding = binder;
    // setContainedBinding makes the nested binding pass its rebind requests through this binding,
    // so both refresh together. It reads the field, so it must follow the assignment; otherwise it
    // would register null.
    setContainedBinding(this.headerBinding);;
    this.ivAvatarSmall = ivAvatar;
    this.tvName = tvName;
    this.tvEmail = tvEmail;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvCount = tvCount;
    // Aliases reuse the parameters: containerLoadMore is containerLeft, and tvTotalReplyFirst is
    // tvCount.
    this.containerLoadMore = containerLeft;
    this.containerLoadMoreFirst = containerRight;
    this.layoutList = binder;
    this.tvComment = tvName;
    this.tvReply = tvRole;
    this.tvTitle = tvStatus;
    this.tvTotalReply = tvDate;
    this.tvTotalReplyFirst = tvCount;
  }
}
