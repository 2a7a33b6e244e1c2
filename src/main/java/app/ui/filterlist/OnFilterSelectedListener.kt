/*
 * A callback contract for reporting a chosen filter by its name.
 */
package app.ui.filterlist

interface OnFilterSelectedListener {
    fun onFilterSelected(name: String)
}
