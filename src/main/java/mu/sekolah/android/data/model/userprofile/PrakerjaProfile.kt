/*
 * Holds a user profile that fills every property of BaseUserProfile through constructor overrides
 * and adds desiredCompany, majors, occupation and prakerja_id. It keeps the base class's checks
 * and tightens two of them: a user counts as existing, and the required fields pass, only when
 * city, education and occupation are also non-empty.
 */
package mu.sekolah.android.data.model.userprofile

/**
 * Being a data class, equals, hashCode, toString and copy cover only the constructor properties
 * listed here.
 */
data class PrakerjaProfile (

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
    override var user_group: List<UserGroup>?,
    override var child: List<Child>?,
    override var specialization: List<Specialization>?,
    override var parent: List<Parent>?,
    override var city: String,

    var desiredCompany: String,

    var majors: String,

    var occupation: String,

    var prakerja_id: String?,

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
    override var address: String,
    override var updated_at: String,
    override var display_profession_name: String,
    override var is_name_confirmed: Boolean
): BaseUserProfile() {

    override val isExistingUser: Boolean get() {
        // The && chain stops early, so when the base check is false the three strings are never
        // read; with the base check true and occupation "", the result is false.
        return super.isExistingUser && city.isNotEmpty() && education.isNotEmpty() && occupation.isNotEmpty()
    }

    override fun validateAdditionalField(): Boolean {
        // Adds nothing to the base check, so desiredCompany, majors and prakerja_id never affect
        // it.
        return super.validateAdditionalField()
    }

    override fun validateRequireField(): Boolean {
        // The three values are non-null Strings, so isNullOrEmpty acts like isEmpty here, and a
        // value of " " still passes.
        return super.validateRequireField() && listOf(
            city, education, occupation
        ).all { !it.isNullOrEmpty() }
    }
}
