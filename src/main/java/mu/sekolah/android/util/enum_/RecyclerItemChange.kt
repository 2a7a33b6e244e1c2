/*
 * Names the kinds of selection change, each paired with a lowercase string value.
 */
package mu.sekolah.android.util.enum_

enum class RecyclerItemChange constructor(val value: String) {
    SELECTED("selected"),
    UNSELECTED("unselected"),
    MULTIPLE_SELECT("multiple_select")
}
