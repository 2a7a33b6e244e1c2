/*
 * Joins a chat room for the current chapter on click, choosing the path by the content's chapter
 * type. Personal chats post a JSON body of the chapter id and fragment.url to
 * submitRoomPersonalChat, and DiscussionRoomObserver stores the returned room id. Discussions pass
 * fragment.url to submitJoinRoom through DefaultResultObserver. Both paths call updateProgress
 * first, and any other type or a null content does nothing more.
 */
package app.content.chat

import android.text.TextUtils
import android.view.View
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.sekolah.android.R
import mu.sekolah.android.data.model.ContentType
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.RequestBody

class RoomChatClickListener(private val fragment: ContentIntroFragment,
                            private val chapterType: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel as ContentViewModel
        fragment.viewModel.updateProgress("")
        val content = (fragment.viewModel as ContentViewModel).content
        val type = content?.getChapterType(chapterType)
        when (type) {
            ContentType.PERSONAL_CHAT -> {
                // fragment.url is read with !!, so it must be set before this listener fires. For
                // personal chats it becomes the facilitators value.
                if (fragment.url!!.isNotEmpty() && !TextUtils.isEmpty((fragment.viewModel as ContentViewModel).chapterId.toString())) {
                    val resourceId = (fragment.viewModel as ContentViewModel).chapterId.toString()
                    val facilitators = fragment.url!!
                    val observer = DiscussionRoomObserver(viewModel, viewModel.disposables, viewModel.stateLiveData,
                            ViewState.Response.IS_JOIN_ROOM_PERSONAL_CHAT)
                    val repository = viewModel.repository
                    val token = repository.preferences.getString("userToken", "")
                    // Example: chapterId 12 and url "abc" give
                    // {"resource_id":"12","facilitators":"abc"}, with both values sent as strings.
                    val body = mutableMapOf("resource_id" to resourceId, "facilitators" to facilitators)
                    // the request body is sent as a JSON object
                    val jsonObject = Moshi.Builder().build().adapter(Map::class.java).toJson(body)
                    val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject)
                    repository.api.submitRoomPersonalChat(token!!, requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(observer)

                } else {
                    // On this path no request is made, and only the error message is shown on the
                    // fragment's context.
                    fragment.showError(context = fragment.requireContext(), message = "Terjadi kesalahan saat membuat room chat")
                }
            }
            ContentType.DISCUSSION -> {
                if (fragment.url!!.isNotEmpty()) {
                    val observer = DefaultResultObserver(viewModel, viewModel.disposables, viewModel.stateLiveData,
                            ViewState.Response.IS_JOIN_ROOM_DISCUSSSION)
                    // Unlike the personal chat call, no schedulers are set here, so threading
                    // depends on what submitJoinRoom returns.
                    viewModel.repository.submitJoinRoom(fragment.url!!).subscribe(observer)
                } else {
                    fragment.showError(context = fragment.requireContext(), message = fragment.getString(R.string.room_not_found))
                }
            }
            else -> {
            }
        }
    }

}
