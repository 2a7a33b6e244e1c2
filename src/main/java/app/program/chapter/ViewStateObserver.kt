/*
 * Reacts to responses from the fragment's view model in two steps: a finished description fetch
 * starts the activity fetch, and a finished activity fetch fills the program list. After the list
 * is filled, it may open a matching content and then hides the loading and error layouts.
 */
package app.program.chapter

import androidx.lifecycle.Observer
import app.databinding.ShimmerListBinding
import app.program.detail.ProgramDetailViewModel
import app.util.visible
import mu.sekolah.android.widget.ViewState

class ViewStateObserver<T>(val fragment: ProgramChapterFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // A null value matches neither branch, so nothing happens.
        val response = value as ViewState.Response?
        // Responses are matched by their enum ordinal
        when (response?.ordinal) {
            ViewState.Response.GET_PROGRAM_DESCRIPTION.ordinal -> fragment.fetchProgramActivity()
            ViewState.Response.GET_PROGRAM_ACTIVITY.ordinal -> {
                val viewModel = fragment.viewModel as ProgramDetailViewModel
                val description = viewModel.description
                // Falls back to 0 when no description is loaded.
                fragment.programChapterId = description?.programUserId ?: 0
                val adapter = fragment.adapter
                val list = viewModel.emptyModels
                val accessible = fragment.isAccessible
                // An empty list leaves the adapter's current items and padding flag in place.
                if (list.isNotEmpty()) {
                    adapter.apply {
                        items = list
                        addPaddingToLast = accessible
                        notifyDataSetChanged()
                    }
                }
                // Every content whose id equals rating is checked, each with its predecessor, or
                // with null at index 0.
                if (viewModel.rating != 0 && viewModel.isOwned) {
                    viewModel.contents.forEachIndexed { index, content ->
                        if (content.id == viewModel.rating) {
                            fragment.checkContentAccess(content, if (index > 0) viewModel.contents[index - 1] else null)
                        }
                    }
                }
                fragment.mViewDataBinding.run { this as ShimmerListBinding }.run {
                    containerLoading.visible = false
                    layoutLoading.visible = false
                    layoutError.visible = false
                }
            }
        }
    }
}
