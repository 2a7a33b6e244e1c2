/*
 * Shows one question's comment thread and a button that takes the session. initViews builds the
 * view model in a store owned by the fragment and reads the room id from the arguments.
 * onActivityCreated wires up the list and the button and loads the comments. Confirming the dialog
 * asks the view model for a session, and that result returns to onResult here, which loads the
 * chat room through ChatRoomListener.
 */
package chat.questiondetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.databinding.ButtonRecyclerBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import app.ui.callbacks.ItemClickListener
import app.ui.callbacks.ResultCallback
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SubmitQuestionResult
import mu.sekolah.android.widget.ViewState
import mu.sekolah.android.widget.ViewState.ViewStateListener

class QuestionDetailFragment : BaseFragment<QuestionDetailViewModel, ButtonRecyclerBinding>(), ViewStateListener,
    ItemClickListener, ResultCallback<SubmitQuestionResult> {
    /**
     * The arguments must contain question_id. Otherwise this stays unset, and reading it in
     * onActivityCreated throws.
     */
    private lateinit var roomId: String

    /**
     * Holds the view model for this fragment instance only, so it never outlives the fragment it
     * calls back into.
     */
    private val localViewModelStore = ViewModelStore()

    override fun onDestroy() {
        super.onDestroy()
        localViewModelStore.clear()
    }

    override fun getInitialViewState(): ViewStateListener {
        return this
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return viewDataBinding.include
    }

    override fun getContentView(): View {
        return viewDataBinding.container
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_question_detail
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter reports image taps to onItemClick, which opens a URL preview of that
        // comment's image.
        viewModel.adapter.onItemClickListener = this
        viewDataBinding.list.setHasFixedSize(true)
        viewDataBinding.list.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        viewDataBinding.list.adapter = viewModel.adapter
        // SessionConfirmListener requests the session when the dialog is dismissed.
        viewDataBinding.button.setOnClickListener {
            Dialogs.showConfirmDialog(
                activity!!,
                "Ambil sesi?",
                "Kamu akan dialihkan langsung ke murid/guru yang bersangkutan untuk berdiskusi, berikan jawaban terbaikmu ya untuk menjawab permasalahan mereka.",
                "Lanjutkan",
                "Batal",
                R.drawable.bg_empty_program,
                SessionConfirmListener(this, roomId)
            ).show()
        }

        viewModel.loadQuestionDetail(roomId)
    }

    override fun initViews() {
        val vmFactory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a QuestionDetailViewModel with this
            // fragment as its ResultCallback, so session results come back to onResult.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuestionDetailViewModel(repository, this@QuestionDetailFragment) as T
            }
        }
        viewModel = ViewModelProvider(localViewModelStore, vmFactory).get(QuestionDetailViewModel::class.java)
        if (arguments != null) {
            if (arguments!!.containsKey("question_id")) {
                roomId = arguments!!.getString("question_id", "")
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        val comment = viewModel.adapter.comments[position]
        Dialogs.showUrlPreview(activity!!, comment.payload?.imageUrl ?: this.getString(R.string.empty_string)).show()
    }

    override fun onError(errMessage: String) {
    }

    override fun onResult(result: SubmitQuestionResult, action: String) {
        val data = result.data
        if (data != null) {
            // A missing room id falls back to "0". toLong throws on an id that is not numeric; for
            // example, "123" becomes 123L.
            val roomId = data.results?.room?.roomId ?: "0"
            viewModel.loadChatRooms(roomId.toLong(), ChatRoomListener(this))
        }
    }

    override fun onStateMessage(message: String, response: ViewState.Response) {
    }

    /**
     * Each response reported through the state listener reloads the comments for the same roomId.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadQuestionDetail(roomId)
    }
}
