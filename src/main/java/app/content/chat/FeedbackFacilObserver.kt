/*
 * Renders feedback held in the shared ContentViewModel into the bindings of FeedbackFacilFragment.
 * The emitted value only selects whether anything happens; the data itself is read from
 * viewModel.feedbackFacil.
 */
package app.content.chat

import androidx.lifecycle.Observer

import app.ui.MarkwonHelper.createMarkwon

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

/**
 * Fills in the facilitator's name, avatar and markdown feedback when a GET_FEEDBACK_FACIL response
 * arrives. Every other response is ignored.
 */
class FeedbackFacilObserver<T>(private val fragment: FeedbackFacilFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // Any emitted value is cast to Response; a null value matches no branch.
        val response = t as ViewState.Response?
        when (response?.ordinal) {
            ViewState.Response.GET_FEEDBACK_FACIL.ordinal -> {
                // The feedback must already be stored in the view model when the response is
                // emitted, since it is read from there and not from the response.
                val fasilNotes = fragment.viewModel.feedbackFacil
                // A missing reviewer, name, avatar or feedback becomes an empty string.
                val uName = fasilNotes?.reviewer?.name ?: ""
                val uAvatar = fasilNotes?.reviewer?.avatar ?: ""
                val feedback = fasilNotes?.feedback ?: ""
                with(fragment.mViewDataBinding) {
                    tvFacilName.text = uName
                    // The avatar skips Glide's memory cache, and the placeholder shows until the
                    // image loads.
                    Glide.with(fragment.requireContext())
                        .load(uAvatar)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle)
                                .skipMemoryCache(true)
                        )
                        .into(ivFacilAvatar)
                    // A new Markwon instance is built for each response and renders the feedback
                    // markdown into tvFeedback.
                    createMarkwon(
                        fragment.requireContext(),
                        tvFeedback
                    ).setMarkdown(
                        tvFeedback,
                        feedback
                    )
                }

            }
        }
    }
}
