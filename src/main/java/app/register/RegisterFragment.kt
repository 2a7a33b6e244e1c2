/*
 * Runs a registration screen that stacks one or two child form fragments in llContainer and
 * submits them through an activity-scoped ProfileViewModel. initViews creates the view model and
 * reads the "is_from_google" and "avatar_onboarding" arguments. onActivityCreated then loads the
 * avatar, builds a bold title, adds the child forms and wires the submit button and two observers.
 * A RegisterUserFragment is added first only when the user came from Google or the stored profile
 * has no profession name, and a SubRegisterInstituteFragment is always added after it. On submit,
 * that same condition decides between RegisterSubmitClickListener and a direct updateProfile call,
 * and an UPDATE_PROFILE response closes the screen.
 */
package app.register

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.ToolbarLayoutBinding
import app.databinding.LoadingErrorShimmerBinding
import app.profile.account.ProfileViewModel
import app.util.userProfile
import app.util.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mu.sekolah.android.R
import mu.sekolah.android.ui.profile.firstregister.SubRegisterInstituteFragment
import mu.sekolah.android.widget.ViewState
import unnamed.RegisterSubmitClickListener

class RegisterFragment : BaseFragment<ProfileViewModel, ToolbarLayoutBinding>() {

    @JvmField val extras: HashMap<String, Any> = LinkedHashMap()
    /**
     * The order of this list is the on-screen order, so the user form, when present, sits above
     * the institute form.
     */
    private var childFragments: ArrayList<BaseFragment<*, *>> = ArrayList()
    @JvmField var isFromGoogle = false
    @JvmField var instituteFragment: SubRegisterInstituteFragment? = null
    @JvmField var registerUserFragment: RegisterUserFragment? = null

    private var avatarUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_register
    }

    override fun getContentView(): View? {
        return null
    }

    override fun getInitialViewState(): ViewState.ViewStateListener? {
        return null
    }

    override fun getStateBinding(): LoadingErrorShimmerBinding? {
        return null
    }

    override fun initViews() {
        // Because the activity is the store, this instance outlives the fragment's view and is
        // shared with any code that asks the same activity for a ProfileViewModel; the factory
        // supplies sharedPreferences and repository to its constructor.
        viewModel = ViewModelProvider(
            activity!!,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ProfileViewModel(sharedPreferences, repository) as T
                }
            }
        )[ProfileViewModel::class.java]
        // The containsKey check keeps the field's default when the key is absent; requireArguments
        // throws if the fragment has no arguments at all.
        if (requireArguments().containsKey("is_from_google")) {
            isFromGoogle = requireArguments().getBoolean("is_from_google")
        }

        if (requireArguments().containsKey("avatar_onboarding")) {
            avatarUrl = requireArguments().getString("avatar_onboarding")
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null or empty avatarUrl hides the avatar.
        viewDataBinding.ivAvaterProfile.visible(!avatarUrl.isNullOrEmpty())
        // skipMemoryCache(true) keeps this image out of Glide's memory cache, so it is not served
        // from memory on a later load.
        Glide.with(requireContext())
            .load(avatarUrl ?: "")
            .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
            .into(viewDataBinding.ivAvaterProfile)

        viewDataBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // This condition must match the one in onSubmitClick, because the submit path assumes the
        // user form exists exactly when this branch ran.
        if(isFromGoogle || sharedPreferences.userProfile?.profession_name.isNullOrEmpty()) {
            val userFragment = RegisterUserFragment().apply {
                arguments = Bundle()
            }
            registerUserFragment = userFragment
            childFragments.add(userFragment)
        }

        // Only the appended profession or new-user text is bold: start is the prefix length plus
        // its trailing space, so if the prefix is 11 characters the span runs from 12 to the end.
        val spannable = SpannableStringBuilder()
        spannable.append("${getString(R.string.register_as)} ")
        // The emptiness check reads profession_name, but the text shown is
        // display_profession_name.
        if(!sharedPreferences.userProfile?.profession_name.isNullOrEmpty()) {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = spannable.length
            spannable.append(sharedPreferences.userProfile?.display_profession_name)
            spannable.setSpan(boldSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = spannable.length
            spannable.append(getString(R.string.new_user))
            spannable.setSpan(boldSpan, start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        viewDataBinding.tvTitleRegister.text = spannable
        // profession_name may be null here, in which case the institute form gets a null string
        // under that key.
        val bundle = Bundle().apply {
            putString("profession_name", sharedPreferences.userProfile?.profession_name)
            putBoolean("is_from_google", isFromGoogle)
        }
        val institute = SubRegisterInstituteFragment().apply {
            arguments = bundle
        }
        instituteFragment = institute
        childFragments.add(institute)

        // Each child gets its own FrameLayout with a generated id, because a fragment transaction
        // needs a container id. commit is asynchronous, so adding the frame to llContainer right
        // after it still happens before the fragment's view is attached.
        childFragments.forEach { fragment ->
            val layout = viewDataBinding.llContainer
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            val frameLayout = FrameLayout(requireContext()).apply {
                id = View.generateViewId()
                layoutParams = params
            }
            childFragmentManager.beginTransaction().apply {
                add(frameLayout.id, fragment, fragment.tag)
            }.commit()

            layout.addView(frameLayout)
        }

        viewDataBinding.btnSubmit.setOnClickListener {
            onSubmitClick()
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view; any response other
        // than UPDATE_PROFILE is ignored.
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer<ViewState.Response> { response ->
            when(response) {
                ViewState.Response.UPDATE_PROFILE -> requireActivity().onBackPressed()
                else -> Unit
            }
        })

        // The cast throws if anything other than a ViewState is posted; every non-PROGRESSING
        // status re-enables the button, which blocks double submits only while a request runs.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer<Any> { state ->
            if((state as ViewState).stateStatus == ViewState.Status.PROGRESSING) {
                viewDataBinding.btnSubmit.isEnabled = false
            } else {
                viewDataBinding.btnSubmit.isEnabled = true
            }
        })
    }


    /**
     * The else branch needs instituteFragment, which onActivityCreated always sets, and a non-null
     * result from buildRequestParams, otherwise it throws a NullPointerException.
     */
    private fun onSubmitClick() {
        if(isFromGoogle || sharedPreferences.userProfile?.profession_name.isNullOrEmpty()) {
            RegisterSubmitClickListener(1, this).onClick(viewDataBinding.btnSubmit)
        } else {
            viewModel.updateProfile(instituteFragment?.buildRequestParams()!!)
        }
    }

    override fun onDestroyHook() {}

    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is RegisterUserFragment) {
            val userFragment = childFragment
        }
        if(childFragment is SubRegisterInstituteFragment) {
            val institute = childFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
