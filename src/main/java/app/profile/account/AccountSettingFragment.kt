/*
 * Fills the account settings screen from the profile kept in sharedPreferences and sends each tap
 * to another screen. onActivityCreated asks the view model to load the profile. The observer
 * registered in hideLoading then reacts to GET_USER_PROFILE by calling showLoading, which redraws
 * the avatar, labels and alert icons. It reacts to UPDATE_PROFILE or UPDATE_PHOTO_PROFILE by
 * loading the profile again. onResume and onResponseReceived each subscribe a new RelationObserver
 * to the repository's relation stream. All tappable rows share ToolbarClickListener, whose integer
 * index picks a Navigator method.
 */
package app.profile.account

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.HostConfig
import app.databinding.DetailHeaderBinding
import app.databinding.LoadingErrorShimmerBinding
import app.pin.Dialogs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.util.getProfile
import app.util.getUserProfile
import app.util.replaceFragment
import app.util.setVisible
import mu.sekolah.android.R
import mu.sekolah.android.data.model.userprofile.UserProfileType
import mu.sekolah.android.ui.profile.changepassword.ChangePassActivity
import mu.sekolah.android.ui.profile.relation.child.UserRelationActivity
import mu.sekolah.android.ui.profile.v3.AccountInstituteFragment
import mu.sekolah.android.ui.upload.UploadPhotoActivity
import mu.sekolah.android.util.Constant
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.widget.ViewState

class AccountSettingFragment : OnBoardingFormFragment<DetailHeaderBinding>(), ViewState.ViewStateListener {

    /**
     * Navigator is an inner class holding this fragment. The click listeners reach it through
     * owner.navigator instead of keeping their own copy.
     */
    var navigator = Navigator()

    /**
     * The "from_other" key is removed once it is seen, so a later setupViews call on the same
     * arguments Bundle finds no key. The value read on the next line is not kept.
     */
    override fun setupViews() {
        if (requireArguments().containsKey("from_other")) {
            requireArguments().getBoolean("from_other")
            arguments!!.remove("from_other")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The profile load ends in a GET_USER_PROFILE response. The observer in hideLoading turns
        // that response into a showLoading call, which draws the screen.
        viewModel.loadUserProfile()

    }

    /**
     * Turns a null result into false, so a profile section whose validateRequireField yields null
     * counts as not filled.
     */
    fun Boolean?.isTrue() = this ?: false

    /**
     * Loading and error states are drawn in the includedFooter shimmer layout of this binding.
     */
    override fun getStateBinding(): LoadingErrorShimmerBinding {
        return viewDataBinding.includedFooter
    }

    /**
     * This body does not show a spinner. It rebuilds the whole header and the row labels from
     * sharedPreferences, and it runs again on each GET_USER_PROFILE response.
     */
    override fun showLoading() {
        viewDataBinding.layoutToolbar.toolbar.title = "Profil Pengguna"
        // Index 0 is the toolbar navigation action, which finishes the host activity.
        viewDataBinding.layoutToolbar.toolbar.setNavigationOnClickListener(
            ToolbarClickListener(
                0,
                this
            )
        )
        val requiredContext = requireContext()
        // A null avatar and an empty one both become "", so the image path then ends in "fit/"
        // with no file name. An avatar "a.jpg" gives baseUrl, then the THUMBNAIL type, then
        // ",fit/a.jpg".
        val avatar = sharedPreferences.getUserProfile()?.avatar
            ?.let { return@let if (it.isNotEmpty()) it else "" }
            ?: ""
        // Image host depends on the configured environment
        val baseUrl = when (HostConfig.host?.ordinal) {
            // Only RELEASE and STAGING are mapped. A null host or any other ordinal falls back to the
            // dev host.
            Host.RELEASE.ordinal -> "https://app.learning.example/"
            Host.STAGING.ordinal -> "https://staging-app.learning.example/"
            else -> "https://dev-app.learning.example/"
        }
        // The disk cache is turned off, so the thumbnail is fetched again on every redraw instead
        // of being read from a stored copy. The placeholder is shown until the fetch ends.
        Glide.with(requiredContext)
            .load("$baseUrl${ImageUtil.Type.THUMBNAIL},fit/$avatar")
            .apply(
                RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle)
                    .transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(viewDataBinding.profileHeader1.ivProfileImage)

        val prefProfile = sharedPreferences.getProfile()

        // The alert icon goes on the institution row only when no institution is stored and the
        // lowercased profession is neither the professional nor the parent value.
        if (prefProfile.baseUserProfile.institution.isNullOrEmpty()) {
            if (prefProfile.baseUserProfile.profession_name!!.toLowerCase() != UserProfileType.PROFESSIONAL.value
                && prefProfile.baseUserProfile.profession_name!!.toLowerCase() != UserProfileType.PARENT.value
            ) {
                viewDataBinding.tvProfileLembaga.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context!!, R.drawable.ic_profile_alert),
                    null
                )
            }
        }

        // The when yields the Boolean directly, and the surrounding if only copies it. Professions
        // not listed count as filled, so they never get the alert. For example, "Guru" lowercases
        // to "guru" and checks teacherProfile; a false or null result puts the alert icon on
        // amountView.
        val profilCapableFilled = if ((when (prefProfile.baseUserProfile.profession_name!!.toLowerCase()) {
                "murid" -> {
                    prefProfile.studentProfile.validateRequireField().isTrue()
                }
                "guru" -> {
                    prefProfile.teacherProfile.validateRequireField().isTrue()
                }
                "orangtua" -> {
                    prefProfile.parentProfile.validateRequireField().isTrue()
                }
                "profesional" -> {
                    prefProfile.professionalProfile.validateRequireField().isTrue()
                }
                "mahasiswa" -> {
                    prefProfile.mahasiswaProfile.validateRequireField().isTrue()
                }
                "prakerja" -> {
                    prefProfile.prakerjaProfile.validateRequireField().isTrue()
                }
                "other" -> {
                    prefProfile.otherProfile.validateRequireField().isTrue()
                }
                else -> true
            })
        ) true else false

        if (!profilCapableFilled) {
            viewDataBinding.amountView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_profile_alert),
                null
            )
        }

        // Each field calls getUserProfile again rather than reusing one result. A null profile
        // leaves the name null and the profession "".
        viewDataBinding.tvNameUser.text = sharedPreferences.getUserProfile()?.name
        viewDataBinding.tvUserProfession.text = sharedPreferences.getUserProfile()?.display_profession_name?.toString() ?: ""
        val institutionType = (sharedPreferences.getUserProfile()?.profession_name ?: "").toLowerCase()
        // This label is also read back as the toolbar title by toDetail and toInstitute. Changing
        // the text here changes those titles.
        viewDataBinding.tvProfileLembaga.text = when {
            institutionType == UserProfileType.STUDENT.value -> {
                "Sekolah"
            }
            institutionType == UserProfileType.MAHASISWA.value -> {
                "Perguruan Tinggi"
            }
            institutionType == UserProfileType.TEACHER.value ||
                    institutionType == UserProfileType.PARENT.value ||
                    institutionType == UserProfileType.PROFESSIONAL.value ->
                "Tempat Kerja"
            else -> "Lembaga"
        }
        val relationType = (sharedPreferences.getUserProfile()?.profession_name ?: "").toLowerCase()
        // Students and mahasiswa see their parents here, while teachers, parents and professionals
        // see their children. The same split decides the screen that toRelation opens.
        viewDataBinding.tvProfileRelation.text = when {
            relationType == UserProfileType.STUDENT.value ||
                    relationType == UserProfileType.MAHASISWA.value -> {
                "Data Orang Tua"
            }
            relationType == UserProfileType.TEACHER.value ||
                    relationType == UserProfileType.PARENT.value ||
                    relationType == UserProfileType.PROFESSIONAL.value ->
                "Data Anak"
            else -> "Data Relasi Akun"
        }

        // These indices must match the branches in ToolbarClickListener.onClick. Index 0 is taken
        // by the toolbar in showLoading.
        viewDataBinding.noteView.setOnClickListener(ToolbarClickListener(1, this))
        viewDataBinding.tvChangePassword.setOnClickListener(ToolbarClickListener(2, this))
        viewDataBinding.tvProfileLembaga.setOnClickListener(ToolbarClickListener(3, this))
        viewDataBinding.tvProfileRelation.setOnClickListener(ToolbarClickListener(4, this))
        viewDataBinding.profileHeader1.btnChangePhoto.setOnClickListener(ToolbarClickListener(5, this))
        viewDataBinding.profileHeader1.ivProfileImage.setOnClickListener(ToolbarClickListener(6, this))
        viewDataBinding.amountView.setOnClickListener(ToolbarClickListener(7, this))
    }

    override fun onResume() {
        super.onResume()
        // A new observer is built on every resume. It gets the view model's disposables and
        // stateLiveData and is tagged GET_RELATION, so its results arrive through the shared state
        // stream.
        val relationObserver = RelationObserver(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_RELATION
        )
        viewModel.repository.getRelation().subscribe(relationObserver)

    }

    override fun onStateMessage(message: String?, response: ViewState.Response) {
    }

    /**
     * Every response type, whatever its value, triggers a fresh profile load and a fresh relation
     * fetch.
     */
    override fun onResponseReceived(response: ViewState.Response) {
        viewModel.loadUserProfile()
        val relationObserver = RelationObserver(
            viewModel,
            viewModel.disposables,
            viewModel.stateLiveData,
            ViewState.Response.GET_RELATION
        )
        viewModel.repository.getRelation().subscribe(relationObserver)
    }

    override fun hideLoading() {
        // Each call to this method adds new observers bound to viewLifecycleOwner. They are
        // removed when that view lifecycle is destroyed.
        viewModel.responseLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null)
                // Matched by ViewState.Response ordinal
                when (response.ordinal) {
                    ViewState.Response.UPDATE_PROFILE.ordinal, ViewState.Response.UPDATE_PHOTO_PROFILE.ordinal -> {
                        viewModel.loadUserProfile()
                    }
                    ViewState.Response.GET_USER_PROFILE.ordinal -> {
                        showLoading()
                    }
                    else -> {
                    }
                }
        })

        // The count text is always set, but the badge is shown only for student or mahasiswa
        // profiles with a count above zero. A student with 2 shows "2". A teacher with 2 gets the
        // text but the badge stays hidden.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { count ->
            var moreThanZero = false
            sharedPreferences.getUserProfile()?.profession_name?.toLowerCase()
                ?.let {
                    moreThanZero = (it == UserProfileType.STUDENT.value ||
                            it == UserProfileType.MAHASISWA.value) && count > 0
                }

            viewDataBinding.tvParentCount.text = count.toString()
            viewDataBinding.tvParentCount.setVisible(moreThanZero)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_setting
    }

    /**
     * No content view is given, so the base class has no separate content view to switch with the
     * state layout.
     */
    override fun getContentView(): View? {
        return null
    }

    /**
     * Returning this fragment makes onStateMessage and onResponseReceived the receivers of view
     * state events.
     */
    override fun getInitialViewState(): ViewState.ViewStateListener {
        return this
    }

    /**
     * One class serves every tappable view, picking its action by index. An index with no branch
     * does nothing on click.
     */
    class ToolbarClickListener constructor(
        val index: Int,
        val owner: AccountSettingFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    owner.requireActivity().finish()
                }
                1 -> {
                    owner.navigator.toBasicProfile(owner)
                }
                2 -> {
                    owner.navigator.toChangePassword(owner)
                }
                3 -> {
                    owner.navigator.toInstitute(owner)
                }

                4 -> {
                    owner.navigator.toRelation(owner)
                }
                5 -> {
                    owner.navigator.toSetPictureProfile(owner)
                }
                6 -> {
                    owner.navigator.toViewPhoto(owner)
                }
                7 -> {
                    owner.navigator.toDetail(owner)
                }
            }
        }
    }

    inner class Navigator {
        fun toChangePassword(context: AccountSettingFragment) {
            context.openScreen(ChangePassActivity::class.java, Bundle().apply {
                putString("toolbar_title", context.getString(R.string.change_pass))
            })
        }

        /**
         * Uses the profession from the stored user profile, which is the same source showLoading
         * uses to label the relation row.
         */
        fun toRelation(context: AccountSettingFragment) {
            val prefProfile = context.sharedPreferences.getUserProfile()
            // Students and mahasiswa open the parent list (fragment_index 26), while parents,
            // professionals and teachers open the child list (24). Any other profession, or a null
            // one, opens nothing. Both cases use request code USER_RELATION_REQUEST_CODE.
            when (prefProfile?.profession_name?.toLowerCase()) {
                UserProfileType.MAHASISWA.value, UserProfileType.STUDENT.value -> context.openScreenForResult(
                    UserRelationActivity::class.java,
                    Bundle().apply {
                        putString("toolbar_title", context.getString(R.string.parent_account))
                        putInt("fragment_index", 26)
                    },
                    Constant.USER_RELATION_REQUEST_CODE
                )
                UserProfileType.PARENT.value, UserProfileType.PROFESSIONAL.value, UserProfileType.TEACHER.value -> context.openScreenForResult(
                    UserRelationActivity::class.java,
                    Bundle().apply {
                        putString("toolbar_title", context.getString(R.string.child_account))
                        putInt("fragment_index", 24)
                    },
                    Constant.USER_RELATION_REQUEST_CODE
                )
            }
        }

        /**
         * Opens AccountDataFragment in container_fragment. It passes "from_other" as true and uses
         * the current institution label as the toolbar title.
         */
        fun toDetail(context: AccountSettingFragment) {
            val bundle = Bundle().apply {
                putBoolean("from_other", true)
                putString("toolbar_title", context.viewDataBinding.tvProfileLembaga.text.toString())
            }
            val fragment = AccountDataFragment()
            fragment.arguments = bundle
            context.replaceFragment(
                R.id.container_fragment,
                fragment,
                AccountDataFragment::class.java.simpleName
            )
        }

        /**
         * The arguments Bundle stays empty, so AccountDetailFragment gets neither "from_other" nor
         * a toolbar title.
         */
        fun toBasicProfile(owner: AccountSettingFragment) {
            val bundle = Bundle()
            val fragment = AccountDetailFragment()
            fragment.arguments = bundle
            owner.replaceFragment(
                R.id.container_fragment,
                fragment,
                AccountDetailFragment::class.java.simpleName
            )
        }

        /**
         * Same arguments as toDetail, but the target is AccountInstituteFragment, which is
         * imported from the profile v3 package.
         */
        fun toInstitute(context: AccountSettingFragment) {
            val bundle = Bundle().apply {
                putBoolean("from_other", true)
                putString("toolbar_title", context.viewDataBinding.tvProfileLembaga.text.toString())
            }
            val fragment = AccountInstituteFragment()
            fragment.arguments = bundle
            context.replaceFragment(
                R.id.container_fragment,
                fragment,
                AccountInstituteFragment::class.java.simpleName
            )
        }

        /**
         * Request code UPLOAD_REQUEST_CODE keeps the photo-upload result separate from the relation result (USER_RELATION_REQUEST_CODE).
         */
        fun toSetPictureProfile(context: AccountSettingFragment) {
            context.openScreenForResult(
                UploadPhotoActivity::class.java,
                Bundle(). apply {
                    // AVATAR tells UploadPhotoActivity which kind of file is being uploaded.
                    putSerializable("type_upload", Constant.FileUploadType.AVATAR)
                },
                Constant.UPLOAD_REQUEST_CODE
            )
        }

        /**
         * The preview uses the stored avatar value as it is, not the thumbnail URL built in
         * showLoading. With no avatar, nothing opens.
         */
        fun toViewPhoto(context: AccountSettingFragment) {
            val profile = context.sharedPreferences.getUserProfile()
            val avatarUrl = profile?.avatar ?: ""
            if (avatarUrl.isNotEmpty()) {
                Dialogs.showUrlPreview(
                    context.context!!,
                    avatarUrl).show()
            }
        }
    }
}
