/*
 * Gathers app-wide constants in a companion object (locale, time zone, date patterns, role
 * strings, request codes) and the enums that screens switch on. Two deeplink values are read from
 * Host, and TimeZone can be looked up from its offset text.
 */
package mu.sekolah.android.util

import androidx.annotation.Keep

@Keep
class Constant {
    companion object {
        const val LOCALE_ID = "id"
        const val DEFAULT_TIMEZONE = "GMT+0700"
        const val DEFAULT_PROGRAM_CREATOR = "Academy"
        /**
         * Computed once, when the companion is first initialised, from whatever host HostConfig
         * reports at that moment; a later host change does not update it.
         */
        @JvmField val APP_DEEPLINK = Host.getWebBaseUrl()
        /**
         * getWebBaseUrl ends every value with a slash, so appending "home" yields a page path
         * under that base.
         */
        @JvmField val APP_DEEPLINK_HOME = Host.getWebBaseUrl() + "home"
        const val SEKOLAHMU_ABOUT_PAGE_PRODUCTION = "https://www.academy.example/profil-academy"
        const val SEKOLAHMU_EMAIL_CS = "support@academy.example"
        const val SEKOLAHMU_CHANNEL = "Academy"
        const val VERSION_CODE_TO_UPDATE_PREFERENCE = 46
        const val DATE_PATTERN_CALENDAR = "dd MMMM yyyy"
        const val DATE_PATTERN_PORTOFOLIO = "yyyy-MM-dd"
        const val DATE_PATTERN_PORTOFOLIO_EXPECTED = "MMMM yyyy"
        const val DATE_PATTERN_HISTORY_PAYMENT = "dd MMMM yyyy, HH:mm"
        const val DATE_PATTERN_HISTORY_FILTER_DISPLAY = "dd MMM yyyy"
        const val DATE_PATTERN_HISTORY_FILTER_VALUE = "yyyy-MM-dd"
        const val HOUR_PATTERN_CALENDAR = "HH:mm"
        /**
         * Unlike its neighbours this is a var, so any code may change the minimum at run time and
         * every later reader sees the new value.
         */
        @JvmField var MIN_AMOUNT = 10000
        const val DATE_PATTERN_QUIZ = "dd/MM/yyyy"
        const val SEKOLAHMU_TOPIC_ALL = "all"
        const val SEKOLAHMU_TOPIC_PROMO = "promo"
        const val SEKOLAHMU_TOPIC_INFO = "info"
        /**
         * The quoted 'T' and 'Z' are literal letters, so a formatter with this pattern reads no
         * offset; its zone must be set on the formatter itself.
         */
        const val DEFAULT_PATTERN_TIME_APP = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DOUBLE_ZERO_VALUE = 0.00
        const val EMPTY_STRING_DOUBLE = "0.0"
        const val ZERO_VALUE = 0
        const val EMPTY_STRING = ""
        const val EMPTY_ZERO_STRING = "0"
        const val MAHASISWA = "mahasiswa"
        const val PRAKERJA = "prakerja"
        const val PARENT = "orangtua"
        const val STUDENT = "murid"
        const val TEACHER = "guru"
        const val PROFESSIONAL = "profesional"
        const val OTHER = "other"
        const val SORT_ASC = "asc"
        const val SORT_DESC = "desc"
        const val MAX_COUNT_NOTIF = "99+"
        const val totalItemPerPage = 12
        const val PORTOFOLIO_SUBJECT = "subject"
        const val PORTOFOLIO_COMPETENCY = "competency"


        // REQUEST CODE
        const val GOOGLE_AUTH_REQUEST_CODE = 101
        const val SIGN_IN_REQUEST_CODE = 102
        const val EDIT_PROFILE_REQUEST_CODE = 103
        const val EMAIL_VERIFICATION_REQUEST_CODE = 104
        const val OTP_VERIFICATION_REQUEST_CODE = 105
        const val PROFESSION_REQUEST_CODE = 106
        const val PORTOFOLIO_EDIT_REQUEST_CODE = 107
        const val UPLOAD_REQUEST_CODE = 108
        const val USER_RELATION_REQUEST_CODE = 109
        const val PAYMENT_METHOD_REQUEST_CODE = 110
        const val QUIZ_PREVIEW_REQUEST_CODE = 110
        const val TAB_SCORE_REQUEST_CODE = 111
        const val CUSTOM_TAB_REQUEST_CODE = 112
        const val NOTIFICATION_READ_CODE = 113
        const val PAYMENT_CC_REQUEST_CODE = 114
    }

    enum class QuizTimerState {
        RUNNING,
        PAUSED,
        START
    }

    enum class TypeViewAnswer {
        PREVIEW,
        KEYANSWER,
        DISCUSSION
    }

    enum class PreviewFileType{
        QUESTION, ANSWER, SOLUTION
    }

    enum class ProductType {
        KELASMU, UJIANMU, KARIERMU, PRAKERJA, DEFAULT, ALL
    }

    enum class TabType {
        ROUNDED, LINE
    }

    enum class FileUploadType {
        AVATAR, ESSAY, UPLOAD
    }

    enum class DateTimeType {
        SHORT, MEDIUM, LONG
    }

    enum class HistoryType {
        WAITING, SUCCESS, DEFAULT;

        companion object {

        }
    }

    enum class ProductClassification{
        BELI, DAFTAR, MAU;

        companion object {

        }
    }

    /**
     * Each guide carries a key string in value that differs from the constant's name, so lookups
     * by name and by value give different results.
     */
    enum class AppGuideType(val value: String){
        HOME_BEFORE_LOGIN("guide_home_before_login"),
        HOME_AFTER_LOGIN("guide_home_after_login"),
        TANYAMU("guide_tanyamu"),
        DRADELIO("guide_dradelio"),
        PROGRAM_DETAIL("guide_program_detail"),
        BUTTON_PRAKERJA("guide_prakerja"),
        PROGRAM_OWNED("guide_program_owned"),
        TAB_AKTIVITAS("guide_tab_aktivitas"),
        TAB_DESKRIPSI("guide_tab_decription"),
        SHARE("guide_btn_share"),
        SEARCHING("guide_search_bar"),
        BOTTOM_NAV("guide_button_nav")
    }

    enum class TimeZone(val value: String) {
        DEFAULT(""),
        WIB("GMT+07:00"),
        WITA("GMT+08:00"),
        WIT("GMT+09:00");
        companion object {
            /**
             * Returns the first constant whose offset string matches exactly; null or unmatched
             * text gives DEFAULT. For example "GMT+08:00" gives WITA, while DEFAULT_TIMEZONE's
             * "GMT+0700" has no colon and also gives DEFAULT.
             */
            fun fromValue(value: String?): TimeZone {
                for (element in values()) {
                    if (element.value == value) {
                        return element
                    }
                }
                return DEFAULT
            }
        }
    }



    /**
     * Targets passed to navigateToMain, as the welcome activities do with HOME and HISTORY.
     */
    enum class NavigationType {
        DRADELIO,
        TANYAMU,
        HOME,
        PRESTASI,
        ACCOUNT,
        HISTORY,
        SEARCH,
        SHOPPING_CART
    }
}
