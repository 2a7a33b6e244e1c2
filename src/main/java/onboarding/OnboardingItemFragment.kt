/*
 * Shows one onboarding page: it reads the OnBoardingModel that OnboardingFragment stored under
 * "on_boarding_model" and binds its image, title and content. If the arguments are null or lack
 * the key, a fallback model with the kariermu drawable and empty texts is shown. initViews builds
 * its own fragment-scoped OnboardingViewModel with the same factory shape as the parent.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.viewmodel.OnboardingViewModel
import app.databinding.ItemInfoBinding
import mu.sekolah.android.R
import mu.sekolah.android.data.model.OnBoardingModel

class OnboardingItemFragment : BaseFragment<OnboardingViewModel, ItemInfoBinding>() {
    override fun getInitialViewState() = null
    override fun getContentView() = null
    override fun getStateBinding() = null
    override fun getLayoutId() = R.layout.fragment_onboarding_item
    override fun onDestroyHook() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        //init model
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OnboardingViewModel(sharedPreferences, repository) as T
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val texts: OnBoardingModel = arguments?.run {
            // If the key is present but holds null, the !! throws a NullPointerException instead
            // of falling back.
            if (containsKey("on_boarding_model")) getParcelable<OnBoardingModel>("on_boarding_model")!!
            else
                OnBoardingModel(R.drawable.onboarding_kariermu, "", "")
        } ?: OnBoardingModel(R.drawable.onboarding_kariermu, "", "")

        viewDataBinding.apply {
            // avatarUrl is used here as a drawable resource id, not a URL string.
            icon.setImageResource(texts.avatarUrl)
            tvTitle.text = texts.title
            tvContent.text = texts.content
        }
    }
}
