package mu.sekolah.android.ui.searchfilter.view

/**
 * Marks a screen that shows search filters or sort options. FilterViewModel keeps the one that
 * created it.
 */
interface FilterView
