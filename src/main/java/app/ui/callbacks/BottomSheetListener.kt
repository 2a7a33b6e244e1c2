/*
 * Callback invoked with the bottom sheet item that was clicked.
 */
package app.ui.callbacks

import mu.sekolah.android.data.model.BottomSheetItemModel

interface BottomSheetListener {
    fun onBottomSheetItemClick(item: BottomSheetItemModel)
}
