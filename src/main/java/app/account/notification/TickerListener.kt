/*
 * Callback for changes to ticker info; the value passed may be null.
 */
package app.account.notification

import mu.sekolah.android.data.model.TickerInfo

interface TickerListener {

    fun onTickerChanged(tickerInfo: TickerInfo?)

}
