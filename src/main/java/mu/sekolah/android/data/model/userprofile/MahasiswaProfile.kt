/*
 * Holds one user's profile as a data class built on BaseUserProfile. It overrides the base class's
 * properties and adds two fields of its own, occupation and nim. Its field checks and
 * existing-user flag are taken unchanged from the base class.
 */
package mu.sekolah.android.data.model.userprofile

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor property,
 * including occupation and nim. The four list properties default to an empty list when omitted but
 * still accept null.
 */
data class MahasiswaProfile(
    override var profession_name: String,
    override var partnership_type: String,
    override var partner_pic: String,
    override var id: Int,
    override var user_lms_id: Int,
    override var email: String,
    override var name: String,
    override var gender: String,
    override var birth_date: String,
    override var avatar: String,
    override var phone: String,
    override var about_me: String,
    override var institution: String,
    override var is_email_verified: Boolean,
    override var is_phone_verified: Boolean,
    override var is_admin: Boolean,
    override var is_coach: Boolean,
    override var facil_program: Boolean,
    override var facil_venue: Boolean,
    override var facil_program_type: String,
    override var status: Boolean,
    override var year_level_id: Int,
    override var year_level_tag: String,
    override var year_level_name: String,
    override var child: List<Child>? = emptyList(),
    override var user_group: List<UserGroup>? = emptyList(),
    override var parent: List<Parent>? = emptyList(),
    override var specialization: List<Specialization>? = emptyList(),
    var occupation: String,
    var nim: String,
    override var username: String,
    override var institution_type: String?,
    override var sub_district_name: String,
    override var district_name: String,
    override var province_name: String,
    override var entry_year: String,
    override var age: Int,
    override var form_type: Int,
    override var district_id: Int,
    override var province_id: Int,
    override var full_address: String,
    override var sub_district_id: Int,
    override var education: String,
    override var subject_industry: String,
    override var institution_id: Int?,
    override var city: String,
    override var address: String,
    override var updated_at: String,
    override var display_profession_name: String,
    override var is_name_confirmed: Boolean
) : BaseUserProfile() {
    // Both checks delegate straight to BaseUserProfile, so any change to what counts as valid
    // belongs there and applies here too.
    override fun validateRequireField(): Boolean = super.validateRequireField()
    override fun validateAdditionalField(): Boolean = super.validateAdditionalField()
    // Being a getter, it asks the base class on every read rather than storing a value here.
    override val isExistingUser: Boolean get() = super.isExistingUser
}
