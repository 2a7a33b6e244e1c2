/*
 * Holds mutable title, description and button text plus a drawable resource id for an empty state,
 * defaulting to bg_empty_program.
 */
package mu.sekolah.android.data.model

import mu.sekolah.android.R

data class EmptyStateModel(
    var title: String = "",
    var description: String = "",
    var labelButton: String = "",
    var background: Int = R.drawable.bg_empty_program
)
