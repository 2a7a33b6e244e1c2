/*
 * Lets the user look up a child account by email and add it. Text, editor-action and icon
 * listeners are wired to the search field. performSearch reads the view model's searchQuery and
 * sends it only when it is a valid email address, with state going to stateLiveData through
 * ChildDataObserver. Responses on responseLiveData then toggle the result views and the add
 * button, and onStateMessage keeps only one extra observer at a time.
 */
package app.profile.relation.child

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentSearchChildBinding
import app.util.setVisible
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState
import unnamed.SearchFieldListener
import okhttp3.MediaType
import okhttp3.RequestBody

class SearchChildFragment : BaseFragment<AddChildViewModel, FragmentSearchChildBinding>(),
    ViewState.ViewStateListener {

    override fun getContentView(): View
        = viewDataBinding.searchBar

    override fun getStateBinding(): LoadingErrorShimmerBinding
        = viewDataBinding.toolbarInclude

    override fun getLayoutId(): Int
        = R.layout.fragment_search_child

    override fun getInitialViewState(): ViewState.ViewStateListener
        = this

    var hasSearched: Boolean = false

    private var stateObserver: Observer<Any?>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.btnAddChild.setOnClickListener(
            AddChildRelationClickListener(
                this
            )
        )
        viewDataBinding.filterIcon.setOnClickListener(SearchFieldListener(0, this))
        viewDataBinding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        viewDataBinding.voiceIcon.setOnClickListener(SearchFieldListener(1, this))
        viewDataBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        viewModel.responseLiveData.observe(viewLifecycleOwner, AddChildStateObserver(this))
    }

    override fun initViews() {
        // The view model is scoped to the activity, so the search query and disposables outlive
        // this fragment's view.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return AddChildViewModel(repository) as T
            }
        }).get(AddChildViewModel::class.java)
    }

    override fun onStateMessage(message: String?, state: ViewState.Response) {
        // Replaces the observer added by the previous call.
        // SEARCH_CHILD hides the result, and ADD_CHILD re-enables the add button.
        stateObserver?.let { viewModel.responseLiveData.removeObserver(it) }
        val observer = Observer<Any?> {
            when ((it as ViewState.Response?)?.ordinal) {
                ViewState.Response.SEARCH_CHILD.ordinal -> {
                    setResultVisible(false)
                }
                ViewState.Response.ADD_CHILD.ordinal -> {
                    viewDataBinding.btnAddChild.isEnabled = true
                    viewDataBinding.btnAddChild.text = getString(R.string.add_it)
                    viewDataBinding.containerEmptySearch.setVisible(false)
                }
            }
        }
        stateObserver = observer
        // Because it is tied to viewLifecycleOwner, the observer is also dropped when the view is
        // destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, observer)
    }

    override fun onResponseReceived(state: ViewState.Response) {
        // Any response from the state layer reruns the search with the current query.
        performSearch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun performSearch() {
        if (Patterns.EMAIL_ADDRESS.matcher(viewModel.searchQuery.orEmpty()).matches()) {
            // Clears what this view observes on stateLiveData before the new request posts its
            // states there.
            viewModel.stateLiveData.removeObservers(viewLifecycleOwner)
            val observer = ChildDataObserver(
                viewModel,
                viewModel.disposables,
                viewModel.stateLiveData,
                ViewState.Response.SEARCH_CHILD
            )
            val email = viewModel.searchQuery!!
            val token = viewModel.repository.getToken()
            val jsonObject = Moshi.Builder().build()
                .adapter(Map::class.java)
                .toJson(linkedMapOf("email" to email))
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
            // The request runs on the IO scheduler, and results are delivered on the main thread,
            // where LiveData and views can be updated.
            viewModel.repository.api.searchChild(token, true, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        } else {
            setResultVisible(false)
        }
    }

    /**
     * The result views and the empty-search container are always shown opposite each other.
     */
    fun setResultVisible(visible: Boolean) {
        viewDataBinding.apply {
            btnAddChild.setVisible(visible)
            ivAvatar.setVisible(visible)
            tvName.setVisible(visible)
            containerEmptySearch.setVisible(!visible)
        }
    }

    override fun onDestroyHook() {}
}
