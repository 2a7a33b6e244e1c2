/*
 * Callback that HistoryAdapter invokes with the history entry the user tapped.
 */
package app.history.invoice.item

import mu.sekolah.android.data.model.v2.History.DataItem

interface HistoryClickHandler {

  fun onHistoryItemClick(item: DataItem)
}
