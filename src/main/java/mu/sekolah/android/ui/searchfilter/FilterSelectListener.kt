package mu.sekolah.android.ui.searchfilter

/**
 * Receives what the filter and sort dialogs chose: parameter name to value, e.g. "sort" or
 * "category" to "a,b".
 */
interface FilterSelectListener {
    fun onFilterSelected(filters: MutableMap<String, String>)
    fun onFilterReset()
}
