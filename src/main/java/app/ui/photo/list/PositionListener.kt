/*
 * Callback that receives a single integer position.
 */
package app.ui.photo.list

interface PositionListener {
    fun onPosition(position: Int)
}
