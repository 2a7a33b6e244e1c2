/*
 * Receives add-on clicks, and content clicks paired with the preceding content or null.
 */
package app.program.chapter

import mu.sekolah.android.data.model.AddOn
import mu.sekolah.android.data.model.Content

interface ProgramItemListener {
    fun onAddOnClick(addOn: AddOn?)
    fun onContentClick(content: Content, previous: Content?)
}
