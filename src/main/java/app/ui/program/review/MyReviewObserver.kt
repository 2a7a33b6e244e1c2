/*
 * Refreshes the panel that shows the user's own review whenever the shared view model reports a
 * finished review-list load. It reads myReview from the fragment's view model, hides the container
 * when there is none, and otherwise fills the footer binding's text, stars and avatar, falling
 * back to the locally stored profile for a missing avatar or name.
 */
package app.ui.program.review

import androidx.lifecycle.Observer
import app.ui.FormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.BindingAdapters
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class MyReviewObserver(private val fragment: ProgramReviewAllFragment) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // Only REVIEW_LIST refreshes the user's own review
        val response = obj as ViewState.Response?
        if (response == null || response.ordinal != ViewState.Response.REVIEW_LIST.ordinal)
            return

        val myReview = fragment.viewModel.myReview
        val viewGroup = fragment.mViewDataBinding.containerMyReview
        // With no review the container is only hidden, and its views keep their earlier text.
        BindingAdapters.setViewVisible(viewGroup, myReview != null)
        if (myReview != null)
        {
            val comment = myReview.comment ?: fragment.getString(R.string.empty_string)
            // A review whose user has no avatar or name borrows it from the profile kept in shared
            // preferences; if that profile is missing too, the value stays null.
            val author = if (myReview.user?.avatar.isNullOrEmpty()) BindingAdapters.loadUserProfile(fragment.sharedPreferences)?.avatar else
                myReview.user?.avatar
            val name = if (myReview.user?.name.isNullOrEmpty()) BindingAdapters.loadUserProfile(fragment.sharedPreferences)?.username else
                myReview.user?.name
            // createdAt is parsed into a local date and shown as relative time; a null or empty
            // value shows the empty string.
            val date = if (myReview.createdAt.isNullOrEmpty()) fragment.getString(R.string.empty_string) else
                FormatUtils.timeAgo(FormatUtils.toLocalDate(myReview.createdAt!!))

            val footerBinding = fragment.mViewDataBinding.myReview

            footerBinding.tvMessage.text = comment
            footerBinding.tvUsername.text = name
            footerBinding.tvDatetime.text = date
            footerBinding.ratingBar.rating = (myReview.rating ?: 0).toFloat()
            BindingAdapters.setViewVisible(footerBinding.tvMessage, !myReview.comment.isNullOrEmpty())

            val context = fragment.requireContext()
            val thumbView = footerBinding.ivAvatar
            Glide.with(context).load(author ?: fragment.getString(R.string.empty_string))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_placehoder_circle).skipMemoryCache(true))
                .into(thumbView)
        }
    }

}
