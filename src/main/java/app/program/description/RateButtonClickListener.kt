/*
 * Sets the shared view model's loading flag whenever the rate button is clicked.
 */
package app.program.description

import android.view.View

class RateButtonClickListener(val fragment: ProgramDescriptionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.loading.value = true
    }
}
