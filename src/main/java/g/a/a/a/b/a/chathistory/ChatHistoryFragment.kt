/*
 * Fragment listing the user's chat history and opening a chat screen for a tapped entry. initViews
 * builds the view model and attaches a new ChatHistoryAdapter. onActivityCreated wires the list,
 * pull-to-refresh and empty state, and observes chatHistory through ChatHistoryObserver.
 * loadChatHistory requests history over the API and subscribes ChatHistoryCallback to the result;
 * it runs on resume, on refresh and from onResponseReceived. Taps resolve the entry's externalId
 * to a room and start QiscusChatActivity.
 */
package g.a.a.a.b.a.chathistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ItemClickListener
import app.databinding.FragmentListBinding
import app.databinding.LoadingErrorShimmerBinding
import app.base.BaseFragment
import app.chat.fragment.callback.ChatHistoryCallback
import app.binding.BindingAdapters
import app.chat.fragment.callback.ChatRoomViewModel
import com.qiscus.sdk.chat.core.QiscusCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.widget.ViewState

class ChatHistoryFragment : BaseFragment<ChatRoomViewModel, FragmentListBinding>(),
    ViewState.ViewStateListener, ItemClickListener {
    override fun getContentView(): View = mViewDataBinding.recyclerView

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.viewState


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@ChatHistoryFragment.activity, RecyclerView.VERTICAL, false)
            // chatDataSource is set in initViews; registering this fragment as its click listener
            // routes row taps to onItemClick.
            adapter = viewModel.chatDataSource
            viewModel.chatDataSource?.mOnItemClickListener = this@ChatHistoryFragment
        }
        mViewDataBinding.srChatRoom.setOnRefreshListener { loadChatHistory() }

        val emptyStateModel: EmptyStateModel = EmptyStateModel().apply {
            title = getString(R.string.no_chat_history_yet)
            description = getString(R.string.use_tanyamu_history_desc)
            background = R.drawable.bg_empty_chat
        }
        mViewDataBinding.emptyState.setEmptyState(emptyStateModel)
        // The empty container starts hidden; ChatHistoryObserver shows it when an empty list
        // arrives.
        mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
        mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE

        viewModel.chatHistory.observe(viewLifecycleOwner, ChatHistoryObserver(this))
    }

    fun loadChatHistory() {
        // Without a ready activity or a logged-in user no request is made; the error layout is
        // shown and the refresh spinner stopped instead.
        if (isActivityReady() && BindingAdapters.isLoggedIn(sharedPreferences)) {
            val chatViewModel = viewModel
            val observer = ChatHistoryCallback(
                chatViewModel,
                chatViewModel.disposables,
                chatViewModel.stateLiveData,
                ViewState.Response.DEFAULT
            )
            val dataManager = chatViewModel.repository
            val token = dataManager.preferences.getString("userToken", "")
            val api = dataManager.api
            // The network call runs on the io scheduler and its result is delivered to
            // ChatHistoryCallback on the main thread.
            api.getChatHistory(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } else {
            mViewDataBinding.viewState.layoutError.visibility = View.VISIBLE
            mViewDataBinding.srChatRoom.isRefreshing = false
        }

    }

    // Reloads the chat history each time this lifecycle callback runs.
    override fun onResume() {
        super.onResume()
        loadChatHistory()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        BindingAdapters.showSnackbar(mViewDataBinding.root, message.toString())
        // Any state message also stops the pull-to-refresh spinner.
        mViewDataBinding.srChatRoom.isRefreshing = false
    }

    override fun onItemClick(v: View, position: Int) {
        val chatHistory = viewModel.chatDataSource?.items?.get(position)

        try {
            // A null entry or externalId is turned into an exception so that it ends in the error
            // snackbar, just like any failure while opening the room.
            chatHistory?.externalId?.let { openChatRoom(it) } ?: run {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            BindingAdapters.showSnackbar(mViewDataBinding.root, "Kesalahan membuka riwayat chat")
        }

    }

    fun openChatRoom(externalId: Long) {
        val extras = Bundle()
        var room = QiscusChatRoom()
        val dataStore = QiscusCore.getDataStore()
        // A room already in the local data store is reused; otherwise a new room with only its id
        // set is passed to the chat screen.
        if (dataStore.getChatRoom(externalId) != null) {
            room = dataStore.getChatRoom(externalId)
        } else {
            room.id = externalId
        }
        extras.putParcelable("qiscus_payload", room)
        extras.putBoolean("history_chat", true)
        val intent = Intent(context, QiscusChatActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
        applySlideTransition()
    }

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun onResponseReceived(response: ViewState.Response) {
        // Any response reported through the view state starts a fresh load.
        loadChatHistory()
    }

    override fun initViews() {
        // The factory builds ChatRoomViewModel with this fragment's preferences and repository,
        // scoped to the fragment's own store.
        viewModel =
            ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ChatRoomViewModel(sharedPreferences, repository) as T
            }).get(ChatRoomViewModel::class.java)
        // Each run of initViews attaches a new adapter, replacing any earlier one on the view
        // model.
        viewModel.chatDataSource = ChatHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_chat_room
    }

}
