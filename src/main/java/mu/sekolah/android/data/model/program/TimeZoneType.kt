/*
 * Maps a GMT offset string to a time zone constant.
 */
package mu.sekolah.android.data.model.program

enum class TimeZoneType(val value : String) {
    WIB("GMT+0700"), WITA("GMT+0800"), WIT("GMT+0900");

    companion object {
        /**
         * Matches on value, not on the constant's name: "GMT+0800" gives WITA, while "WITA" or any
         * unknown string gives WIB.
         */
        fun getEnum(name: String): TimeZoneType {
            for (timeZoneType in values()) {
                if (timeZoneType.value == name)
                    return timeZoneType
            }
            return WIB
        }
    }
}
