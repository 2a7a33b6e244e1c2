/*
 * Receives a selected position, or a previewed file's type and position.
 */
package app.preview.target

import mu.sekolah.android.util.Constant

interface PreviewCallback {
    fun onPositionSelected(position: Int)
    fun onFilePreviewed(fileType: Constant.PreviewFileType, position: Int)
}
