/*
 * Declares the profile fields as abstract properties for concrete profile classes to supply, and
 * derives status checks from them. isExistingUser delegates to validateRequireField, which passes
 * only when email, name and profession_name are all non-empty. isInstitutionValid applies the same
 * test to institution and institution_type. isProfessionVerified rejects an empty profession and
 * three placeholder values, and the email and phone flags pass straight through from the abstract
 * verification fields.
 */
package mu.sekolah.android.data.model.userprofile

abstract class BaseUserProfile : UserProfilePresenter {
    abstract var full_address: String
    abstract var year_level_tag: String
    abstract var year_level_name: String
    abstract var about_me: String
    abstract var address: String
    abstract var city: String
    abstract var gender: String
    abstract var year_level_id: Int
    abstract var user_lms_id: Int
    abstract var partner_pic: String
    abstract var partnership_type: String
    abstract var avatar: String
    abstract var display_profession_name: String
    abstract var name: String
    abstract var username: String
    abstract var email: String
    abstract var phone: String
    abstract var district_id: Int
    abstract var province_id: Int
    abstract var entry_year: String
    abstract var profession_name: String
    abstract var birth_date: String
    abstract var district_name: String
    abstract var facil_program_type: String
    abstract var facil_program: Boolean
    abstract var facil_venue: Boolean
    abstract var updated_at: String
    abstract var form_type: Int
    abstract var province_name: String
    abstract var id: Int
    abstract var is_admin: Boolean
    abstract var is_name_confirmed: Boolean
    abstract var institution_id: Int?
    abstract var institution: String
    abstract var institution_type: String?
    abstract var is_coach: Boolean
    abstract var age: Int
    abstract var status: Boolean
    abstract var sub_district_id: Int
    abstract var sub_district_name: String
    abstract var subject_industry: String
    abstract var education: String
    abstract var parent: List<Parent>?
    abstract var child: List<Child>?
    abstract var specialization: List<Specialization>?
    abstract var user_group: List<UserGroup>?
    override fun validateAdditionalField(): Boolean {
        return true
    }

    override val isExistingUser: Boolean
        get() = validateRequireField()

    /**
     * Maps each field to an emptiness flag and passes only if no flag is set; for example, a name
     * of "" gives [false, true, false], so none fails and the result is false.
     */
    override fun validateRequireField(): Boolean {
        return listOf(email, name, profession_name).map {
            it.isNullOrEmpty()
        }.none {
            it
        }
    }

    /**
     * institution_type is nullable, so isNullOrEmpty treats a null value and "" alike as missing.
     */
    override val isInstitutionValid: Boolean
        get() {
            return listOf(institution, institution_type).map {
                it.isNullOrEmpty()
            }.none {
                it
            }
        }


    /**
     * The comparison is made after lowercasing, so "Other", "PRAKERJA" and "mitra" are all
     * rejected, while a name such as "Guru" passes.
     */
    override val isProfessionVerified: Boolean
        get() {
            return !profession_name.isNullOrEmpty() &&
                    (profession_name?.toLowerCase() != "other" &&
                            profession_name?.toLowerCase() != "prakerja" &&
                            profession_name?.toLowerCase() != "mitra")
        }
    override val isEmailVerified: Boolean
        get() = is_email_verified

    override val isPhoneVerified: Boolean
        get() = is_phone_verified

    abstract var is_email_verified: Boolean
    abstract var is_phone_verified: Boolean
}
