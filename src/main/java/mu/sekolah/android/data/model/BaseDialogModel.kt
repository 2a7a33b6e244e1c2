/*
 * Nullable title, message, image resource and button labels that each dialog model subclass
 * provides.
 */
package mu.sekolah.android.data.model

abstract class BaseDialogModel {
    abstract var title: String?
    abstract var message: String?
    abstract var imageRes: Int?
    abstract var positiveButton: String?
    abstract var negativeButton: String?
}
