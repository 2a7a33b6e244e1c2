/*
 * Shows the comments for one resource and lets the user post a new comment or a reply to an
 * existing one. The view model is built in initViews. onActivityCreated then wires the adapter,
 * scroll and click listeners, and loads the first page through the repository API on an IO thread.
 * Results go to callback objects that share the view model's disposables and stateLiveData. Reply
 * mode is held by viewModel.loading together with replyTo and replyPosition: a comment click or
 * reply request turns it on, and the send action uses it to choose between a local child reply
 * with parent_id and a top-level comment inserted at index 0.
 */
package app.comment.list

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RefreshFormBinding
import app.pin.LoadMoreScrollListener
import app.base.BaseFragment
import app.comment.ui.CommentActionListener
import app.comment.ui.CommentAdapter
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CommentItem
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class CommentFragment : BaseFragment<CommentViewModel, RefreshFormBinding>(),
        SwipeRefreshLayout.OnRefreshListener, ViewState.ViewStateListener, CommentActionListener {

    /**
     * Set to true once a next-page request has been started; EndlessScrollListener returns it from
     * isLastPage.
     */
    var loadingMore = false
    /**
     * Adapter index of the row that a reply targets; the send action uses it to pick which item
     * receives the local child comment.
     */
    var replyPosition = 0
    /**
     * One instance is shared by the RecyclerView, EndlessScrollListener and every smooth scroller,
     * so all the positions they read refer to the same list.
     */
    var layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    /**
     * Assigned in onActivityCreated, so ClickListener and the scroll listener must not touch it
     * before then.
     */
    lateinit var adapter: CommentAdapter

    companion object {
        /**
         * setText fires onTextChanged, which disables the button because the empty text has length
         * 0, under 5; the explicit assignment after it decides the final state.
         */
        fun resetCommentInput(fragment: CommentFragment, buttonEnabled: Boolean) {
            fragment.mViewDataBinding.apply {
                etComment.setText(fragment.getString(R.string.empty_string))
                fragment.showRepliedTo(null, false)
                btnSend.isEnabled = buttonEnabled
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_comment

    override fun getStateBinding() = mViewDataBinding.viewState

    /**
     * The fragment is its own state listener, and both state callbacks above are empty, so those
     * notifications change nothing here.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun getContentView(): View = mViewDataBinding.layoutList.recyclerView

    override fun onResponseReceived(response: ViewState.Response) {
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {
    }

    override fun initViews() {
        // The factory ignores modelClass and always builds a CommentViewModel from the base
        // fragment's repository and sharedPreferences; the unchecked cast holds because only
        // CommentViewModel is requested below.
        val provider: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CommentViewModel(repository, sharedPreferences) as T
            }
        }
        viewModel = ViewModelProvider(this, provider).get(CommentViewModel::class.java)
        val args = this.arguments
        if (args != null) {
            // The resource_id argument is stored in viewModel.draftText, which every load and send
            // later reads with !!, so those requests depend on it being set.
            if (args.containsKey("resource_id")) {
                viewModel.draftText = args.getString("resource_id", "")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = CommentAdapter(context!!).apply {
            listener = this@CommentFragment
        }
        mViewDataBinding.refreshLayout.setOnRefreshListener(this)

        mViewDataBinding.layoutList.recyclerView.run {
            // Fixed size lets RecyclerView skip re-measuring itself when items are inserted or
            // changed.
            setHasFixedSize(true)
            layoutManager = this@CommentFragment.layoutManager
            adapter = this@CommentFragment.adapter
            // The listener gets the same layoutManager, so its last-visible-position check matches
            // what the list shows.
            addOnScrollListener(EndlessScrollListener(this, this@CommentFragment.layoutManager, this@CommentFragment))
        }

        mViewDataBinding.etComment.addTextChangedListener(object :TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send button is enabled only when the trimmed text has at least 5 characters.
                // For example, "  hi  " trims to 2 and stays disabled, while "hello" gives 5 and
                // enables it; null counts as 0.
                mViewDataBinding.btnSend.isEnabled = (s?.trim()?.length ?: 0) >= 5
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // The action codes select the matching branch in ClickListener.onClick.
        mViewDataBinding.ivClose.setOnClickListener(ClickListener(0, this))
        mViewDataBinding.btnSend.setOnClickListener(ClickListener(1, this))
        mViewDataBinding.btnNewItem.setOnClickListener(ClickListener(2, this))
        viewModel.run {
            // The observer is bound to viewLifecycleOwner, so LiveData stops delivering to it once
            // the fragment's view is destroyed.
            responseLiveData.observe(viewLifecycleOwner, CommentViewStateObserver(this@CommentFragment))
        }
        loadComments()
    }

    /**
     * The pull-to-refresh gesture and action 2 both show the spinner and then reload the first
     * page.
     */
    override fun onRefresh() {
        mViewDataBinding.refreshLayout.run {
            isRefreshing = true
        }
        loadComments()
    }

    fun loadComments() {
        // If the activity is not ready, no request is made.
        if (isActivityReady()) {
            viewModel.repository.run {
                // The first page goes to PageCommentCallback tagged GET_LIST_COMMENT. The token is
                // read from the "userToken" preference, with an empty string as the default.
                val callback = PageCommentCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.GET_LIST_COMMENT)
                api.getComment(sharedPreferences.getString("userToken", "")!!, viewModel.draftText!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback)
            }
        }
    }

    /**
     * Focuses the input and enters reply mode for the tapped comment. If showSoftInput returns
     * false, the window's soft-input mode is set to visible instead. The row is then scrolled to
     * the top of the list.
     */
    override fun onCommentClick(commentItem: CommentItem, position: Int) {
        val activity = activity!!
        mViewDataBinding.etComment.run {
            if (requestFocus()) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (!imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)) {
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }
        viewModel.replyTo = commentItem.id.toString()
        replyPosition = position
        viewModel.loading = true
        showRepliedTo(commentItem, true)
        // SNAP_TO_START aligns the target row's top with the list's top instead of stopping at
        // whichever edge is nearest.
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * Existing stateLiveData observers on this view lifecycle are removed before either request is
     * made. next == false fetches the replies for replyTo under draftText, and next == true
     * follows viewModel.latestPageUrl. loading is not changed here, so a send after this still
     * follows whatever reply mode was set before.
     */
    override fun onLoadReplies(commentParent: CommentItem, position: Int, next: Boolean) {
        viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.replyTo = commentParent.id.toString()
        replyPosition = position
        when (next) {
            false -> {
                viewModel.repository.run {
                    val callback = RefreshCommentCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.GET_LIST_REPLY_COMMENT)
                    api.getReplyComment(sharedPreferences.getString("userToken", "")!!, viewModel.replyTo!!, viewModel.draftText!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callback)
                }
            }
            true -> {
                viewModel.repository.run {
                    val callback = NewestCommentCallback(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.LOAD_MORE_LIST_REPLY_COMMENT)
                    api.loadMoreReplyComment(sharedPreferences.getString("userToken", "")!!, viewModel.latestPageUrl!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(callback)
                }
            }
        }
    }

    /**
     * replyTo takes the parentId supplied by the adapter, not item.id, while the banner shows the
     * text and author of item.
     */
    override fun onReplySubmit(parentId: String, item: CommentItem, position: Int, replyCount: Int) {
        val activity = activity!!
        mViewDataBinding.etComment.run {
            if (requestFocus()) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (!imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)) {
                    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
            }
        }
        replyPosition = position
        viewModel.replyTo = parentId
        viewModel.loading = true
        showRepliedTo(item, true)
    }

    // Actions: 0 cancels the reply, 1 sends the comment, 2 reloads the list
    class ClickListener(val action: Int, val fragment: CommentFragment) : View.OnClickListener {

        /**
         * Action 0 leaves reply mode with the send button disabled. Action 1 shows the comment
         * locally, posts it, then clears the input. Action 2 reloads the first page.
         */
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    fragment.showRepliedTo(null, false)
                    resetCommentInput(fragment, false)
                    fragment.viewModel.loading = false
                }
                1 -> {
                    val input = fragment.mViewDataBinding.etComment.text.toString()
                    // In reply mode, the local comment is appended to
                    // items[replyPosition].childItems, and that row is marked as having no next
                    // URL and being the last page. Only that one row is notified, with the submit
                    // payload, so the adapter can do a partial bind. Otherwise, the comment is
                    // inserted at index 0 and the list scrolls to it.
                    when (fragment.viewModel.loading) {
                        true -> {
                            fragment.adapter.run {
                                fragment.viewModel.buildLocalComment(input).let {
                                    items[fragment.replyPosition].childItems.add(it)
                                    items[fragment.replyPosition].isChildNextUrlAvail = false
                                    items[fragment.replyPosition].isLastPage = true
                                    notifyItemRangeChanged(fragment.replyPosition, 1, "PAYLOAD_SUBMIT_CHILD_ITEM")
                                }
                            }
                        }
                        false -> {
                            fragment.adapter.run {
                                fragment.viewModel.buildLocalComment(input).let {
                                    items.add(0, it)
                                    notifyItemInserted(0)
                                    val scroller = object : LinearSmoothScroller(fragment.context) {
                                        override fun getVerticalSnapPreference(): Int {
                                            return LinearSmoothScroller.SNAP_TO_START
                                        }
                                    }
                                    scroller.targetPosition = 0
                                    fragment.layoutManager.startSmoothScroll(scroller)
                                }
                            }
                        }
                    }
                    // The empty-state text is hidden because the list now holds at least the local
                    // comment.
                    app.binding.BindingAdapters.setVisible(fragment.mViewDataBinding.tvEmptyState, false)
                    fragment.viewModel.run {
                        // Both callbacks are built up front, but only the one matching loading is
                        // subscribed: SUBMIT_REPLY_COMMENT for replies, SUBMIT_COMMENT for
                        // top-level comments.
                        val submitCommentCallback = SubmitCommentCallback(fragment.viewModel, fragment.viewModel.disposables, fragment.viewModel.stateLiveData, ViewState.Response.SUBMIT_COMMENT)
                        val submitReplyCallback = DeleteCommentCallback(fragment.viewModel, fragment.viewModel.disposables, fragment.viewModel.stateLiveData,ViewState.Response.SUBMIT_REPLY_COMMENT)
                        if (loading) {
                            repository.run {
                                // linkedMapOf keeps insertion order, so the JSON keys come out in
                                // this order, for example
                                // {"resource_id":"…","parent_id":"42","text":"hello"}.
                                val map: HashMap<String, String> = linkedMapOf()
                                map["resource_id"] = draftText!!
                                map["parent_id"] = replyTo!!
                                map["text"] = input
                                val reqBody = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
                                val body = RequestBody.create(MediaType.parse("application/json"), reqBody)
                                api.submitComment(sharedPreferences.getString("userToken", "")!!, body)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(submitReplyCallback)
                            }
                        } else {
                            // A top-level comment sends the same body without parent_id.
                            repository.run {
                                val map: HashMap<String, String> = linkedMapOf()
                                map["resource_id"] = draftText!!
                                map["text"] = input
                                val reqBody = Moshi.Builder().build().adapter(Map::class.java).toJson(map)
                                val body = RequestBody.create(MediaType.parse("application/json"), reqBody)
                                api.submitComment(sharedPreferences.getString("userToken", "")!!, body)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(submitCommentCallback)
                            }
                        }
                    }
                    // The input is reset right after the request is subscribed, not when it
                    // completes; clearing loading ends reply mode for the next send.
                    fragment.mViewDataBinding.btnSend.isEnabled = false
                    resetCommentInput(fragment, false)
                    fragment.showRepliedTo(null, false)
                    fragment.viewModel.loading = false
                    fragment.mViewDataBinding.etComment.setText(fragment.getString(R.string.empty_string))
                }
                // The new-items button is hidden before the first page is reloaded.
                2 -> {
                    app.binding.BindingAdapters.setVisible(fragment.mViewDataBinding.btnNewItem, false)
                    fragment.mViewDataBinding.refreshLayout.run {
                        isRefreshing = true
                    }
                    fragment.loadComments()
                }
            }
        }
    }

    /**
     * When visible and item is non-null, this shows the replied_to string followed by a space and
     * the author's name. The name falls back to the empty_string resource when user_detail or its
     * name is null. In every other case, including visible with a null item, both texts are
     * cleared.
     */
    fun showRepliedTo(item: CommentItem?, visible: Boolean) {
        app.binding.BindingAdapters.setVisible(mViewDataBinding.containerRepliedTo, visible)
        when {
            visible && item != null -> {
                val name = item.user_detail?.name ?: getString(R.string.empty_string)
                mViewDataBinding.tvRepliedTo.text = SpannableStringBuilder().run {
                    append(getString(R.string.replied_to))
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.colorAccent))
                    // The spans start where the prefix ends. For example, a 10-character prefix
                    // followed by " Ana" puts both spans over 10..14, so the space and the name
                    // become bold and accent-coloured.
                    val boldStart = this.length
                    val boldSpan = StyleSpan(Typeface.BOLD)

                    val sendTo = " $name"
                    append(sendTo)
                    this.setSpan(boldSpan, boldStart, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this.setSpan(colorSpan, boldStart, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    this
                }
                mViewDataBinding.tvRepliedMessage.text = item.text
            }
            else -> {
                mViewDataBinding.tvRepliedTo.text = getString(R.string.empty_string)
                mViewDataBinding.tvRepliedMessage.text = getString(R.string.empty_string)
            }
        }
    }

    /**
     * loadMoreItems starts a request only when the last visible row is the adapter's last index;
     * with 20 items, that means position 19. isLoading returns viewModel.isNextPageUrlEmpty() and
     * isLastPage returns loadingMore.
     */
    class EndlessScrollListener(val view: RecyclerView, layoutManager: LinearLayoutManager, val fragment: CommentFragment) : LoadMoreScrollListener(layoutManager) {
        override fun loadMoreItems() {
            if (fragment.layoutManager.findLastVisibleItemPosition() == view.adapter!!.itemCount - 1) {
                if (fragment.isActivityReady()) {
                    // Observers on stateLiveData for this view lifecycle are removed before
                    // NextPageCallback, tagged LOAD_MORE_LIST_COMMENT, requests
                    // viewModel.nextPageUrl.
                    fragment.viewModel.stateLiveData.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.repository.run {
                        val callback = NextPageCallback(fragment.viewModel, fragment.viewModel.disposables, fragment.viewModel.stateLiveData, ViewState.Response.LOAD_MORE_LIST_COMMENT)
                        api.loadMoreComment(sharedPreferences.getString("userToken", "")!!, fragment.viewModel.nextPageUrl!!)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(callback)
                        fragment.loadingMore = true
                    }
                }
            }
        }

        override fun isLoading(): Boolean {
            return fragment.viewModel.isNextPageUrlEmpty()
        }

        override fun isLastPage(): Boolean {
            return fragment.loadingMore
        }

    }
}
