/*
 * A mutable user-profile record whose properties override those of BaseUserProfile and which is
 * flattened into an Android Parcel and rebuilt from one. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back by position in the same order,
 * so the two must change together: adding, dropping or reordering a field on one side shifts every
 * later read. Booleans travel as ints 1 or 0. Each nullable list and institution_id is written as
 * a presence flag followed by its data. The static CREATOR field is what Android's Parcel
 * machinery uses to rebuild instances.
 */
package mu.sekolah.android.data.model.userprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * Every constructor parameter has a default, so UserProfile() builds an empty profile. The
 * nullable lists default to empty lists, not null.
 */
data class UserProfile(
    override var profession_name: String = "",
    override var partnership_type: String = "",
    override var partner_pic: String = "",
    override var id: Int = 0,
    override var username: String = "",
    override var user_lms_id: Int = 0,
    override var email: String = "",
    override var name: String = "",
    override var gender: String = "",
    override var birth_date: String = "",
    override var about_me: String = "",
    override var avatar: String = "",
    override var phone: String = "",
    override var institution: String = "",
    override var is_email_verified: Boolean = false,
    override var is_phone_verified: Boolean = false,
    override var is_admin: Boolean = false,
    override var is_coach: Boolean = false,
    override var facil_program: Boolean = false,
    override var facil_venue: Boolean = false,
    override var facil_program_type: String = "",
    override var status: Boolean = false,
    override var year_level_id: Int = 0,
    override var year_level_tag: String = "",
    override var year_level_name: String = "",
    override var user_group: List<UserGroup>? = emptyList(),
    override var child: List<Child>? = emptyList(),
    override var parent: List<Parent>? = emptyList(),
    override var specialization: List<Specialization>? = emptyList(),
    override var institution_id: Int? = 0,
    override var institution_type: String? = "",
    override var sub_district_name : String = "",
    override var district_name : String = "",
    override var province_name : String = "",
    override var entry_year : String = "",
    override var age : Int = 0,
    override var form_type : Int = 0,
    override var district_id: Int = 0,
    override var province_id: Int = 0,
    override var full_address: String = "",
    override var sub_district_id: Int = 0,
    override var education: String = "",
    override var subject_industry: String = "",
    override var city: String = "",
    override var address: String = "",
    override var updated_at: String = "",
    override var display_profession_name : String = "",
    override var is_name_confirmed: Boolean = false,
) : BaseUserProfile(), Parcelable {

    // True when profession_name equals "Orang Tua" ignoring case, or when child has at least one
    // entry; a null child counts as size 0. For example, profession_name "ORANG TUA" with child
    // null gives true, and an unrelated profession with a two-item child list also gives true.
    val isParent: Boolean
        get() = (profession_name.equals("Orang Tua", true) ||
                (child?.size ?: 0) > 0)

    // Returns 0, so no special objects such as file descriptors are flagged in the parcelled
    // contents.
    override fun describeContents(): Int {
        return 0
    }

    // The order of the writes here is the wire format. Nested items get flag 0 rather than the
    // incoming flags.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(profession_name)
            writeString(partnership_type)
            writeString(partner_pic)
            writeInt(id)
            writeString(username)
            writeInt(user_lms_id)
            writeString(email)
            writeString(name)
            writeString(gender)
            writeString(birth_date)
            writeString(about_me)
            writeString(avatar)
            writeString(phone)
            writeString(institution)
            // Each Boolean becomes 1 or 0; createFromParcel turns it back with != 0.
            writeInt(if (is_email_verified) 1 else 0)
            writeInt(if (is_phone_verified) 1 else 0)
            writeInt(if (is_admin) 1 else 0)
            writeInt(if (is_coach) 1 else 0)
            writeInt(if (facil_program) 1 else 0)
            writeInt(if (facil_venue) 1 else 0)
            writeString(facil_program_type)
            writeInt(if (status) 1 else 0)
            writeInt(year_level_id)
            writeString(year_level_tag)
            writeString(year_level_name)
            // Lists are written as a presence flag, the size, then each item
            val userGroupList = user_group
            // Copying the var property into a local lets the null check smart-cast. A null list
            // writes only 0, while an empty list writes 1 then a size of 0, so null and empty stay
            // distinct after a round trip.
            if (userGroupList != null) {
                writeInt(1)
                writeInt(userGroupList.size)
                for (item in userGroupList) item.writeToParcel(dest, 0)
            } else writeInt(0)
            val childList = child
            if (childList != null) {
                writeInt(1)
                writeInt(childList.size)
                for (item in childList) item.writeToParcel(dest, 0)
            } else writeInt(0)
            val parentList = parent
            if (parentList != null) {
                writeInt(1)
                writeInt(parentList.size)
                for (item in parentList) item.writeToParcel(dest, 0)
            } else writeInt(0)
            val specializationList = specialization
            if (specializationList != null) {
                writeInt(1)
                writeInt(specializationList.size)
                // Unlike the other three lists, items here go through writeParcelable, which also
                // writes the item's class name. The reader must therefore use readParcelable and
                // not a CREATOR call.
                for (item in specializationList) dest.writeParcelable(item, 0)
            } else writeInt(0)
            // Uses the same presence flag as the lists: null writes a single 0, while a value
            // writes 1 then the int.
            val institutionId = institution_id
            if (institutionId != null) {
                writeInt(1)
                writeInt(institutionId)
            } else writeInt(0)
            // institution_type is the only nullable String. writeString accepts null here, and the
            // reader takes it without !!.
            writeString(institution_type)
            writeString(sub_district_name)
            writeString(district_name)
            writeString(province_name)
            writeString(entry_year)
            writeInt(age)
            writeInt(form_type)
            writeInt(district_id)
            writeInt(province_id)
            writeString(full_address)
            writeInt(sub_district_id)
            writeString(education)
            writeString(subject_industry)
            writeString(city)
            writeString(address)
            writeString(updated_at)
            writeString(display_profession_name)
            // This is the last value written, and it must match the last value read in
            // createFromParcel.
            writeInt(if (is_name_confirmed) 1 else 0)
        }
    }

    // Rebuilds a UserProfile by passing the parcel's values positionally to the primary
    // constructor.
    class Creator : Parcelable.Creator<UserProfile> {

        /**
         * Every non-nullable String is read with !!, so a parcel holding null at one of those
         * positions throws NullPointerException instead of falling back to the default.
         */
        override fun createFromParcel(parcel: Parcel): UserProfile {
            return UserProfile(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) {
                    // The size follows the presence flag and presizes the ArrayList. Each item's
                    // CREATOR must consume exactly the bytes its writeToParcel produced, or every
                    // later field is misread.
                    val size = parcel.readInt()
                    ArrayList<UserGroup>(size).apply {
                        repeat(size) { add(UserGroup.CREATOR.createFromParcel(parcel) as UserGroup) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Child>(size).apply {
                        repeat(size) { add(Child.CREATOR.createFromParcel(parcel) as Child) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Parent>(size).apply {
                        repeat(size) { add(Parent.CREATOR.createFromParcel(parcel) as Parent) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<Specialization>(size).apply {
                        // Pairs with writeParcelable. The Specialization class loader is used to
                        // resolve the stored class name, and !! throws if a null item was stored.
                        repeat(size) { add(parcel.readParcelable<Specialization>(Specialization::class.java.classLoader)!!) }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfile> = Creator()
    }

}
