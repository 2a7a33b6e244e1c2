/*
 * Declares the validation checks and verification flags that a user-profile presenter must
 * provide; it contains no logic.
 */
package mu.sekolah.android.data.model.userprofile

interface UserProfilePresenter {
    fun validateRequireField() : Boolean
    fun validateAdditionalField() : Boolean
    val isPhoneVerified: Boolean
    val isEmailVerified: Boolean
    val isInstitutionValid: Boolean
    val isProfessionVerified: Boolean
    val isExistingUser: Boolean
}
