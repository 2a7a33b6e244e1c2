/*
 * A full-screen dialog that lists the institution filter options from
 * InstitutionListViewModel.filterAdapter. It shares the activity-scoped view model with the list
 * screen, so the adapter and the selected position are seen by both. Each onResume fetches the
 * reference field again through FilterTypeCallback, imported as FilterListObserver. Taps on
 * options store their position in the view model. The back and submit buttons each get an
 * ExamActionClickListener, with codes 0 and 1.
 */
package institution.list.filter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentFilterInstitutionListBinding
import app.databinding.LoadingErrorShimmerBinding
import institution.list.FilterTypeCallback as FilterListObserver
import institution.list.InstitutionListViewModel
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.ui.base.BaseDialogFragment
import mu.sekolah.android.widget.ViewState
import unnamed.ExamActionClickListener

class FilterInstitutionFragment : BaseDialogFragment<InstitutionListViewModel, FragmentFilterInstitutionListBinding>(),
    ItemClickListener
{
    init
    {
        // Set in init, so the base dialog has these flags before it is created.
        fullScreen = true
        noDim = true
        dialogType = 1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
            adapter = viewModel.filterAdapter
            // Must be set before the adapter's first bind, since its itemClickListener is
            // lateinit.
            viewModel.filterAdapter.itemClickListener = this@FilterInstitutionFragment
        }

        viewDataBinding.backButton.setOnClickListener(
            ExamActionClickListener(
                0,
                this
            )
        )
        viewDataBinding.submitButton.setOnClickListener(
            ExamActionClickListener(
                1,
                this
            )
        )
    }

    override fun onItemClick(
        view: View,
        position: Int
    )
    {
        // Only the position is kept. selectedValue and selectedLabel change only when selectFilter
        // is called with it.
        viewModel.selectedPosition = position
    }

    override fun getLayoutId(): Int
    {
        return R.layout.fragment_filter_institution_list
    }

    override fun initViews()
    {
        // The view model is scoped to the activity so the filter shares it with the list screen
        val factory = object : ViewModelProvider.Factory
        {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InstitutionListViewModel(repository) as T
        }
        // activity!! throws if the fragment is not attached when initViews runs.
        viewModel = ViewModelProvider(activity!!, factory).get(InstitutionListViewModel::class.java)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun getContentView(): View
    {
        return viewDataBinding.emptyLayout
    }

    override fun getViewStateHolder(): ViewState.ViewStateListener?
    {
        // No view state holder is used by this dialog.
        return null
    }

    override fun onResume()
    {
        super.onResume()
        val observer = FilterListObserver(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_LIST_TYPE)
        // No scheduler is set here, so the threading is whatever getReferenceField's stream uses.
        viewModel.repository.getReferenceField()
            .subscribe(observer)
    }

    override fun getProfileData(): LoadingErrorShimmerBinding?
    {
        return null
    }

    override fun clearViewState()
    {

    }
}
