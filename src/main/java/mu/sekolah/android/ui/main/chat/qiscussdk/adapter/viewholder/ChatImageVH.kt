/*
 * Shows a chat image from a local file in this row's thumbnail. The file is first compressed on
 * the IO dispatcher, then Glide loads the compressed copy into thumbnailView with a square
 * placeholder. thumbnailView must be set before showLocalImage is called.
 */
package mu.sekolah.android.ui.main.chat.qiscussdk.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mu.sekolah.android.R

class ChatImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be assigned before showLocalImage runs, or the !! inside the coroutine throws.
     */
    var thumbnailView: ImageView? = null

    fun showLocalImage(localPath: File) {
        // Runs on Main so that Glide and the view are used on the UI thread, while Compressor
        // suspends here and does the file work on IO.
        GlobalScope.launch(Dispatchers.Main) {
            val compressed = Compressor.compress(itemView.context, localPath, Dispatchers.IO)
            val context = itemView.context
            val view = thumbnailView!!
            // Glide request whose source is the compressed file, with a square placeholder and error image
            val request = Glide.with(context).asDrawable()
            request.load(compressed)
            // RESOURCE caches only the decoded result on disk, not the source data.
            request
                .apply(
                    RequestOptions.placeholderOf(R.drawable.ic_placeholder_square)
                        .error(R.drawable.ic_placeholder_square)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(view)
        }
    }
}
