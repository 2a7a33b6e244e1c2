/*
 * Holds a user profile carrying profession and partnership details, where every constructor
 * parameter overrides a property declared by BaseUserProfile. Its two overridden members only call
 * the superclass versions, so existing-user checks and extra-field validation behave exactly as
 * BaseUserProfile defines them.
 */
package mu.sekolah.android.data.model.userprofile

/**
 * As a data class, equals, hashCode, toString and copy are generated from all these constructor
 * parameters. The four list properties default to empty lists but are nullable, so callers may
 * still pass null explicitly.
 */
data class ProfessionalProfile(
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

    // This is a getter with no backing field, so each read calls the superclass getter again
    // rather than caching a value.
    override val isExistingUser: Boolean get() {
        return super.isExistingUser
    }

    // Adds no checks of its own and returns BaseUserProfile's result unchanged.
    override fun validateAdditionalField(): Boolean {
        return super.validateAdditionalField()
    }
}
