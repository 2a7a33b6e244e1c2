/*
 * Handles the two upload screen buttons, chosen by index: 0 reopens the file chooser and 1 sends
 * the selected file to the upload API. The upload reads the view model, upload type and selected
 * file from the fragment. It builds a multipart request and subscribes an UploadObserver that
 * reports into the view model's state; any other index throws.
 */
package app.upload

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.sekolah.android.network.RequestBodyWithProgress
import mu.sekolah.android.widget.ViewState
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap
import java.util.Locale
import io.reactivex.schedulers.Schedulers

class UploadClickListener(private val index: Int, private val fragment: UploadPhotoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> fragment.showFileChooser()
            1 -> {
                val viewModel = fragment.viewModel
                // Lowercased with Locale.US so the type that is sent does not depend on the device
                // language.
                val uploadType = fragment.fileUploadType.name.toLowerCase(Locale.US)
                val file = fragment.selectedFile
                val observer = UploadObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.DEFAULT)

                val repository = viewModel.repository
                // reports upload progress back to the view model
                val callback = { progress: Long -> viewModel.progress.postValue(progress) }
                val userToken = repository.sharedPreferences.getString("userToken", "")

                // With no file selected, an empty part named file with an empty file name is still
                // sent, so the request always carries both parts.
                val mPartImage = if (file == null) {
                    val plainText = MediaType.parse("text")
                    val emptyPlainText = RequestBody.create(plainText, "")
                    MultipartBody.Part.createFormData("file", "", emptyPlainText)
                } else {
                    // Wrapping the file lets the callback above receive progress values while the
                    // body is written.
                    val imageBody = RequestBodyWithProgress(file, RequestBodyWithProgress.ContentType.MUTLIPART, callback)
                    MultipartBody.Part.createFormData("file", file.name, imageBody)
                }
                val mTypeFile = MediaType.parse("text")
                val mType = RequestBody.create(mTypeFile, uploadType)
                val mHashMap = HashMap<String, RequestBody>()
                mHashMap["type"] = mType
                val uploadImage = repository.api.uploadImage(
                        userToken!!,
                        mPartImage,
                        mHashMap)
                uploadImage.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
            }
            else -> throw NullPointerException()
        }
    }
}
