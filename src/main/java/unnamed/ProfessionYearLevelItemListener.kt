/*
 * Reacts to picks in the sign-up form's two dropdowns on a SignUpFragment held in phoneField. A
 * profession pick stores that profession and its first year level id in OnBoardingViewModel. It
 * then swaps the phone and year-level fields, depending on whether the typed text matches the
 * student type. A year-level pick looks up that position inside the student profession, and the
 * tag of that year level decides whether a phone number is required.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import app.databinding.RegisterFormBinding
import app.onboarding.OnBoardingViewModel
import app.onboarding.SignUpFragment
import app.binding.BindingAdapters
import mu.sekolah.android.data.model.userprofile.UserProfileType

// kind 0 handles a profession pick, kind 1 a year level pick.
class ProfessionYearLevelItemListener(
        val kind: Int,
        val phoneField: Any
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val fragment = phoneField as SignUpFragment
                val binding = fragment.viewDataBinding as RegisterFormBinding
                BindingAdapters.setVisible(binding.tilPhoneNumber, true)

                val model = fragment.viewModel as OnBoardingViewModel
                // position indexes model.professions directly, so the list must be in dropdown
                // order. yearLevels!! throws when it is null, and [0] throws when it is empty.
                model.selectedProfession = model.professions[position]
                model.selectedIndex = model.professions[position].yearLevels!![0].id

                // The field text is lowercased and compared with STUDENT.value; selectedProfession
                // is not used for this check.
                val selectedState = binding.atvUserProfession.text.toString().toLowerCase()
                if (selectedState == UserProfileType.STUDENT.value) {
                    fragment.isPhoneRequired = false
                    fragment.updatePhoneNumberField(false)
                    fragment.updateYearLevelField(true)

                } else {
                    fragment.isPhoneRequired = true
                    fragment.updatePhoneNumberField(true)
                    fragment.updateYearLevelField(false)
                }
            }
            1 -> {
                val fragment = phoneField as SignUpFragment
                val model = fragment.viewModel as OnBoardingViewModel
                // Every profession flagged isStudent is visited, so if there are several, the last
                // one's values win.
                for (index in 0 until model.professions.size) {
                    if (model.professions[index].isStudent) {
                        model.selectedIndex = model.professions[index].yearLevels!![position].id
                        val tag = model.professions[index].yearLevels!![position].tag.toLowerCase()
                        // A phone number is required unless the lowercased tag contains "paud".
                        // For example, the tag "PAUD A" gives false.
                        fragment.isPhoneRequired = !tag.contains("paud", false)
                        fragment.updatePhoneNumberField(fragment.isPhoneRequired)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
