/*
 * Shows the profile form for one institution using a PortofolioViewModel shared at activity scope.
 * initViews builds the view model through a factory that wraps the base class's repository, and it
 * reads the institution_id argument. Once the activity is created, the fragment observes
 * responseLiveData with PortofolioProfileObserver and requests the profile, and the observer fills
 * the form when the profile response arrives.
 */
package g.a.a.a.c.portofolioprofile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentPortofolioProfileBinding
import app.base.BaseFragment
import app.portfolio.content.PortofolioViewModel
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class PortofolioProfileFragment :
    BaseFragment<PortofolioViewModel,
            FragmentPortofolioProfileBinding>() {

    private var institutionId = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
            viewModel.responseLiveData.observe(viewLifecycleOwner, PortofolioProfileObserver(this))
             viewModel.fetchProfile(institutionId)
    }

    override fun getLayoutId(): Int=R.layout.fragment_portofolio_profile

    override fun getStateBinding()=viewDataBinding.layoutFooter

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun getContentView(): View=viewDataBinding.llForm

    override fun initViews() {
        // Scoping to the activity gives every fragment of that activity the same view model
        // instance.
        viewModel = ViewModelProvider(activity!!, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PortofolioViewModel(repository) as T
            }
        }).get(PortofolioViewModel::class.java)

        // requireArguments throws when the fragment has no arguments; without the key, the id
        // stays empty.
        if (requireArguments().containsKey("institution_id")) {
            institutionId = arguments?.getString("institution_id") ?: getString(R.string.empty_string)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroyHook() {

    }


}
