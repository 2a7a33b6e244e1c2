/*
 * Builds the onboarding pager: five OnboardingItemFragment pages, each carrying one
 * OnBoardingModel in its arguments, shown in a ViewPager2 that is linked to a TabLayout with
 * non-clickable tabs. onViewCreated sets up the pager and then registers
 * OnboardingPageChangeCallback. That callback writes currentPage and toggles the arrows and the
 * sign-in button through viewDataBinding, using showNavigationArrows for the middle pages. The
 * sign-in button stores the "isOnBoardingLaunch" preference, opens MainActivity and finishes the
 * host activity. initViews creates the OnboardingViewModel from sharedPreferences and repository
 * through a local factory.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentListAdapter
import app.base.viewmodel.OnboardingViewModel
import app.databinding.PagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.util.putBoolean
import mu.sekolah.android.R
import mu.sekolah.android.data.model.OnBoardingModel
import mu.sekolah.android.ui.main.MainActivity

class OnboardingFragment : BaseFragment<OnboardingViewModel, PagerBinding>() {
    override fun getInitialViewState() = null
    override fun getContentView() = null
    override fun getStateBinding() = null
    override fun onDestroyHook() {}
    override fun getLayoutId() = R.layout.fragment_onboarding

    /**
     * Starts at 0 and is overwritten by OnboardingPageChangeCallback each time a page is selected.
     */
    @JvmField var currentPage = 0
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.apply {
            // Gives the layout's binding variable a PagePlaceholder, through which the layout can
            // reach this fragment.
            setViewModel(PagePlaceholder())
            btnSignIn.setOnClickListener {
                // The flag is written before navigating. Finishing the activity afterwards means
                // back does not return to onboarding.
                this@OnboardingFragment.viewModel.preferences.putBoolean("isOnBoardingLaunch", true)
                openScreen(MainActivity::class.java, Bundle())
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val fragmentList = ArrayList<Fragment>()
        fragmentList.clear()

        //masukkan di arrayList
        val onBoardingModel = arrayOf(
            OnBoardingModel(
                R.drawable.onboarding_kelasmu,
                getString(R.string.title_onboarding1),
                getString(R.string.content_onboarding1)
            ),
            OnBoardingModel(
                R.drawable.onboarding_kariermu,
                getString(R.string.title_onboarding2),
                getString(R.string.content_onboarding2)
            ),
            OnBoardingModel(
                R.drawable.onboarding_ujianmu,
                getString(R.string.title_onboarding3),
                getString(R.string.content_onboarding3)
            ),
            OnBoardingModel(
                R.drawable.onboarding_tanyamu,
                getString(R.string.title_onboarding4),
                getString(R.string.content_onboarding4)
            ),
            OnBoardingModel(
                R.drawable.onboarding_prakerja,
                getString(R.string.title_onboarding5),
                getString(R.string.content_onboarding5)
            )
        )

        //satu fragment per model, model dikirim lewat bundle
        onBoardingModel.toList().forEach { model ->

            val bundle = Bundle()
            // This key must match the one OnboardingItemFragment looks up. The model goes in as a
            // Parcelable.
            bundle.putParcelable("on_boarding_model", model)
            val itemInfoFragment = OnboardingItemFragment()
            attachArguments(bundle, itemInfoFragment)

            fragmentList.add(itemInfoFragment)
        }

        val adapter = FragmentListAdapter(
            childFragmentManager,
            lifecycle,
            fragmentList
        )

        //init pager
        if (viewDataBinding.viewPager.adapter == null) {
            // The setup runs only when the pager has no adapter yet, so the mediator is attached
            // at most once per pager view.
            viewDataBinding.viewPager.adapter = adapter
            // The limit equals the page count (5), so every page stays created while swiping.
            viewDataBinding.viewPager.offscreenPageLimit = fragmentList.size
            // The mediator makes one tab per adapter item and passes each tab to
            // NonClickableTabConfigurator.
            TabLayoutMediator(
                viewDataBinding.tabLayout,
                viewDataBinding.viewPager,
                NonClickableTabConfigurator
            ).attach()
        }

        //set navigation button visibility per page
        viewDataBinding.viewPager.registerOnPageChangeCallback(
            OnboardingPageChangeCallback(
                this
            )
        )
    }

    /**
     * Wraps a reference to the outer fragment so that data binding can read it as a field.
     */
    inner class PagePlaceholder { @JvmField val onboardingFragment = this@OnboardingFragment }

    override fun initViews() {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked: this factory returns an OnboardingViewModel whatever
                // modelClass is requested.
                return OnboardingViewModel(sharedPreferences, repository) as T
            }
        }
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]

    }

    companion object {
        //memunculkan tab arrow jika tidak berada di ayat terakhir
        fun showNavigationArrows(caller: OnboardingFragment) {
            // Used for pages 1 to 3: both arrows are visible and sign-in is hidden, which undoes
            // what page 4 sets.
            caller.viewDataBinding.ivArrowBack.visibility = View.VISIBLE
            caller.viewDataBinding.ivArrowForward.visibility = View.VISIBLE
            caller.viewDataBinding.btnSignIn.visibility = View.GONE
        }
    }
}
