/*
 * Shows banners from the server as swipeable pages. initViews builds the view model with the
 * repository. onActivityCreated then attaches list and ticker observers to the view's lifecycle
 * and starts the first load. loadBanners fetches off the main thread and hands the result to a
 * BannerSubscriber that works on the view model's state. setupBannerPager turns a banner list into
 * one child fragment per page, and adds timed auto-scroll and tabs when there is more than one
 * page.
 */
package mu.sekolah.android.ui.banner

import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentBannerBinding
import app.databinding.LoadingErrorShimmerBinding
import app.account.notification.TickerListener
import app.ui.banner.detail.BannerDetailFragment
import app.ui.banner.detail.BannerListObserver
import app.ui.banner.detail.BannerSubscriber
import app.ui.banner.detail.BannerTickerObserver
import app.ui.banner.detail.BannerViewModel
import app.ui.banner.detail.TabSelectNoOp
import app.base.BaseFragment
import app.base.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.Banner
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.autoScroll
import mu.sekolah.android.widget.ViewState

class BannerFragment : BaseFragment<BannerViewModel, FragmentBannerBinding>(), ViewState.ViewStateListener {

    /**
     * Created on first use and passed to autoScroll, so every scroll step is posted through this
     * one handler.
     */
    private val handler: Handler by lazy { Handler() }

    lateinit var baseDialog: TickerListener

    /** Init */
    override fun getLayoutId(): Int = R.layout.fragment_banner
    override fun getInitialViewState(): ViewState.ViewStateListener = this
    override fun initViews() {
        // A custom factory is needed because BannerViewModel takes the repository as a constructor
        // argument; the unchecked cast holds since get is only called with BannerViewModel here.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BannerViewModel(repository) as T
            }
        }).get(BannerViewModel::class.java)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers receive this fragment and are bound to viewLifecycleOwner, so they stop
        // delivering once the view is destroyed.
        viewModel.banners.observe(viewLifecycleOwner, BannerListObserver(this))
        viewModel.ticker.observe(viewLifecycleOwner, BannerTickerObserver(this))
        loadBanners()
    }

    fun loadBanners() {
        val subscriber = BannerSubscriber(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.BANNER)
        // Subscribes on the IO scheduler and observes on the main thread, so the subscriber can
        // update LiveData and views directly; it is given the view model's disposables and tagged
        // with the BANNER response.
        viewModel.repository.api.getBanner(Host.defaultToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view callback runs, so anything reading viewStateType while
        // the view is being set up sees BANNER.
        viewStateType = ViewState.ViewStateType.BANNER
    }

    override fun getContentView(): View = mViewDataBinding.contentView
    override fun getStateBinding(): LoadingErrorShimmerBinding = mViewDataBinding.stateBinding

    override fun onDestroyView() {
        viewModel.banners.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    /** Responses */
    override fun onResponseReceived(response: ViewState.Response) {
        // Every response passed here starts a fresh banner request, so this callback works as a
        // reload or retry.
        loadBanners()
    }

    override fun onStateMessage(message: String?, response: ViewState.Response) { }


    /** UI Helper */
    fun setupBannerPager(banners: List<Banner>){
        /** Add Frag */
        val list = arrayListOf<Fragment>()
        list.clear()
        banners.forEach {
            val args = Bundle()
            args.putParcelable("banner_model", it)
            val bannerDetailsFragment = BannerDetailFragment()
            attachArguments(args, bannerDetailsFragment)
            list.add(bannerDetailsFragment)
        }

        /** Apply Adapter */
        val adapter = FragmentListAdapter(childFragmentManager, lifecycle, list)
        // The adapter is installed only once; later calls still build fragments and an adapter,
        // but they are discarded and the first pages stay in place.
        if (mViewDataBinding.viewPager.adapter == null) {
            mViewDataBinding.viewPager.adapter = adapter
            // Keeps every banner page alive off screen; with three banners, all three detail
            // fragments stay created.
            mViewDataBinding.viewPager.offscreenPageLimit = list.size

            /** ViewPager */
            if (banners.size > 1) {
                // Moves to the next page every 5000 ms, starting from the current item; a single
                // banner gets neither auto-scroll nor tabs.
                mViewDataBinding.viewPager.autoScroll(
                    handler, 5000L, true, mViewDataBinding.viewPager.currentItem
                )
                // Tab Layout
                TabLayoutMediator(mViewDataBinding.tabLayout, mViewDataBinding.viewPager, TabSelectNoOp)
                    .attach()
            }
        }
    }
}
