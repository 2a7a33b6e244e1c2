/*
 * Guide steps the fragment's onboarding moves through, search first, then calendar.
 */
package mu.sekolah.android.ui.dradelio

enum class DradelioGuide(val value: Int) {
    SEARCH(0),
    CALENDAR(0);
}
