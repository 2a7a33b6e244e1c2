/*
 * Builds a three-page tabbed portfolio screen. initViews gets the activity-scoped
 * PortofolioViewModel and reads the edit mode and institution id from the arguments.
 * onActivityCreated then hands both values to every child page through one Bundle. Pages are
 * ordered profile, subject list and competency, and a parallel titles list is indexed by position
 * for the tab labels and custom tab views. A page change callback built from the pager adapter is
 * registered last.
 */
package app.portfolio.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentPortofolioBinding
import app.base.BaseFragment
import app.base.FragmentListAdapter
import portfolio.adapter.SubjectListFragment
import g.a.a.a.c.portofolioprofile.PortofolioProfileFragment
import app.portofolio.subject.PortofolioSubjectFragment
import app.binding.BindingAdapters
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState

class PortofolioFragment : BaseFragment<PortofolioViewModel, FragmentPortofolioBinding>() {
    /**
     * This stays false unless the arguments contain portofolio_edit_mode.
     */
    private var editMode: Boolean = false
    /**
     * This is null until initViews runs. After that it holds the argument value or falls back to
     * the stored user's username.
     */
    private var institutionId: String? = null
    override fun getInitialViewState(): ViewState.ViewStateListener? = null
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    override fun getContentView(): View? = null
    override fun getLayoutId(): Int
        = R.layout.fragment_portofolio

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same Bundle goes to all three pages, so each page gets the edit mode and institution
        // id that were read by initViews before this runs.
        val bundle = Bundle().apply {
            putBoolean("portofolio_edit_mode", editMode)
            putString("institution_id", institutionId)
        }

        val subject: SubjectListFragment = SubjectListFragment().also {
            attachArguments(bundle, it)
        }

        val competency: PortofolioSubjectFragment = PortofolioSubjectFragment().also {
            attachArguments(bundle, it)
        }

        val profile: PortofolioProfileFragment = PortofolioProfileFragment().also {
            attachArguments(bundle, it)
        }

        // The titles and fragments lists must keep the same order, because tab i shows titles[i]
        // for page fragments[i].
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.profile))
        fragments.add(profile)

        titles.add(getString(R.string.title_portofolio_subject))
        fragments.add(subject)

        titles.add(getString(R.string.title_portofolio_competency))
        fragments.add(competency)

        val pagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle, fragments)
        // The adapter and mediator are set only when the pager has none yet, which stops the tabs
        // from being attached a second time.
        if (mViewDataBinding.viewPager.adapter == null) {
            mViewDataBinding.viewPager.adapter = pagerAdapter
            // This keeps every page alive off screen; for example, three fragments give a limit of
            // 3.
            mViewDataBinding.viewPager.offscreenPageLimit = fragments.size
            TabLayoutMediator(
                mViewDataBinding.tabLayout, mViewDataBinding.viewPager,
                TabTitleBinder(titles)
            ).attach()
        }

        // This runs after attach, so there is one tab per page, and each tab is given a custom
        // view built from its index and the titles list.
        val tabs = arrayListOf<TabLayout.Tab>()
        for (i in 0 until mViewDataBinding.tabLayout.tabCount) {
            mViewDataBinding.tabLayout.getTabAt(i)!!.let { tab ->
                tabs.add(tab)
                // When view is null, the tab keeps no custom view.
                tab.customView = view?.createCustomTab(i, titles, Constant.TabType.LINE)
            }
        }

        mViewDataBinding.viewPager.setupTabs(tabs, true)
        val pageChangeCallback = PortofolioPageChangeListener(this, pagerAdapter)
        mViewDataBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initViews() {
        // Because the ViewModel is scoped to the activity, every fragment in that activity shares
        // one PortofolioViewModel, and the factory runs only when none exists yet.
        viewModel = ViewModelProvider(
            activity!!,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return PortofolioViewModel(repository) as T
                }
            }
        ).get(PortofolioViewModel::class.java)

        if (requireArguments().containsKey("portofolio_edit_mode")) {
            editMode = arguments?.getBoolean("portofolio_edit_mode")!!
        }

        // Example: with no institution_id argument and a stored profile whose username is null,
        // the string resource empty_string is used. The same fallback applies when no profile is
        // stored at all.
        institutionId = if (requireArguments().containsKey("institution_id"))
            arguments?.getString("institution_id") else BindingAdapters.getUserProfile(sharedPreferences)?.let {
            it.username ?: getString(R.string.empty_string)
        } ?: getString(R.string.empty_string)
    }

    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
