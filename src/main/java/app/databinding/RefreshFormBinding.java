/*
 * Holds the views of a list screen with a reply box. It wraps a swipe-refresh layout, a text
 * field, two buttons and two included bindings: a list container and a loading or error state. The
 * constructor stores each argument under its parameter field and again under the layout's name,
 * and registers both included bindings as contained so they are rebound with this one. Some layout
 * names land on views passed under a different parameter, so a field name alone does not say which
 * view it holds.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnError;

  @NonNull
  public final AppCompatButton btnEmpty;

  /**
   * A nested binding, also exposed as layoutList.
   */
  @NonNull
  public final RecyclerContainerBinding progress;

  /**
   * Receives the recyclerCrop argument, so it is the same view as containerRepliedTo. The
   * recyclerContainer argument is kept only as containerReply.
   */
  @NonNull
  public final RelativeLayout recyclerContainer;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  @NonNull
  public final AppCompatTextView tvDescriptionEmpty;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final LoadingErrorShimmerBinding temporary;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final AppCompatButton btnNewItem;
  public final AppCompatButton btnSend;
  public final RecyclerContainerBinding layoutList;
  public final RelativeLayout containerRepliedTo;
  public final RelativeLayout containerReply;
  public final AppCompatEditText etComment;
  public final AppCompatImageView ivClose;
  public final AppCompatTextView tvEmptyState;
  public final AppCompatTextView tvRepliedMessage;
  public final AppCompatTextView tvRepliedTo;
  public final LoadingErrorShimmerBinding viewState;

  // The same views under the names the layout gives them (what the binding compiler names them).
  public final View viewSparator;

  /**
   * Arguments are positional. The two RelativeLayouts, and several text views, share types, so
   * their order decides which names each one gets.
   */
  public RefreshFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnError, AppCompatButton btnEmpty, RecyclerContainerBinding progress,
      RelativeLayout recyclerCrop, RelativeLayout recyclerContainer, AppCompatEditText searchText,
      AppCompatImageView imageItem, SwipeRefreshLayout refreshLayout,
      AppCompatTextView tvTitleEmpty, AppCompatTextView tvDescriptionEmpty,
      AppCompatTextView tvContent, View photo, LoadingErrorShimmerBinding temporary) {
    // Runs first so the base class is set up before the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnError = btnError;
    this.btnEmpty = btnEmpty;
    this.progress = progress;
    // Must follow the assignment; it links the list container binding to this one.
    setContainedBinding(this.progress);
    this.recyclerContainer = recyclerCrop;
    this.searchText = searchText;
    this.imageItem = imageItem;
    this.refreshLayout = refreshLayout;
    this.tvTitleEmpty = tvTitleEmpty;
    this.tvDescriptionEmpty = tvDescriptionEmpty;
    this.tvContent = tvContent;
    this.temporary = temporary;
    // The second included binding, registered the same way after its own assignment.
    setContainedBinding(this.temporary);
    this.btnNewItem = btnError;
    this.btnSend = btnEmpty;
    this.layoutList = progress;
    // The two RelativeLayout arguments: recyclerCrop becomes containerRepliedTo, and
    // recyclerContainer becomes containerReply.
    this.containerRepliedTo = recyclerCrop;
    this.containerReply = recyclerContainer;
    this.etComment = searchText;
    this.ivClose = imageItem;
    // The empty-state texts map as follows: tvTitleEmpty becomes tvEmptyState, tvDescriptionEmpty
    // becomes tvRepliedMessage, and tvContent becomes tvRepliedTo.
    this.tvEmptyState = tvTitleEmpty;
    this.tvRepliedMessage = tvDescriptionEmpty;
    this.tvRepliedTo = tvContent;
    this.viewState = temporary;
    // The photo argument is a plain View and has no field other than viewSparator.
    this.viewSparator = photo;
  }
}
