/*
 * Shows the portfolio items of one subject as grid cards and reports taps on them. createImageUrl
 * turns an image path into a resized URL on the configured host, and onBindViewHolder uses it to
 * fill each card's title and picture. The owner replaces portofolios and calls
 * notifyDataSetChanged. Each bound card gets a PortofolioClickListener that captures its position
 * and calls onItemClickListener.
 */
package app.portofolio.subjectdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostConfig
import app.databinding.CardItemBaseBinding
import app.ui.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import mu.sekolah.android.R
import mu.sekolah.android.data.model.SubjectPortofolio
import mu.sekolah.android.ui.portofolio.PortofolioContentType
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

// Builds the resized image URL on the host the app is configured for
internal fun createImageUrl(image: String, type: ImageUtil.Type): String {
    // RELEASE and STAGING select their own hosts. Any other ordinal, or a null host, uses the third.
    val baseUrl = when (HostConfig.host?.ordinal) {
        Host.RELEASE.ordinal -> "https://app.portal.example/"
        Host.STAGING.ordinal -> "https://staging-app.portal.example/"
        else -> "https://dev-app.portal.example/"
    }
    // The result is the base URL, then the type's string form, then ",fit/", then the image path,
    // so an image path of photo.jpg gives a URL ending in ",fit/photo.jpg".
    return "$baseUrl$type,fit/$image"
}

class PortofolioAdapter: RecyclerView.Adapter<PortofolioViewHolder>(), ItemClickListener {
    /**
     * Read by index here and in the fragment's click handling; the owner assigns a whole new list
     * and must call notifyDataSetChanged afterwards.
     */
    var portofolios: ArrayList<SubjectPortofolio> = arrayListOf()
    
    /**
     * The fragment sets itself here; when it is null, card taps do nothing.
     */
    var onItemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortofolioViewHolder {
        val binding: CardItemBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_portofolio_detail, parent, false)
        return PortofolioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return portofolios.size
    }

    override fun onBindViewHolder(holder: PortofolioViewHolder, position: Int) {
        if (!portofolios.isNullOrEmpty()) {
            val item = portofolios[position]
            item.let {
                val context = holder.viewDataBinding.root.context
                // A missing image still yields a URL from createImageUrl; the Glide load below
                // runs only when the image path is non-empty.
                val imagerUrl = createImageUrl(it.image?: context.getString(R.string.empty_string), ImageUtil.Type.THUMBNAIL)
                val fileName = it.caption?: context.getString(R.string.empty_string)
                holder.viewDataBinding.tvTitle.setText(fileName)
                // Icon by content type ordinal: IMAGE image, AUDIO audio, VIDEO and YOUTUBE video, WEB web page, others documents
                val resId: Int = when(it.contentTypeEnum?.ordinal) {
                    PortofolioContentType.IMAGE.ordinal -> R.drawable.ic_portofolio_image
                    PortofolioContentType.AUDIO.ordinal -> R.drawable.ic_portofolio_audio
                    PortofolioContentType.VIDEO.ordinal, PortofolioContentType.YOUTUBE.ordinal -> R.drawable.ic_portofolio_video
                    PortofolioContentType.WEB.ordinal -> R.drawable.ic_portofolio_webview
                    else -> R.drawable.ic_portofolio_docs
                }
                // The icon is set first, so it stays visible unless a Glide load replaces it.
                holder.viewDataBinding.ivAvatar.setImageResource(resId)
                it.image?.let {
                    if (it.isNotEmpty()) {
                        Glide.with(context).load(imagerUrl).placeholder(R.drawable.ic_placeholder_square).into(holder.viewDataBinding.ivAvatar)
                    }
                }

                // For IMAGE items the content itself is previewed, and this request targets the
                // same ImageView as the one above, so its picture is the one that ends up shown.
                if (it.contentTypeEnum?.ordinal == PortofolioContentType.IMAGE.ordinal) {
                    val previewUrl = createImageUrl(it.contentUrl?: context.getString(R.string.empty_string), ImageUtil.Type.THUMBNAIL)
                    Glide.with(context).load(previewUrl).placeholder(R.drawable.ic_placeholder_square).into(holder.viewDataBinding.ivAvatar)
                }

                // The position is fixed at bind time, so the list must be rebound after it changes
                // for taps to reach the right item.
                holder.itemView.setOnClickListener(PortofolioClickListener(this, holder, position))
            }
        }
    }

    /**
     * Forwards to onItemClickListener if one is set; PortofolioClickListener calls that listener
     * directly instead.
     */
    override fun onItemClick(v: View, position: Int) {
        onItemClickListener?.onItemClick(v, position)
    }

}
