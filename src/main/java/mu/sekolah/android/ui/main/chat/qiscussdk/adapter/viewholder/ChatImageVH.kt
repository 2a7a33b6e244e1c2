package mu.sekolah.android.ui.main.chat.qiscussdk.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mu.sekolah.android.R

class ChatImageVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var thumbnailView: ImageView? = null

    fun showLocalImage(localPath: File) {
        // Loads the thumbnail for a local image file: compresses it, then shows the result in
        // thumbnailView.
        GlobalScope.launch(Dispatchers.Main) {
            val compressed = Compressor.compress(itemView.context, localPath, Dispatchers.Main)
            val context = itemView.context
            // thumbnailView must be assigned before this runs; if it is still null, this throws
            // inside the coroutine.
            val view = thumbnailView!!
            // Glide request whose source is the compressed file, with a square placeholder and error image
            val request = h0.f.a.b.d(context).m()
            request.K = compressed
            request.N = true
            request.e()
                .a(
                    h0.f.a.o.e.t(R.drawable.ic_placeholder_square)
                        .j(R.drawable.ic_placeholder_square)
                        .d(h0.f.a.k.p.i.c)
                )
                .x(view)
        }
    }
}
