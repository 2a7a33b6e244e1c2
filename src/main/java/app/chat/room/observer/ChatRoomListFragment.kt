/*
 * Shows the user's chat rooms in a paged, pull-to-refresh list backed by the view model's
 * localStore adapter. initViews builds the view model and wires the adapter's click and long-press
 * listeners. onActivityCreated then attaches the adapter, the scroll listener and four LiveData
 * observers, and onResume reloads from page 1. The page field is shared by the scroll listener,
 * the refresh and loadChatRooms, which requests that page of PAGE_SIZE rooms and first sets up the
 * chat user when needed.
 */
package app.chat.room.observer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.BindingAdapters
import app.chat.fragment.callback.ChatRoomViewModel
import app.databinding.FragmentListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.pin.PaginatedScrollListener
import app.ui.callbacks.ItemClickListener
import com.qiscus.sdk.chat.core.data.model.QiscusAccount
import com.qiscus.sdk.chat.core.QiscusCore
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * "Diskusi" tab: the user's chat rooms, a page of 20 at a time. A tap opens the room, a long press
 * offers to leave it.
 */
class ChatRoomListFragment : BaseFragment<ChatRoomViewModel, FragmentListBinding>(), ItemClickListener {

    /**
     * One-based page to request next; onSwipeRefresh resets it to 1.
     */
    var page = 1

    val scrollListener = object : PaginatedScrollListener() {
        override fun onLoadMore(page: Int) {
            // The number given by the listener plus one is requested, e.g. onLoadMore(1) asks for
            // page 2.
            this@ChatRoomListFragment.page = page + 1
            loadChatRooms()
        }

        override fun onBottomReached() {}

        override fun onTopReached() {}
    }

    override fun initViews() {
        // A factory is needed because ChatRoomViewModel takes constructor arguments; the provider
        // keeps one instance for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChatRoomViewModel(sharedPreferences, repository) as T
        }).get(ChatRoomViewModel::class.java)
        viewModel.localStore.mOnItemClickListener = this
        viewModel.localStore.mOnItemLongClickListener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                showLeaveRoomDialog(position)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        mViewDataBinding.recyclerView.layoutManager = layoutManager
        mViewDataBinding.recyclerView.adapter = viewModel.localStore
        scrollListener.layoutManager = layoutManager
        // Same value as the page size requested.
        scrollListener.visibleThreshold = PAGE_SIZE
        mViewDataBinding.recyclerView.addOnScrollListener(scrollListener)
        mViewDataBinding.srChatRoom.setOnRefreshListener { onSwipeRefresh() }

        // Tied to the view's lifecycle, so these observers stop when the view is destroyed.
        viewModel.chatRooms.observe(viewLifecycleOwner, ChatRoomListObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ChatRoomErrorObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, ChatRoomFlagObserver(this))
        viewModel.updatedRoom.observe(viewLifecycleOwner, ChatRoomChangeObserver(this))
    }

    override fun onDestroyView() {
        // The adapter outlives this view, so release its hold on the recycler view.
        mViewDataBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Unread counts and last comments change while a room is open, so the list is read again.
        onSwipeRefresh()
    }

    fun onSwipeRefresh() {
        page = 1
        // Clearing these flags lets paging start again after an earlier end or an unfinished load.
        scrollListener.endReached = false
        scrollListener.loading = false
        loadChatRooms()
    }

    /** Signed-in users only; the chat account is set up first when it is not yet. */
    fun loadChatRooms() {
        if (!BindingAdapters.isLoggedIn(sharedPreferences)) {
            // Stops the spinner so a pull-to-refresh does not hang while the user is signed out.
            mViewDataBinding.srChatRoom.isRefreshing = false
            return
        }
        // Read again on every load, so rows bound afterwards reflect mute changes.
        viewModel.localStore.mutedRoomIds = BindingAdapters.getMutedRoomIds(sharedPreferences)
        if (QiscusCore.hasSetupUser()) {
            viewModel.loadChatRooms(page, PAGE_SIZE)
        } else {
            syncQiscusUser(sharedPreferences, object : QiscusCore.SetUserListener {
                override fun onSuccess(qiscusAccount: QiscusAccount) {
                    // Reads page when setup finishes, not when it started.
                    viewModel.loadChatRooms(page, PAGE_SIZE)
                }

                override fun onError(throwable: Throwable) {
                    // Goes to the same LiveData that the error observer shows.
                    viewModel.error.value = throwable
                }
            })
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        BindingAdapters.setVisible(mViewDataBinding.viewState.layoutLoading, visible)
    }

    override fun onItemClick(view: View, position: Int) {
        openChatRoom(viewModel.localStore.items.get(position), false)
    }

    fun showLeaveRoomDialog(position: Int) {
        // The pressed room is stored in the view model before the dialog opens; the dialog
        // listener gets only this fragment.
        viewModel.chatRoom.value = viewModel.localStore.items.get(position)
        Dialogs.showImageDialog(
            requireContext(),
            getString(R.string.confirmation_exit_group),
            getString(R.string.participant_removed_desc_me),
            getString(R.string.ok),
            getString(R.string.cancel),
            LeaveRoomDialogListener(this)
        ).show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_chat_room

    override fun getContentView(): View? = mViewDataBinding.recyclerView

    override fun getStateBinding(): LoadingErrorShimmerBinding? = mViewDataBinding.viewState

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    companion object {
        /**
         * Also used as the scroll threshold.
         */
        const val PAGE_SIZE = 20
    }
}
