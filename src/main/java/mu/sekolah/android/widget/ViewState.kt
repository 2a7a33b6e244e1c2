/*
 * Holds one screen's UI state: a Status, an optional message, two error flags and a Response
 * value. Equality, hashing and the string form are written by hand over exactly these five fields,
 * so two instances holding the same values compare equal. The nested enums supply the values, and
 * the listener interface declares callbacks for a screen that reacts to these states.
 */
package mu.sekolah.android.widget

/**
 * All five properties are mutable vars with defaults. ViewState() with no arguments is a GONE
 * state with no message, both flags false and response DEFAULT.
 */
class ViewState(
        var stateStatus: Status = Status.GONE,
        var stringMessage: String? = null,
        var isErrorBlocking: Boolean = false,
        var isErrorUnknown: Boolean = false,
        @JvmField var response: Response = Response.DEFAULT
) {
    enum class ViewStateType {
        PROGRAM,
        DRADELIO,
        HORIZONTAL,
        VERTICAL,
        DEFAULT,
        BANNER,
        PROGRAM_DETAIL,
        INSTITUTION
    }
    /**
     * The declaration order fixes each constant's ordinal() and compareTo result, so reordering
     * the list changes those values.
     */
    enum class Status {
        UNKNOWN, PROGRESSING, ERROR, UNAUTHORIZED, OBSOLETED, GONE, LOADING, SUCCESS, BLOCKING_ERROR, EMPTY, GO_TO_SIGNIN, WITH_STATE
    }

    /**
     * A state's response is one of these constants. equals and hashCode include it, so two states
     * that differ only in response are unequal.
     */
    enum class Response {
        CLEAR, BANNER, DEFAULT, GET_LIST_CART, DELETE_CART, SUBMIT_CHECKOUT, SUBMIT_VOUCHER, DELETE_VOUCHER, PAY, SIGN_IN_WITH_PASSWORD, SIGN_IN_WITH_OTP, SIGN_IN_WITH_GOOGLE, SUBMIT_NEW_PASSWORD, REGISTRATION_REGULAR,
        REQUEST_NEW_PASSWORD, REQUEST_CHANGE_PASSWORD, REQUEST_OTP, SUBMIT_OTP_LOGIN, GET_LIST_COMMENT, LOAD_MORE_LIST_COMMENT, GET_LIST_REPLY_COMMENT, LOAD_MORE_LIST_REPLY_COMMENT, SUBMIT_COMMENT, REVIEW_LIST,
        GET_DRADELIO, SEARCH_DRADELIO, LOAD_MORE_PROGRAM, GET_PORTOFOLIO_SUBJECT, GET_PORTOFOLIO_SUBJECT_DETAIL, GET_PORTOFOLIO_SUBJECT_EDIT, SUBMIT_PORTOFOLIO_SUBJECT
        , LOAD_MORE_PORTOFOLIO_SUBJECT, GET_PORTOFOLIO_COMPETENCY, GET_PORTOFOLIO_COMPETENCY_DETAIL, GET_PORTOFOLIO_COMPETENCY_EDIT, SUBMIT_PORTOFOLIO_COMPETENCY,
        LOAD_MORE_PORTOFOLIO_COMPETENCY, DOWNLOAD_DOCS, SUBMIT_EDIT_RESOURCE_SUBJECT, SUBMIT_EDIT_RESOURCE_SUBJECT_PORTOFOLIO, SUBMIT_EDIT_RESOURCE_COMPETENCY, SUBMIT_EDIT_RESOURCE_COMPETENCY_PORTOFOLIO, 
        VERIFICATION_EMAIL, REQUEST_EMAIL_VERIFICATION, GET_USER_PROFILE, LOAD_MORE_HISTORY, FAILED_REFERENCE, FAILED_PROFILE, FAILED_PROVINCE, FAILED_DISTRICT, FAILED_SUBDISTRICT
        , SUBJECTSTUDY, FAILED_SEND_PROFILE , SUBMIT_REPLY_COMMENT , LOAD_MORE_REVIEW_LIST , SUBMIT_RATING , SUBMIT_FREE_ENROLL , ADD_TO_CART , CHECK_CART_ITEMS , IS_ROOM_CREATED , GET_PROGRAM_DETAIL,
        UPDATE_PROFESSION, UPDATE_PROFILE , GET_PROGRAM_RECOMMENDATION , GET_PROGRAM_HIGHLIGHT , GET_PROGRAMS , ACTIVITY_COMPLETE , ACTIVITY_COMPLETE_ERROR , IS_JOIN_ROOM , GET_HISTORY , GET_INSTITUTIONS , LOAD_MORE_INSTITUTIONS , DOWNLOAD_PDF
        , GET_PROGRAM_DESCRIPTION , GET_PROGRAM_ACTIVITY, GET_PROGRAM_REPORT, IS_CART_ADDED, ERROR_PROGRAM_REPORT, GET_INSTITUTION_PRODUCT, SEARCH_INSTITUTION_PRODUCT, LOAD_MORE_INSTITUTION_PRODUCT, GET_DETAIL_INSTITUTION, GET_USER_LEVEL
        , NOTIF_INFO , NOTIF_PROGRAM , SENDING_CHAT , SUCCESS_CHAT , FAILED_CHAT , OUT_OF_STOCK , PORTOFOLIO_PROFILE, FAILED_PROFESSION, GET_RELATION, SEARCH_CHILD, ADD_CHILD, DELETE_RELATION, CONFIRM_RELATION
        , ERROR_SEARCH_CHILD , GET_CALENDAR_EVENT, LIST_CART, CHECKOUT, VOUCHER_NOT_AVAIL, SUBMIT_QUESTION, GET_SUBJECT_LIST, GET_SESSION_CHAT, SUBMIT_ID_QUESTION, SUCCESS_LOGOUT, GET_LIST_ROOMCHAT
        , GET_LIST_TYPE, EVENT_LIST, LOAD_MORE_EVENT, QUIZ_INTRO, QUIZ_START_OR_RESUME, QUIZ_PREVIEW, QUIZ_SUBMIT, QUIZ_END, QUIZ_LAST_ANSWER, GET_PROFESSION
        , GET_PROJECT_DETAIL, GET_PROJECT_PROGRAM, SEARCH_PROJECT_PROGRAM, LOAD_MORE_PROJECT_PROGRAM, INVOICE_OR_PROGRAM_AVAILABLE, GET_HISTORY_DETAIL, SEARCH_CITY
        , UPDATE_PHOTO_PROFILE , YEAR_LEVEL , GET_REFERENCE_LIST , SEARCH_LEMBAGA, IS_JOIN_ROOM_PERSONAL_CHAT, IS_JOIN_ROOM_DISCUSSSION, GET_FEEDBACK_FACIL , SEARCH_CITY_START, QUIZ_DISCUSSION,
        RECALCULATE_SCORE, GET_PAYMENT_METHOD, COUNTERNOTIF, GET_LIST_COMMENT_ERROR, PROGRAM_DESCRIPTION, GET_DESCRIPTION_SUCCESS,
        OPEN_SCORE_TAB, GET_PARTICIPANT_SUCCESS, GET_BOOKMARK_SUCCESS, CREATE_ORDER, OPEN_CHAT_ROOM, VALIDATE_NAME, ON_POST_RATE_ERROR,
        CHECK_ENROLLED_STATUS, GET_PRODUCT_REVIEWS, PROGRAM_CONTENT, CREATE_SUBJECT, CREATE_COMPETENCY, UPDATE_SUBJECT,
        REMOVE_PORTOFOLIO, UPDATE_COMPETENCY, RESPONSE_NO_REPORT_AVAILABLE, RESPONSE_LOADING
    }

    /**
     * Extends StateMessageListener with two more callbacks. An implementer must provide these as
     * well as whatever the parent interface declares.
     */
    interface ViewStateListener : StateMessageListener {
        fun ensureSignedIn()
        fun onResponseReceived(response: Response)
    }

    /**
     * Compares all five fields by value, and stringMessage uses null-aware ==, so two null
     * messages match. Because the fields are vars, changing one after the object is placed in a
     * hash-based set or map changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ViewState) return false

        return stateStatus == other.stateStatus
                && stringMessage == other.stringMessage
                && isErrorBlocking == other.isErrorBlocking
                && isErrorUnknown == other.isErrorUnknown
                && response == other.response
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual 31 multiplier, in the same order as equals. A null
        // message adds 0 and each boolean adds 1 or 0, so equal states always hash equal.
        var result = stateStatus.hashCode()
        result = 31 * result + (stringMessage?.hashCode() ?: 0)
        result = 31 * result + (if (isErrorBlocking) 1 else 0)
        result = 31 * result + (if (isErrorUnknown) 1 else 0)
        result = 31 * result + response.hashCode()
        return result
    }

    /**
     * Builds the same shape a data class would print. The defaults give
     * ViewState(stateStatus=GONE, stringMessage=null, isErrorBlocking=false, isErrorUnknown=false,
     * response=DEFAULT).
     */
    override fun toString() = buildString {
        append("ViewState(stateStatus=")
        append(stateStatus)
        append(", stringMessage=")
        append(stringMessage)
        append(", isErrorBlocking=")
        append(isErrorBlocking)
        append(", isErrorUnknown=")
        append(isErrorUnknown)
        append(", response=")
        append(response)
        append(")")
    }
}
