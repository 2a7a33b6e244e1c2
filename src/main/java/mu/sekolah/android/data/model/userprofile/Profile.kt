/*
 * Builds a user profile from a JSON response string whose "data" object is decoded twice: once
 * into a shared base UserProfile, then into the subtype profile chosen by the lower-cased
 * "profession_name". The constructor does all parsing, so the object is ready once built. The
 * verification flags always come from the base profile. The two validate methods dispatch on
 * userType to the one lateinit profile that parse filled, while the other lateinit fields stay
 * unset.
 */
package mu.sekolah.android.data.model.userprofile

import com.squareup.moshi.Moshi
import org.json.JSONObject

class Profile(jsonString: String) : UserProfilePresenter {

    private val moshi: Moshi
    var userType: UserProfileType? = null
    lateinit var studentProfile: StudentProfile
    lateinit var parentProfile: ParentProfile
    lateinit var mahasiswaProfile: MahasiswaProfile
    lateinit var teacherProfile: TeacherProfile
    lateinit var professionalProfile: ProfessionalProfile
    lateinit var prakerjaProfile: PrakerjaProfile
    lateinit var mitraProfile: UserProfile
    lateinit var otherProfile: UserProfile
    /**
     * Starts as a default instance, so the flag getters still work for an empty input string or a
     * null decode result.
     */
    var baseUserProfile = UserProfile()

    init {
        moshi = Moshi.Builder().build()
        // An empty string skips all parsing: baseUserProfile keeps its default and userType stays
        // null.
        if (jsonString.isNotEmpty()) {
            val jsonObj = JSONObject(jsonString)
            // Throws JSONException when the text is not valid JSON or has no "data" object, so a
            // bad string fails construction.
            val dataObj = jsonObj.getJSONObject("data")

            // Base profile field
            val baseAdapter = moshi.adapter(UserProfile::class.java)
            val profile = baseAdapter.fromJson(dataObj.toString())
            baseUserProfile = profile ?: baseUserProfile

            // Check user type
            userType = UserProfileType.getEnum(dataObj.getString("profession_name")
                    .toLowerCase())
            // Parse additional profile fields if the user type is known
            if (userType != null) {
                parse(dataObj)
            }
        }
    }

    /**
     * Decodes the whole data object again with the matched type's adapter and assigns exactly one
     * lateinit field. MITRA and OTHER reuse the base profile object instead of decoding again. The
     * !! throws if an adapter returns null.
     */
    private fun parse(jsonData: JSONObject) {
        when (userType!!) {
            UserProfileType.STUDENT -> {
                val sProfile = moshi.adapter(StudentProfile::class.java)
                studentProfile = sProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.PARENT -> {
                val pProfile = moshi.adapter(ParentProfile::class.java)
                parentProfile = pProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.TEACHER -> {
                val tProfile = moshi.adapter(TeacherProfile::class.java)
                teacherProfile = tProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.MAHASISWA -> {
                val mProfile = moshi.adapter(MahasiswaProfile::class.java)
                mahasiswaProfile = mProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.PROFESSIONAL -> {
                val prProfile = moshi.adapter(ProfessionalProfile::class.java)
                professionalProfile = prProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.PRAKERJA -> {
                val pkProfile = moshi.adapter(PrakerjaProfile::class.java)
                prakerjaProfile = pkProfile.fromJson(jsonData.toString())!!
            }
            UserProfileType.MITRA -> {
                mitraProfile = baseUserProfile
            }
            UserProfileType.OTHER -> {
                otherProfile = baseUserProfile
            }
        }
    }

    /**
     * All five flags read the base profile, so they do not depend on userType.
     */
    override val isEmailVerified: Boolean get() = baseUserProfile.isEmailVerified

    override val isPhoneVerified: Boolean get() = baseUserProfile.isPhoneVerified

    override val isProfessionVerified: Boolean get() = baseUserProfile.isProfessionVerified

    override val isExistingUser: Boolean get() = baseUserProfile.isExistingUser

    override val isInstitutionValid: Boolean get() = baseUserProfile.isInstitutionValid

    /**
     * Requires a non-null userType, which only the constructor sets, so this throws
     * NullPointerException for an empty string or an unmatched profession. Example: "TEACHER"
     * lowercases to "teacher", and if getEnum maps it to TEACHER, teacherProfile answers.
     */
    override fun validateRequireField(): Boolean = when (userType!!) {
        UserProfileType.STUDENT -> studentProfile.validateRequireField()
        UserProfileType.PARENT -> parentProfile.validateRequireField()
        UserProfileType.TEACHER -> teacherProfile.validateRequireField()
        UserProfileType.MAHASISWA -> mahasiswaProfile.validateRequireField()
        UserProfileType.PROFESSIONAL -> professionalProfile.validateRequireField()
        UserProfileType.PRAKERJA -> prakerjaProfile.validateRequireField()
        UserProfileType.MITRA -> mitraProfile.validateRequireField()
        UserProfileType.OTHER -> otherProfile.validateRequireField()
    }

    /**
     * Same dispatch and precondition as validateRequireField, using each profile's
     * additional-field check.
     */
    override fun validateAdditionalField(): Boolean = when (userType!!) {
        UserProfileType.STUDENT -> studentProfile.validateAdditionalField()
        UserProfileType.PARENT -> parentProfile.validateAdditionalField()
        UserProfileType.TEACHER -> teacherProfile.validateAdditionalField()
        UserProfileType.MAHASISWA -> mahasiswaProfile.validateAdditionalField()
        UserProfileType.PROFESSIONAL -> professionalProfile.validateAdditionalField()
        UserProfileType.PRAKERJA -> prakerjaProfile.validateAdditionalField()
        UserProfileType.MITRA -> mitraProfile.validateAdditionalField()
        UserProfileType.OTHER -> otherProfile.validateAdditionalField()
    }
}
