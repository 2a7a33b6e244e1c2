/*
 * Callback that receives one selected Project through a parameter named answers.
 */
package app.ui.callbacks

import mu.sekolah.android.data.model.Project

interface ProjectSelectionListener {
    fun onProjectSelected(answers: Project)
}
