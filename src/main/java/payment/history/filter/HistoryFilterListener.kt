/*
 * Callback contract for a chosen history filter and a cleared search.
 */
package payment.history.filter

import mu.sekolah.android.data.model.v2.History

interface HistoryFilterListener {

    fun onFilterSelected(filter: History.Filter)

    fun onSearchCleared()

}
