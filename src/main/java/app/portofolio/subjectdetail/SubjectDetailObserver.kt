/*
 * Fills the subject screen when the detail response arrives. It reads viewModel.subjectDetail,
 * writes the title, description, avatar and update button state into the fragment's binding, and
 * hands the items to the adapter. Other responses and a null subject are ignored.
 */
package app.portofolio.subjectdetail

import androidx.lifecycle.Observer
import app.ui.MarkwonHelper
import app.util.setVisible
import com.bumptech.glide.Glide
import mu.sekolah.android.R
import mu.sekolah.android.util.ImageUtil
import mu.sekolah.android.widget.ViewState

class SubjectDetailObserver<T>(private val fragment: SubjectDetailFragment): Observer<T> {

    override fun onChanged(t: T) {
        t?.let {
            // The cast throws ClassCastException if the LiveData carries anything but a Response;
            // the fragment registers it only for Response values.
            val response  = it as ViewState.Response
            if (response == ViewState.Response.GET_PORTOFOLIO_SUBJECT_DETAIL) {
                val subject = fragment.viewModel.subjectDetail
                subject?.let {
                    val fileName = it.title?: fragment.getString(R.string.empty_string)
                    val imagerUrl = createImageUrl(it.avatar?: fragment.getString(R.string.empty_string), ImageUtil.Type.THUMBNAIL)
                    val desc = if (it.desc.isNullOrEmpty()) "-" else it.desc
                    fragment.mViewDataBinding.tvTitle.setText(fileName)
                    // The items are copied into a new list, so the adapter does not share the view
                    // model's list, and every card is then rebound.
                    fragment.adapter.portofolios = ArrayList(it.items?: arrayListOf())
                    fragment.adapter.notifyDataSetChanged()
                    MarkwonHelper.createMarkwon(fragment.requireContext(), fragment.mViewDataBinding.tvDescription).setMarkdown(fragment.mViewDataBinding.tvDescription, desc ?: fragment.getString(R.string.empty_string))
                    // The update button shows only in edit mode.
                    fragment.mViewDataBinding.btnUpdate.setVisible(fragment.portofolioEditMode)
                    if (imagerUrl.isNotEmpty()) {
                        Glide.with(fragment.requireContext()).load(imagerUrl).placeholder(R.drawable.ic_placeholder_porto).into(fragment.mViewDataBinding.ivAvatar)
                    }
                }
            }
        }
    }
}
