/*
 * Callback through which a chosen review filter is passed on.
 */
package app.ui.program.review

import mu.sekolah.android.data.model.ReviewFilter

interface ReviewFilterListener {
    fun onFilterSelected(filter: ReviewFilter)
}
