/*
 * Confirm-button handler that deletes comments known to the server. It turns on the view model's
 * refreshing flag, maps each comment to its unique id, collects the ids into one list and passes
 * that list to CommentMapper. The work runs on the io scheduler, and the success or error handler
 * gets the view model on the main thread.
 */
package app.chat.group

import android.content.DialogInterface

import com.qiscus.sdk.chat.core.data.model.QiscusComment

import app.chat.fragment.callback.CommentMapper
import app.chat.fragment.callback.CommentUniqueIdMapper
import app.chat.fragment.callback.DeleteErrorHandler
import app.chat.fragment.callback.DeleteSuccessHandler

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DeleteCommentsListener(
    private val chatFragment: BaseChatFragment<*>,
    private val comments: List<QiscusComment>,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        var viewModel = chatFragment.viewModel
        viewModel.refreshing.value = true
        Observable.from(comments)
            .map(CommentUniqueIdMapper)
            .toList()
            .flatMap(CommentMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DeleteSuccessHandler(viewModel),
                DeleteErrorHandler(viewModel)
            )
        // The dialog closes right away, before the request finishes.
        dialog.dismiss()
    }
}
