/*
 * Names the three access types for a program detail screen: DEEPLINK_ACTIVITY, ENROLLED and
 * DEEPLINK_PROGRAM.
 */
package mu.sekolah.android.ui.program

enum class ProgramDetailAccessType {
    DEEPLINK_ACTIVITY, ENROLLED, DEEPLINK_PROGRAM
}
