/*
 * Drives a group chat room screen. It fills the toolbar with the room's name, member names and
 * avatar, starts participant and message loading through ChatRoomViewModel, and passes the shared
 * chat layout (includeChat) to base-class helpers for rendering, paging and indicators.
 * EndlessScrollListener edge callbacks either load older messages, hide new-message indicators or
 * show the bottom-list button. Mute state is stored in sharedPreferences under the room id string,
 * and toggling it invalidates the menu so onCreateOptionsMenu reads it again.
 */
package app.chat.group

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.chat.fragment.callback.ChatRoomViewModel
import app.databinding.QiscusFragmentGroupChatBinding
import app.databinding.LoadingErrorShimmerBinding
import app.network2.NetworkReceiver
import app.pin.Dialogs
import app.ui.photo.list.EndlessScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qiscus.sdk.chat.core.data.model.QiscusComment
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.main.chat.qiscussdk.adapter.QiscusCommentsAdapter
import mu.sekolah.android.widget.ViewState
import unnamed.ChatRoomClickListener

class GroupChannelChatFragment :
    BaseChatFragment<QiscusFragmentGroupChatBinding>(),
    EndlessScrollListener.Listener {
    /**
     * Typing state from other members goes into the subtitle view, which is the same view that
     * shows the member names.
     */
    override fun onUserTyping(
        userName: String?,
        isTyping: Boolean,
    ) {
        showTypingStatus(
            viewDataBinding.subtitle,
            userName,
            isTyping,
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.qiscus_room_action, menu)
        // Each stored muted id is compared with the current room id as a string. When the view
        // model has no room value yet, that string is "null".
        val roomIds: List<String?>? = BindingAdapters.getMutedRoomIds(sharedPreferences)
        if (!roomIds!!.isEmpty()) {
            // Example: muted ids ["5", "9"] and room id 9. The id "5" shows mute and hides unmute,
            // then "9" matches, flips to unmute and breaks, so no later id can undo it.
            for (roomId in roomIds) {
                val mutedRoom = roomId == (viewModel as ChatRoomViewModel).chatRoom.value?.id.toString()
                val muteItem = menu.findItem(R.id.action_mute)
                val unmuteItem = menu.findItem(R.id.action_unmute)
                if (mutedRoom) {
                    unmuteItem.setVisible(true)
                    muteItem.setVisible(false)
                    break
                } else {
                    muteItem.setVisible(true)
                    unmuteItem.setVisible(false)
                }
            }
        } else {
            // With no muted rooms only the mute item is made visible. Unmute keeps whatever
            // visibility the menu resource gives it.
            menu.findItem(R.id.action_mute).setVisible(true)
        }
    }

    /**
     * Each incoming comment is added to the shared chat list, and then the last message is marked
     * read while this room is open.
     */
    override fun onNewMessageReceived(comment: QiscusComment?) {
        onNewComment(comment, this.viewDataBinding.includeChat)
        markLastMessageAsRead()
    }

    /**
     * Reaching the bottom edge of the list requests older messages into includeChat.
     */
    override fun onReachBottom() {
        loadPreviousMessages(this.viewDataBinding.includeChat)
    }

    /**
     * No view-state listener, content view or state binding is supplied to the base class.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getContentView(): View? = null

    /**
     * Mute and unmute store the flag and then invalidate the options menu, so onCreateOptionsMenu
     * runs again and swaps the visible item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_mute -> {
                setRoomMuted(true)
                (activity as AppCompatActivity).invalidateOptionsMenu()
            }

            R.id.action_unmute -> {
                setRoomMuted(false)
                (activity as AppCompatActivity).invalidateOptionsMenu()
            }

            // Leaving the group only asks for confirmation here; the OK action is handled by
            // AddParticipantCallback.
            R.id.action_exit -> {
                Dialogs.showImageDialog(
                    context!!,
                    getString(R.string.confirmation_exit_group),
                    getString(R.string.participant_removed_desc_me),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    AddParticipantCallback(this),
                ).show()
            }
        }
        // Always returns false, including for the items handled above.
        return false
    }

    override fun getLayoutId(): Int = R.layout.qiscus_fragment_group_chat


    override fun onDestroyHook() {
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? = null


    /**
     * Setup order: base views and members first, then the recycler with this fragment as scroll
     * listener, header text, participant load, avatar and empty state. View-model observers come
     * after that, and the toolbar becomes the action bar last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bottomListImage = viewDataBinding.bottomListImage
        super.setupViews(viewDataBinding.includeChat)
        updateRoomMembers()
        setupRecyclerView(viewDataBinding.includeChat, this)
        // The three ChatRoomClickListener instances (toolbar navigation, header container,
        // bottom-list button) differ only by the integer passed along with this fragment.
        viewDataBinding.toolbar!!.setNavigationOnClickListener(ChatRoomClickListener(0, this))
        // A null room or null field falls back to the empty_string resource. The same fallback
        // applies to the participant query id and the avatar URL below.
        viewDataBinding.roomName.setText(
            if (chatRoom != null && chatRoom!!.name != null) {
                chatRoom!!.name
            } else {
                getString(R.string.empty_string)
            },
        )
        viewDataBinding.subtitle.setText(
            if (memberNamesText != null) {
                memberNamesText
            } else {
                getString(R.string.empty_string)
            },
        )
        viewDataBinding.container.setOnClickListener(ChatRoomClickListener(1, this))
        (viewModel as ChatRoomViewModel).loadParticipants(
            if (chatRoom != null && chatRoom!!.uniqueId != null) {
                chatRoom!!.uniqueId
            } else {
                getString(R.string.empty_string)
            },
            1,
            12,
            null,
            null,
        )
        // Load the room avatar with a circular placeholder
        Glide.with(requireContext())
            .load(
                if (chatRoom != null && chatRoom!!.avatarUrl != null) {
                    chatRoom!!.avatarUrl
                } else {
                    getString(R.string.empty_string)
                },
            )
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
            .into(viewDataBinding.avatar)
        viewDataBinding.bottomListImage.setOnClickListener(ChatRoomClickListener(2, this))
        // Offline shows the error container and online hides it.
        showEmptyState(NetworkReceiver.isNetworkAvailable(requireContext()))
        if (NetworkReceiver.isNetworkAvailable(requireContext())) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
        }
        observeViewModel(viewDataBinding.includeChat)
        val activity = activity as AppCompatActivity
        // Making the toolbar the support action bar, together with setHasOptionsMenu(true), is
        // what routes its menu to onCreateOptionsMenu and onOptionsItemSelected.
        activity.setSupportActionBar(viewDataBinding.toolbar)
        // The toolbar's menu (mute, unmute, leave) is this fragment's.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // The unread count is fetched on every resume, not only on first creation.
        fetchUnreadCount()
    }

    /**
     * At the top edge the new-message indicators are no longer needed. When the list leaves both
     * edges, the bottom-list button is shown instead.
     */
    override fun onReachTop() {
        hideNewMessageIndicators(viewDataBinding.includeChat)
    }

    override fun onLeaveEdges() {
        showBottomListButton(viewDataBinding.includeChat)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The chat list starts in the refreshing state before any load finishes, and appBarLayout
        // is handed to the base-class field.
        viewDataBinding.includeChat.srChat!!.isRefreshing = true
        appBarLayout = viewDataBinding.appBar
        viewDataBinding.toolbar!!.menu
    }

    /**
     * A missing chatRoom loads room id 0L. The view model's comments adapter is replaced with a
     * new instance each time this runs.
     */
    override fun initViews() {
        super.initViews()
        (viewModel as ChatRoomViewModel).loadChatRoomWithMessages(
            chatRoom?.id ?: 0L,
        )
        (viewModel as ChatRoomViewModel).commentsAdapter = QiscusCommentsAdapter()
    }

/**
 * The model always has an empty title and the generic error message, and the action button stays
 * hidden either way. Only the container's visibility follows isNetAvailable.
 */
fun showEmptyState(isNetAvailable: Boolean) {
        val emptyStateModel = EmptyStateModel()
        emptyStateModel.title = getString(R.string.empty_string)
        emptyStateModel.description = getString(R.string.error_message)
        emptyStateModel.background = R.drawable.bg_unknown_error
        viewDataBinding.emptyState.emptyState = emptyStateModel
        if (isNetAvailable) {
            viewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            viewDataBinding.emptyState.containerEmpty.visibility = View.GONE
        } else {
            viewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
            viewDataBinding.emptyState.containerEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches store the flag under the same key, the view model's room id string ("null"
     * when no room is loaded), and differ only in the value.
     */
    fun setRoomMuted(muted: Boolean) {
        if (muted) {
            BindingAdapters.setMutedRoom(
                sharedPreferences,
                (viewModel as ChatRoomViewModel).chatRoom.value?.id.toString(),
                true,
            )
        } else {
            BindingAdapters.setMutedRoom(
                sharedPreferences,
                (viewModel as ChatRoomViewModel).chatRoom.value?.id.toString(),
                false,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
