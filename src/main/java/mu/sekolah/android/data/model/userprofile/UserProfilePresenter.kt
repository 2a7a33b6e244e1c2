package mu.sekolah.android.data.model.userprofile

interface UserProfilePresenter {
    fun validateRequireField() : Boolean
    fun validateAdditionalField() : Boolean
    fun isPhoneVerified() : Boolean
    fun isEmailVerified() : Boolean
    fun isInstitutionValid() : Boolean
    fun isProfessionVerified() : Boolean
    fun isExistingUser() : Boolean
}
