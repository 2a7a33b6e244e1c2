/*
 * Mirrors upload progress onto the fragment's progress bar: a value below 100 shows the bar at
 * that value, so 42 sets it to 42, while 100 or more hides it.
 */
package app.upload

import android.view.View
import androidx.lifecycle.Observer

class ProgressObserver<T>(private val fragment: UploadPhotoFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val progress = t as Long
        if (progress < 100) {
            fragment.viewDataBinding.progressBar2.visibility = View.VISIBLE
            fragment.viewDataBinding.progressBar2.progress = progress.toInt()
        } else {
            fragment.viewDataBinding.progressBar2.visibility = View.GONE
        }
    }
}
