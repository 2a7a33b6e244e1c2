package portofolio.subjectdetail

import app.binding.HostConfig
import app.ui.MarkwonHelper
import app.util.AppUtils
import mu.sekolah.android.R
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.widget.ViewState
import app.dispatch.r

/**
 * Handles only ordinal 33, and does nothing while competencyDetail is null.
 */
class DetailObserver<T>(val fragment: SubjectDetailFragment) : r<T> {
    override fun d(value: T) {
        when ((value as ViewState.Response?)?.ordinal) {
            33 -> {
                fragment.viewModel.competencyDetail?.let { portofolioDetail ->
                    val title = portofolioDetail.title ?: fragment.w1(R.string.empty_string)
                    val host = when (HostConfig.host?.ordinal) {
                        1 -> "https://app.portal.example/"
                        2 -> "https://staging-app.portal.example/"
                        else -> "https://dev-app.portal.example/"
                    }
                    val avatarUrl = StringBuilder()
                        .append(host)
                        .append(ImageUtil.Type.THUMBNAIL)
                        .append(",fit/")
                        .append(portofolioDetail.avatar ?: fragment.w1(R.string.empty_string))
                        .toString()
                    val desc = portofolioDetail.desc
                    // A null or empty description is shown as "-".
                    val descr = if (desc.isNullOrEmpty()) "-" else desc
                    val binding = fragment.viewDataBinding
                    binding.tvTitle.text = title
                    // items!! throws when the detail has no item list. The items are copied into a
                    // new ArrayList for the adapter.
                    fragment.adapter.portofolios = ArrayList(portofolioDetail.items!!)
                    fragment.adapter.f_3.b()
                    MarkwonHelper.createMarkwon(
                        fragment.r2(),
                        binding.tvDescription
                    ).c(binding.tvDescription, descr)
                    // btnUpdate is visible only in edit mode.
                    AppUtils.setVisible(binding.btnUpdate, fragment.editMode)
                    if (avatarUrl.isNotEmpty()) {
                        val request = h0.f.a.b.d(fragment.r2()).m()
                        request.K = avatarUrl
                        request.N = true
                        (request.f(R.drawable.ic_placeholder_porto) as h0.f.a.f).x(binding.ivAvatar)
                    }
                }
            }
        }
    }
}
