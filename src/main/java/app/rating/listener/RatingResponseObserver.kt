/*
 * Fills in the program information on RatingFragment once a GET_PROGRAM_DESCRIPTION response
 * arrives.
 */
package app.rating.listener

import androidx.lifecycle.Observer
import mu.sekolah.android.ui.program.rating.RatingFragment
import mu.sekolah.android.widget.ViewState

class RatingResponseObserver<T>(val fragment: RatingFragment) : Observer<T> {

    override fun onChanged(
        response: T
    ) {
        // Null and every other response fall through to the empty branch.
        when (response as ViewState.Response?) {
            ViewState.Response.GET_PROGRAM_DESCRIPTION -> {
                fragment.bindProgramInfo()
            }
            else -> {

            }
        }
    }
}
