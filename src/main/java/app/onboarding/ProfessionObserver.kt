/*
 * Routes view-model responses for the sign-up screen. The two sign-in results start the chat-user
 * sync in Google or regular mode, and the profession-load result fills the fragment's name lists
 * and attaches the profession and year-level adapters.
 */
package app.onboarding

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class ProfessionObserver<T>(private val fragment: SignUpFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // A null value or any other response falls to the else branch and starts the sync in
        // regular mode.
        when (data as ViewState.Response?) {
            ViewState.Response.SIGN_IN_WITH_GOOGLE -> {
                //mengarah ke registrasi dengan google atau sosmed
                fragment.toggleSignUpMode(true)
            }

            ViewState.Response.REGISTRATION_REGULAR -> {
                //mengarah ke registrasi biasa
                fragment.toggleSignUpMode(false)
            }

            ViewState.Response.GET_PROFESSION -> {
                (fragment.viewModel as SignUpViewModel).professions.forEachIndexed { _, it ->
                    fragment.professionNames.add(it.displayProfessionName ?: ":")
                    // Year levels of every student profession are flattened in profession order,
                    // the same order the year-level click listener uses to map a position back to
                    // an id.
                    if (it.isStudent) {
                        it.yearLevels!!.forEach { yr ->
                            fragment.yearLevelNames.add(
                                yr.name
                            )
                        }
                    }
                }

                fragment.professionAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.custom_item_spinner, fragment.professionNames
                )

                fragment.mViewDataBinding.atvUserProfession.setAdapter(fragment.professionAdapter)

                fragment.yearLevelAdapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.custom_item_spinner, fragment.yearLevelNames
                )

                fragment.mViewDataBinding.atvUserYearLevel.setAdapter(fragment.yearLevelAdapter)
            }

            else -> {
                fragment.toggleSignUpMode(false)
            }
        }
    }

}
