/*
 * Turns an activity response into the lists the program detail screen shows. Each call stores the
 * activity, clears emptyModels, addOns, selectedIds and removedIds, then walks the items in order.
 * Unenrolled add-ons go in as single preselected entries, and other items contribute their
 * chapters and contents with running serial numbers. Enrolled add-ons are listed for removal, and
 * the response is posted last so observers see the filled lists.
 */
package app.program.detail

import androidx.lifecycle.MutableLiveData
import app.network.ViewStateObserver
import io.reactivex.disposables.CompositeDisposable
import mu.sekolah.android.data.model.program.ActivityResult
import mu.sekolah.android.widget.ViewState

class ProgramActivityObserver(
    private val viewModel: ProgramDetailViewModel,
    disposables: CompositeDisposable,
    stateLiveData: MutableLiveData<ViewState>,
    response: ViewState.Response
) : ViewStateObserver<ActivityResult>(disposables, stateLiveData, response) {

    override fun showMessage(message: String?) {
        showError(message, false)
    }

    override fun onSuccess(data: ActivityResult, response: ViewState.Response) {
        viewModel.activity = data.data!!
        // data.data must be non-null here and below.
        val addOns = data.data!!.addOn
        // Chapters and contents are numbered from 1 across all items, each with its own counter.
        // For example, two items with 2 and 1 chapters give chapters 1, 2 and 3, whatever their
        // content counts.
        var index = 1
        var contentIndex = 1
        viewModel.apply {
            emptyModels.clear()
            this.addOns.clear()
            selectedIds.clear()
            removedIds.clear()
            if (!addOns.isNullOrEmpty()) {
                addOns.forEach {
                    val isAddOn = it.isAddOn ?: false
                    val isEnrolled = it.isEnrolled ?: false
                    // An add-on not yet enrolled stands as one entry for the whole add-on and its
                    // chapters are not numbered. Its addOnId must be non-null.
                    if (isAddOn && !isEnrolled) {
                        emptyModels.add(it)
                        this.addOns.add(it)
                        selectedIds.add(it.addOnId!!)
                    } else {
                        // Every other item must have non-null chapters. Each chapter is appended
                        // after its contents are numbered.
                        it.chapters!!.forEach { chapter ->
                            chapter.serialNumber = index
                            index++
                            chapter.content?.let { contents ->
                                if (contents.isNotEmpty()) {
                                    contents.forEach { content ->
                                        content.serialNumber = contentIndex
                                        // Records whether the content came from an add-on item.
                                        content.isFromAddOn = isAddOn
                                        this.contents.add(content)
                                        contentIndex++
                                    }
                                }
                            }
                            emptyModels.add(chapter)
                        }
                    }
                    // Only positive addOnUserId values are collected. A missing id counts as 0 and
                    // is skipped.
                    if (isAddOn && isEnrolled) {
                        if ((it.addOnUserId ?: 0) > 0)
                            removedIds.add(it.addOnUserId!!)
                    }
                }
            }
            // Takes scoringDate, or empty text when it is null.
            activityId = data.data!!.scoringDate ?: ""
            responseLiveData.setValue(response)
        }
    }
}
