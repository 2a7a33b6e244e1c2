/*
 * Fills the fragment's profile form when the view model reports the portofolio profile response,
 * reading the profile from the fragment's view model.
 */
package g.a.a.a.c.portofolioprofile

import androidx.lifecycle.Observer
import mu.sekolah.android.R
import mu.sekolah.android.widget.ViewState

class PortofolioProfileObserver<T>(private val fragment: PortofolioProfileFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        // Values that are not a ViewState.Response, and other responses, are ignored.
        when (t as? ViewState.Response) {
            ViewState.Response.PORTOFOLIO_PROFILE -> {
                val  meProfile = fragment.viewModel.profile
                val address = meProfile?.name ?: fragment.getString(R.string.empty_string)
                val phone = meProfile?.institution ?: fragment.getString(R.string.empty_string)
                val email = (meProfile?.age ?: 0).toString()
                val name = meProfile?.aboutMe ?: fragment.getString(R.string.empty_string)

                // Empty text values show as "-". The age is a number turned into text with "
                // Tahun" appended, and a missing profile gives 0.
                fragment.viewDataBinding.etAddress.setText(if (address.isEmpty()) "-" else address)
                fragment.viewDataBinding.etPhone.setText(if (phone.isEmpty()) "-" else phone)

                fragment.viewDataBinding.etEmail.setText(if (email.isEmpty()) "-" else "${email} Tahun")
                fragment.viewDataBinding.etName.setText(if (name.isEmpty()) "-" else name)
            }
            else -> {

            }
        }
    }
}
