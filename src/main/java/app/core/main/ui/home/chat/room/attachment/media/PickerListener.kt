package app.core.main.ui.home.chat.room.attachment.media

/**
 * Told which picker (index) the user chose from and the choices it offered.
 */
interface PickerListener {
    fun onItemsSelected(index: Int, items: List<String>)
}
