/*
 * Holds a dialog's caption, titles, button labels and a credit-card flag as a Parcelable, so it
 * can be passed in a Bundle or Intent.
 */
package mu.sekolah.android.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parcel writing and reading for each constructor property.
 */
@Parcelize
data class DialogHelperModel(

        var caption: String = "",
        var inputTitle: String = "",
        var infoTitle: String = "",
        var infoDescription: String = "",
        var positiveButton: String = "",
        var negativeButton: String = "",
        var isCreditCard: Boolean = false
) : Parcelable
