/*
 * Reacts to responses posted by the view model and updates the institution fragment. On
 * GET_DETAIL_INSTITUTION it fills the header (logo, markdown abstract, titles, and a cover image
 * sized to a quarter of the screen height) and then starts loadInstitutionProducts. On the
 * resulting GET_INSTITUTION_PRODUCT it builds the two filter spinners only while hasLoaded is
 * false, then refreshes the empty state. Load-more responses hand the products to the adapter and
 * clear hasSearched so paging can continue.
 */
package app.institution.products

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util.buildRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.databinding.FragmentInstitutionBinding
import app.ui.MarkwonHelper
import common.extensions.applyDefaultColor
import app.extensions.rootContext as context
import app.util.visible
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class InstitutionResponseObserver<T>(
    private val fragment: InstitutionSearchFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Branches are keyed by the ordinal of the received ViewState.Response.
        when ((value as ViewState.Response?)?.ordinal) {
            ViewState.Response.GET_INSTITUTION_PRODUCT.ordinal -> {
                // Attaching an adapter can report an initial selection. hasLoaded stays false
                // until EnableFilterRunnable runs 350 ms later, so that selection does not trigger
                // a search.
                if (!fragment.hasLoaded) {
                    val binding = fragment.mViewDataBinding as FragmentInstitutionBinding
                    binding.spFilterYearLevel.apply {
                        adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.custom_item_spinner,
                            fragment.viewModel.yearLevelNames,
                        )
                        onItemSelectedListener = YearLevelSelectedListener(fragment)
                    }
                    binding.spFilterFieldStudy.apply {
                        adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.custom_item_spinner,
                            fragment.viewModel.subjectNames,
                        )
                        onItemSelectedListener = SubjectSelectedListener(fragment)
                    }
                    binding.spFilterYearLevel.postDelayed(EnableFilterRunnable(fragment), 350)
                }
                InstitutionSearchFragment.updateEmptyState(fragment)
            }
            ViewState.Response.SEARCH_INSTITUTION_PRODUCT.ordinal -> InstitutionSearchFragment.updateEmptyState(fragment)
            ViewState.Response.LOAD_MORE_INSTITUTION_PRODUCT.ordinal -> {
                fragment.run { productAdapter.setProducts(viewModel.products, true, viewModel.nextUrl.isNotEmpty()) }
                // Clearing this ends the loading state that LoadMoreScrollListener reports through
                // isLoading.
                fragment.hasSearched = false
            }
            ViewState.Response.GET_DETAIL_INSTITUTION.ordinal -> {
                val binding = fragment.mViewDataBinding as FragmentInstitutionBinding
                val activity = fragment.requireActivity()
                // Set by loadInstitutionDetail before it posts this response.
                val institution = fragment.viewModel.institution!!
                val abstract = institution.abstract ?: ""

                val logoRequest = Glide.with(binding.context).asDrawable()
                logoRequest.load(institution.logo ?: "")
                buildRequest(
                    RequestOptions.placeholderOf(R.drawable.ic_placeholder_institution_circle),
                    true,
                    logoRequest,
                ).into(binding.ivAvatar)

                MarkwonHelper.createMarkwon(binding.context, binding.tvAbstract).setMarkdown(binding.tvAbstract, abstract)
                binding.tvAbstract.visible(abstract.isNotEmpty())
                binding.tvTitle.text = institution.title ?: ""
                binding.title.text = institution.title ?: ""

                val url: String = institution.avatar ?: ""
                // With an avatar URL, the bitmap loads into ProductImageTarget, which shows it and
                // passes it to applyDefaultColor. Otherwise the square placeholder is drawn into a
                // bitmap and passed straight to applyDefaultColor.
                if (url.isNotEmpty()) {
                    val target = ProductImageTarget(binding, binding.appCompatImageView4)
                    try {
                        val avatarRequest = Glide.with(binding.context).asBitmap()
                        avatarRequest.load(url)
                        avatarRequest.placeholder(R.drawable.ic_placeholder_institution_square).into(target)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                } else {
                    var drawable: Drawable? =
                        ContextCompat.getDrawable(binding.context, R.drawable.ic_placeholder_institution_square)
                    if (Build.VERSION.SDK_INT < 21) {
                        // Below API 21 the drawable is mutated, so drawing
                        // it does not change state shared with other users of the resource.
                        drawable = drawable!!.mutate()
                    }
                    // The bitmap takes the drawable's intrinsic size, so a 48x48 drawable gives a
                    // 48x48 ARGB_8888 bitmap.
                    val bitmap = Bitmap.createBitmap(
                        drawable!!.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    if (bitmap != null) {
                        binding.applyDefaultColor(bitmap)
                    }
                }

                // The cover height is 25% of the display height in pixels. For example, 1920 px
                // gives 480.0, and toInt then makes it 480.
                val maxHeight = DisplayMetrics().also {
                    activity.windowManager.defaultDisplay.getMetrics(it)
                }.heightPixels * .25
                binding.appCompatImageView4.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, maxHeight.toInt()
                )
                // Products are requested only after the detail is shown, so the product response
                // follows the detail response in this flow.
                fragment.viewModel.loadInstitutionProducts()
            }
            else -> {}
        }
    }
}
