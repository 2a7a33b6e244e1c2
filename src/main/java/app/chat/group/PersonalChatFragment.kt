/*
 * Drives a one-to-one chat screen on top of BaseChatFragment. initViews starts loading the room
 * and its messages into the shared ChatRoomViewModel and installs a comments adapter there.
 * onActivityCreated then wires the included chat layout through the base class helpers and fills
 * the toolbar with the room name, member names and avatar. Scroll edge events from
 * EndlessScrollListener, incoming comments, typing events and presence events are each passed to
 * base helpers or written to the subtitle. The last message is marked read and the unread count
 * refetched on resume, on pause and on every received comment.
 */
package app.chat.group

import android.os.Bundle
import android.view.View
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.QiscusFragmentPersonalChatBinding
import app.chat.fragment.callback.ChatRoomViewModel
import app.ui.photo.list.EndlessScrollListener
import app.network2.NetworkReceiver
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import mu.sekolah.android.widget.ViewState
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import com.qiscus.sdk.chat.core.util.QiscusDateUtil
import java.util.Date

class PersonalChatFragment : BaseChatFragment<QiscusFragmentPersonalChatBinding>(), EndlessScrollListener.Listener {

    override fun getLayoutId(): Int = R.layout.qiscus_fragment_personal_chat

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands the avatar view to the base class before its shared view setup runs.
        bottomListImage = mViewDataBinding.avatarImage
        super.setupViews(mViewDataBinding.includeChat)
        updateRoomMembers()
        // This fragment is the scroll listener's target for the onReachTop, onLeaveEdges and
        // onReachBottom callbacks below.
        setupRecyclerView(mViewDataBinding.includeChat, this@PersonalChatFragment)

        mViewDataBinding.toolbar.setNavigationOnClickListener { onBackClicked() }
        mViewDataBinding.roomName.text = chatRoom?.name
        mViewDataBinding.subtitle.text = memberNamesText
        // Taps on the info area are swallowed.
        mViewDataBinding.infoLayout.setOnClickListener(NoOpClickListener)

        val avatar = mViewDataBinding.avatar
        // The empty string is loaded when there is no avatar URL, leaving the circle placeholder.
        // dontAnimate skips the fade-in.
        Glide.with(context!!)
            .load(chatRoom?.avatarUrl ?: "")
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).dontAnimate())
            .into(avatar)

        mViewDataBinding.avatarImage.setOnClickListener {
            val fullImage = chatRoom?.avatarUrl ?: ""

            // Throws when the room or its name is null.
            val action = BaseChatFragmentDirections.showPreview(fullImage, chatRoom?.name!!, "")
            findNavControllerSafe()?.navigateSafe(action)
        }
        // The connection check runs once here, when the view is set up.
        if (NetworkReceiver.isNetworkAvailable(context!!)) {
            setEmptyStateVisible(true)
        } else {
            setEmptyStateVisible(false)
        }

        observeViewModel(mViewDataBinding.includeChat)
    }

    override fun onUserTyping(user: String?, typing: Boolean) {
        val subtitle = mViewDataBinding.subtitle
        // Typing status overwrites the subtitle, which starts out as the member names.
        showTypingStatus(subtitle, user, typing)
    }

    override fun onCommentReceived(comment: QiscusComment?) {
        val swipeRefreshLayout = mViewDataBinding.includeChat
        onNewComment(comment, swipeRefreshLayout)
        markLastMessageAsRead()
    }

    override fun onReachTop() {
        val swipeRefreshLayout = mViewDataBinding.includeChat
        hideNewMessageIndicators(swipeRefreshLayout)
    }

    override fun onLeaveEdges() {
        //tampilkan indikator unread message
        val swipeRefreshLayout = mViewDataBinding.includeChat
        showBottomListButton(swipeRefreshLayout)
    }

    override fun onReachBottom() {
        val swipeRefreshLayout = mViewDataBinding.includeChat
        // Reaching this edge of the list fetches older messages.
        loadPreviousMessages(swipeRefreshLayout)
    }

    override fun onUserOnlineStatus(qiscusId: String?, isOnline: Boolean, lastSeen: Date?) {
        val userLastSeen = QiscusDateUtil.getRelativeTimeDiff(lastSeen)
        val subtitle = mViewDataBinding.subtitle
        // For example, with isOnline false the subtitle reads "Last seen " followed by the
        // relative time of lastSeen.
        subtitle.text = when (isOnline) {
            true -> "Online"
            else -> "Last seen " + userLastSeen
        }
        subtitle.visibility = View.VISIBLE
    }

    override fun onDestroyHook() {}

    override fun onPause() {
        super.onPause()
        // Pausing and resuming both sync the read marker and unread count, so leaving the room
        // also records what was seen.
        markLastMessageAsRead()
        fetchUnreadCount()
    }

    override fun onResume() {
        super.onResume()
        markLastMessageAsRead()
        fetchUnreadCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        super.initViews()
        (viewModel as ChatRoomViewModel).loadChatRoomWithMessages(chatRoom?.id ?: 0)
        (viewModel as ChatRoomViewModel).commentsAdapter = QiscusCommentsAdapter()
    }

    // the empty state container is shown only while offline; its button stays hidden either way
    fun setEmptyStateVisible(isConnected: Boolean?) {
        val emptyState = EmptyStateModel().apply {
            title = ""
            description = getString(R.string.error_message)
            background = R.drawable.bg_unknown_error
        }
        mViewDataBinding.emptyState.setEmptyState(emptyState)
        // Throws on null input. Connected hides the whole container; offline shows the error
        // message and background without the button.
        if (isConnected!!) {
            mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE
        } else {
            mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            mViewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE
        }
    }

    //init behavior view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh spinner is shown as soon as the view exists, ahead of any message load.
        mViewDataBinding.includeChat.srChat.setRefreshing(true)
        // Hands the app bar to the base class.
        appBarLayout = mViewDataBinding.appBar
    }

    override fun getContentView(): View? = null

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
}
