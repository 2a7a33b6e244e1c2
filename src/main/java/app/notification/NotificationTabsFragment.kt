package app.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.databinding.LoadingErrorShimmerBinding
import app.databinding.FragmentNotificationBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mu.sekolah.android.R
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.createCustomTab
import mu.sekolah.android.util.setupTabs
import mu.sekolah.android.widget.ViewState

class NotificationTabsFragment: BaseFragment<NotificationViewModel, FragmentNotificationBinding>(), ViewState.ViewStateListener {
    override fun getStateBinding(): LoadingErrorShimmerBinding? = null
    override fun getLayoutId(): Int = R.layout.fragment_notification
    override fun getContentView(): View? = viewDataBinding.viewPager

    override fun onStateMessage(message: String?, response: ViewState.Response) {

    }

    override fun onResponseReceived(response: ViewState.Response) {

    }

    override fun getInitialViewState(): ViewState.ViewStateListener? = null

    override fun initViews() {
        // Scoped to this fragment, not the activity, so this is a separate ViewModel instance.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NotificationViewModel(sharedPreferences, repository) as T
        }).get(NotificationViewModel::class.java)

    }

    override fun onDestroyHook() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.toolbar.setNavigationOnClickListener {
            activity!!.finish()
        }
        val fragments: ArrayList<Fragment> = ArrayList()
        val names: ArrayList<String> = ArrayList()

        val fragmentProgramList = NotificationProgramFragment()
        val fragmentInfo = NotificationInfoFragment()

        // fragments and names are matched by index; keep both lists in the same order.
        fragments += fragmentProgramList
        fragments += fragmentInfo

        names += "Program"
        names += "Info"


        val adapter = FragmentListAdapter(childFragmentManager, lifecycle, fragments)
        // The adapter and mediator are set only when the pager has no adapter, so a second
        // mediator is never attached.
        if (viewDataBinding.viewPager.adapter == null) {
            viewDataBinding.viewPager.adapter = adapter
            // With a limit of 2, both pages stay alive instead of being recreated on swipe.
            viewDataBinding.viewPager.offscreenPageLimit = fragments.size
            TabLayoutMediator(
                viewDataBinding.tabLayout,
                viewDataBinding.viewPager,
                NotificationTabTitleStrategy(names)
            ).attach()
        }
        // Runs after attach, so tabCount counts the tabs the mediator created; each tab's custom
        // view is rebuilt from names by index.
        val tabs = ArrayList<TabLayout.Tab>()
        for (index in 0 until viewDataBinding.tabLayout.tabCount) {
            val tab = viewDataBinding.tabLayout.getTabAt(index)!!
            tabs.add(tab)
            // If view is still null here, tabView is null and the tab keeps no custom view.
            val tabView = view?.createCustomTab(index, names, Constant.TabType.ROUNDED)
            tab.customView = tabView
        }

        viewDataBinding.viewPager.setupTabs(tabs, true)

        val counterObserver = InfoCounterObserver(viewModel, viewModel.compositeDisposable, viewModel.stateLiveData, ViewState.Response.COUNTERNOTIF)
        viewModel.repository.getCounterNotif().subscribe(counterObserver)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
