/*
 * Renders the competency detail held by the fragment's view model whenever the observed value is
 * GET_PORTOFOLIO_COMPETENCY_DETAIL. It reads competencyDetail, then writes the title, markdown
 * description, item list, update-button visibility and avatar image into the fragment's binding
 * and adapter. Missing fields fall back to the empty_string resource, or to "-" for the
 * description.
 */
package portofolio.subjectdetail

import app.binding.HostConfig
import com.bumptech.glide.Glide
import app.ui.MarkwonHelper
import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.widget.ViewState
import androidx.lifecycle.Observer

/**
 * Handles only GET_PORTOFOLIO_COMPETENCY_DETAIL, and does nothing while competencyDetail is null.
 */
class DetailObserver<T>(val fragment: SubjectDetailFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value is cast to ViewState.Response; a null value gives a null ordinal, which
        // matches no branch.
        when ((value as ViewState.Response?)?.ordinal) {
            ViewState.Response.GET_PORTOFOLIO_COMPETENCY_DETAIL.ordinal -> {
                fragment.viewModel.competencyDetail?.let { portofolioDetail ->
                    val title = portofolioDetail.title ?: fragment.getString(R.string.empty_string)
                    // RELEASE and STAGING pick their own hosts; a null HostConfig.host or any
                    // other ordinal falls to the third.
                    val host = when (HostConfig.host?.ordinal) {
                        Host.RELEASE.ordinal -> "https://app.portal.example/"
                        Host.STAGING.ordinal -> "https://staging-app.portal.example/"
                        else -> "https://dev-app.portal.example/"
                    }
                    // Built as host, then the string form of ImageUtil.Type.THUMBNAIL, then
                    // ",fit/", then the avatar path, which is empty when the detail has no avatar.
                    val avatarUrl = StringBuilder()
                        .append(host)
                        .append(ImageUtil.Type.THUMBNAIL)
                        .append(",fit/")
                        .append(portofolioDetail.avatar ?: fragment.getString(R.string.empty_string))
                        .toString()
                    val desc = portofolioDetail.desc
                    // Null and empty descriptions both render as a single dash.
                    val descr = if (desc.isNullOrEmpty()) "-" else desc
                    val binding = fragment.viewDataBinding
                    binding.tvTitle.text = title
                    // A detail with no item list shows an empty list. The items are copied into a
                    // new ArrayList for the adapter.
                    fragment.adapter.portofolios = ArrayList(portofolioDetail.items ?: arrayListOf())
                    // The whole list is redrawn because the list object was replaced, not edited.
                    fragment.adapter.notifyDataSetChanged()
                    MarkwonHelper.createMarkwon(
                        fragment.requireContext(),
                        binding.tvDescription
                    ).setMarkdown(binding.tvDescription, descr)
                    // editMode comes from the fragment's arguments, read in initViews.
                    AppUtils.setVisible(binding.btnUpdate, fragment.editMode)
                    if (avatarUrl.isNotEmpty()) {
                        // The portrait placeholder is shown in ivAvatar until the image arrives.
                        val request = Glide.with(fragment.requireContext()).asDrawable()
                        request.load(avatarUrl)
                        request.placeholder(R.drawable.ic_placeholder_porto).into(binding.ivAvatar)
                    }
                }
            }
        }
    }
}
