package g.a.a.a.b.a.chathistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import app.databinding.FragmentListChatRoomBinding
import app.databinding.ProfileContentBinding
import app.base.BaseFragment
import app.chat.fragment.callback.ChatHistoryCallback
import app.ui.main.chat.room.ChatViewModel
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom
import mu.sekolah.android.R
import mu.sekolah.android.data.model.EmptyStateModel
import mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity
import mu.sekolah.android.widget.ViewState

class ChatHistoryFragment : BaseFragment<ChatViewModel, FragmentListChatRoomBinding>(),
    ViewState.ViewStateListener, ItemClickListener {
    override val contentView: View
        get() = mViewDataBinding.recyclerView

    override val stateBinding: ProfileContentBinding
        get() = mViewDataBinding.viewState

    override fun F1(savedInstanceState: Bundle?) {
        super.F1(savedInstanceState)
        mViewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@ChatHistoryFragment.h1(), RecyclerView.VERTICAL, false)
            adapter = viewModel.chatDataSource
            // The adapter's listener is lateinit, so it must be set here before any row can be
            // clicked.
            viewModel.chatDataSource?.mOnItemClickListener = this@ChatHistoryFragment
        }
        mViewDataBinding.srChatRoom.setOnRefreshListener { loadChatHistory() }

        val emptyStateModel: EmptyStateModel = EmptyStateModel().apply {
            title = getString(R.string.no_chat_history_yet)
            description = getString(R.string.use_tanyamu_history_desc)
            background = R.drawable.bg_empty_chat
        }
        mViewDataBinding.emptyState.setEmptyState(emptyStateModel)
        // Both start hidden; the observer shows the container only when an empty list arrives.
        mViewDataBinding.emptyState.btnEmptyState.visibility = View.GONE
        mViewDataBinding.emptyState.containerEmpty.visibility = View.GONE

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.chatHistory.observe(viewLifecycleOwner, ChatHistoryObserver(this))
    }

    fun loadChatHistory() {
        // When either check fails, no request is made and only the error layout is shown.
        if (isActivityReady() && h0.q.a.b.R0(sharedPreferences)) {
            val chatViewModel = viewModel
            val observer = ChatHistoryCallback(
                chatViewModel,
                chatViewModel.disposables,
                chatViewModel.viewStateData,
                ViewState.Response.DEFAULT
            )
            val dataManager = chatViewModel.dataManager
            val token = dataManager.preferences.getString("userToken", "")
            val api = dataManager.api
            // The request runs on one scheduler and delivers on another; the callback handles
            // results and errors.
            api.getChatHistory(token!!)
                .subscribeOn(y0.b.f0.a.b)
                .observeOn(y0.b.x.a.a.a())
                .subscribe(observer)
        } else {
            mViewDataBinding.viewState.layoutError.visibility = View.VISIBLE
        }

    }

    // Reloads the chat history each time this lifecycle callback runs.
    override fun e2() {
        super.e2()
        loadChatHistory()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        h0.q.a.b.q2(mViewDataBinding.root, message)
        mViewDataBinding.srChatRoom.isRefreshing = false
    }

    override fun onItemClick(v: View, position: Int) {
        // Position is the one captured when the row was bound.
        val chatHistory = viewModel.chatDataSource?.items?.get(position)

        try {
            // A missing externalId is thrown so it gets the same message as any failure while
            // opening.
            chatHistory?.externalId?.let { openChatRoom(it) } ?: run {
                throw NullPointerException()
            }
        } catch (e: Exception) {
            h0.q.a.b.q2(mViewDataBinding.root, "Kesalahan membuka riwayat chat")
        }

    }

    fun openChatRoom(externalId: Long) {
        val extras = Bundle()
        var room = QiscusChatRoom()
        val dataStore = h0.k.b.a.a.j.h as h0.k.b.a.a.l.a.b
        // A room found for this id is reused; otherwise a new room carrying only the id is sent.
        if (dataStore.i(externalId) != null) {
            room = dataStore.i(externalId)
        } else {
            room.id = externalId
        }
        extras.putParcelable("qiscus_payload", room)
        extras.putBoolean("history_chat", true)
        val intent = Intent(k1(), QiscusChatActivity::class.java)
        intent.putExtras(extras)
        startActivity(intent)
        // Applied after startActivity so it affects the launch of the chat screen.
        applySlideTransition()
    }

    override val initialViewState: ViewState.ViewStateListener
        get() = this

    override fun onResponseReceived(response: ViewState.Response) {
        // Every response from the state view triggers a fresh load.
        loadChatHistory()
    }

    override fun initViews() {
        // The factory supplies the constructor arguments; the provider returns the existing
        // instance for this store if one exists.
        viewModel =
            ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ChatViewModel(sharedPreferences, repository) as T
            }).get(ChatViewModel::class.java)
        // Each call installs a new adapter, replacing any the view model already held.
        viewModel.chatDataSource = ChatHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_chat_room
    }

}
