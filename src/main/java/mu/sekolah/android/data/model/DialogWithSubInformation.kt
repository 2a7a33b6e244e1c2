/*
 * Adds a subtitle, an information text and a flag for showing that information to the base dialog
 * model.
 */
package mu.sekolah.android.data.model

/**
 * title and message have no defaults and must always be passed, though null is allowed.
 */
data class DialogWithSubInformation(override var title: String?,
                                    override var message: String?,
                                    override var imageRes: Int? = null,
                                    override var positiveButton: String? = "",
                                    override var negativeButton: String? = "",
                                    var subtitle: String? = "",
                                    var information: String? = "",
                                    var isShowInformation: Boolean? = false
): BaseDialogModel()
