/*
 * Shows the user's questions in a swipe-to-refresh list and opens a chat screen when one is
 * tapped. loadQuestions starts the API call, and its QuestionListApiObserver fills the view
 * model's adapter and questionsLiveData. QuestionListObserver then updates the empty state and
 * stops the spinner. Loading runs on start, on swipe and when a response state is received. It is
 * skipped when there is no network or no active session.
 */
package app.chat.roomlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.BindingAdapters
import app.databinding.FragmentListBinding
import app.network2.NetworkReceiver
import app.databinding.LoadingErrorShimmerBinding
import app.ui.callbacks.ItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.ui.main.chat.BaseChatActivity
import mu.sekolah.android.widget.ViewState

class QuestionListFragment : BaseFragment<QuestionListViewModel, FragmentListBinding>(), ViewState.ViewStateListener, ItemClickListener {
    fun initValue() {

    }

    /**
     * The click listener must be attached to the shared adapter before any row can be tapped,
     * because QuestionClickListener reads it on each click.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.questionAdapter.mOnItemClickListener = this

        mViewDataBinding.recyclerView.also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = viewModel.questionAdapter
        }

        mViewDataBinding.srChatRoom.setOnRefreshListener {
            loadQuestions()
        }

        // Observation is tied to the view lifecycle, so it stops when the view is destroyed while
        // the view model lives on.
        viewModel.questionsLiveData.observe(viewLifecycleOwner, QuestionListObserver(this))
    }

    // fetches the question list only when the fragment can load and a session is active
    fun loadQuestions() {
        if (NetworkReceiver.isNetworkAvailable(requireContext()) && BindingAdapters.isSessionActive(sharedPreferences)) {
            val observer = QuestionListApiObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.DEFAULT
            )
            // An empty token is used when none is stored, and it is still sent to the API.
            val token = viewModel.repository.sharedPreferences.getString("userToken", "")
            viewModel.repository.api.getListQuestions(token!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } else {
            // No request is made here, so nothing else would stop the refresh spinner.
            mViewDataBinding.srChatRoom.isRefreshing = false
        }
    }

    override fun getContentView(): View = mViewDataBinding.recyclerView

    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.viewState

    override fun getLayoutId(): Int = R.layout.fragment_list_chat_room

    override fun getInitialViewState(): ViewState.ViewStateListener = this

    override fun onStart() {
        super.onStart()
        loadQuestions()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
        mViewDataBinding.srChatRoom.isRefreshing = false
        BindingAdapters.showSnackBar(mViewDataBinding.root, "Gagal mengambil list pertanyaan")
    }

    /**
     * Every response state received triggers a fresh load.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        loadQuestions()
    }

    override fun initViews() {
        // The view model needs shared preferences and the repository, so a custom factory supplies
        // them. The provider reuses the same instance across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuestionListViewModel(
                    preferences = sharedPreferences,
                    repository = repository
                ) as T
            }
        }).get(QuestionListViewModel::class.java)
    }

    override fun onItemClick(v: View, position: Int) {
        // Uses the clicked position directly, so items must still match what the adapter shows.
        viewModel.questionAdapter.items[position].also {
            val bundle = Bundle()
            bundle.putInt("fragment_index", 4)

            bundle.putString("toolbar_title", it.roomName)
            bundle.putString("question_id", it.roomId)

            openScreen(BaseChatActivity::class.java, bundle)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter drops the RecyclerView reference held by the view model's
        // longer-lived adapter.
        mViewDataBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
