/*
 * Shows a competency's portfolio items as cards, each with a caption and an icon chosen by content
 * type, which a remote thumbnail replaces when one exists. The owner assigns portofolios and calls
 * notifyDataSetChanged, and binding reads items by position. Each card gets an
 * ItemViewClickListener that calls back through listener. The adapter also implements
 * ItemClickListener itself and passes such calls on to the same listener.
 */
package portofolio.subjectdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostConfig
import com.bumptech.glide.Glide
import app.databinding.CardItemBaseBinding
import app.ui.callbacks.ItemClickListener
import mu.sekolah.android.R
import mu.sekolah.android.data.model.CompetencyPortofolio
import mu.sekolah.android.ui.portofolio.PortofolioContentType
import mu.sekolah.android.util.Host
import mu.sekolah.android.util.ImageUtil

class PortofolioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemClickListener {

    /**
     * Receives item clicks; while it is null, clicks are dropped.
     */
    var listener: ItemClickListener? = null
    /**
     * Replaced whole by the owner; its size is the item count.
     */
    var portofolios = arrayListOf<CompetencyPortofolio>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every card uses the same layout; viewType is ignored.
        val binding = DataBindingUtil.inflate<CardItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_portofolio_detail,
            parent,
            false
        )

        return PortofolioViewHolder(binding)
    }

    override fun onItemClick(view: View, position: Int) {
        listener?.onItemClick(view, position)
    }

    override fun getItemCount(): Int = portofolios.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as PortofolioViewHolder

        if (portofolios.isNotEmpty()) {
            val portofolio = portofolios[position]
            val context = holder.binding.root.context
            val image = portofolio.image ?: context.getString(R.string.empty_string)
            // RELEASE and STAGING choose their own hosts. A null host or any other ordinal uses the
            // third host.
            val host = when (HostConfig.host?.ordinal) {
                Host.RELEASE.ordinal -> "https://app.portal.example/"
                Host.STAGING.ordinal -> "https://staging-app.portal.example/"
                else -> "https://dev-app.portal.example/"
            }
            // Host, then THUMBNAIL's string form, then ",fit/", then the image path; a null image
            // leaves the path empty, and then the load below is skipped.
            val avatarUrl = StringBuilder()
                .append(host)
                .append(ImageUtil.Type.THUMBNAIL)
                .append(",fit/")
                .append(image)
                .toString()
            val caption = portofolio.caption ?: context.getString(R.string.empty_string)
            holder.binding.tvTitle.text = caption

            // The type icon is set first, so a card has an image even when no remote load is made;
            // a null type or any type not listed gets the docs icon.
            holder.binding.ivAvatar.setImageResource(
                when (portofolio.contentTypeEnum?.ordinal) {
                    PortofolioContentType.IMAGE.ordinal -> R.drawable.ic_portofolio_image
                    PortofolioContentType.AUDIO.ordinal -> R.drawable.ic_portofolio_audio
                    // VIDEO and YOUTUBE share the video icon.
                    PortofolioContentType.VIDEO.ordinal, PortofolioContentType.YOUTUBE.ordinal -> R.drawable.ic_portofolio_video
                    PortofolioContentType.WEB.ordinal -> R.drawable.ic_portofolio_webview
                    else -> R.drawable.ic_portofolio_docs
                }
            )

            // Tests the raw image rather than avatarUrl, because avatarUrl always contains at
            // least the host.
            if (!portofolio.image.isNullOrEmpty()) {
                val request = Glide.with(context).asDrawable()
                request.load(avatarUrl)
                request.placeholder(R.drawable.ic_placeholder_porto).into(holder.binding.ivAvatar)
            }

            // For IMAGE, the content URL is loaded into the same ivAvatar with a square
            // placeholder. This request is issued after the one above.
            if (portofolio.contentTypeEnum?.ordinal == PortofolioContentType.IMAGE.ordinal) {
                val contentUrl = portofolio.contentUrl ?: context.getString(R.string.empty_string)
                val contentHost = when (HostConfig.host?.ordinal) {
                    Host.RELEASE.ordinal -> "https://app.portal.example/"
                    Host.STAGING.ordinal -> "https://staging-app.portal.example/"
                    else -> "https://dev-app.portal.example/"
                }
                val portofolioUrl = StringBuilder()
                    .append(contentHost)
                    .append(ImageUtil.Type.THUMBNAIL)
                    .append(",fit/")
                    .append(contentUrl)
                    .toString()
                // Glide cancels the earlier request on the same ImageView when a new one is
                // started with into, so for IMAGE items the content thumbnail is what remains.
                val request = Glide.with(context).asDrawable()
                request.load(portofolioUrl)
                request.placeholder(R.drawable.ic_placeholder_square).into(holder.binding.ivAvatar)
            }

            // Set on each bind, replacing the listener left from the card's previous item.
            holder.itemView.setOnClickListener(ItemViewClickListener(this, holder, position))
        }
    }
}
