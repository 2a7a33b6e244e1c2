/*
 * Shows a list of chat photos as image tiles and reports tapped positions to a listener. The list
 * starts empty and callers fill it through the public photos field. Each bind either loads the
 * photo file as a bitmap or clears the tile, and each holder keeps the listener that was set when
 * it was created.
 */
package app.ui.photo.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.qiscus.sdk.chat.core.data.model.QiscusPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;

import app.binding.BindingAdapters;
import app.ui.BitmapImageTarget;
import mu.sekolah.android.R;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public List<QiscusPhoto> photos;
  public Context context;
  /**
   * Read only when a holder is created, so it must be set before the list is first laid out;
   * holders created earlier keep the old value.
   */
  public PositionListener clickListener;
  public PhotoAdapter(Context ctx) {
    this.context=ctx;
    photos=new ArrayList<>();
  }
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
    View view=LayoutInflater.from(context).inflate(R.layout.item_qiscus_photo,parent,false);
        PhotoViewHolder ph=new PhotoViewHolder(view,clickListener);
    return ph;
  }

  @Override
  public int getItemCount() {
    return photos.size();
  }
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
    PhotoViewHolder photoHolder=(PhotoViewHolder)holder;
    // The file is read fresh on each bind, so a recycled holder always shows the photo at its new
    // position.
    File file=photos.get(position).getPhotoFile();
    // Only files that pass the P0 check are loaded; otherwise the view's image is cleared.
    if (BindingAdapters.isImage(file)) {
      // Load the file as a bitmap into the item's image view
      RequestBuilder<Bitmap> request=Glide.with(context).asBitmap();
      request.load(file);
      request.apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
          .error(R.drawable.ic_placeholder_square)).into(new BitmapImageTarget(photoHolder.imageView));
    } else {
      // Clearing cancels any pending load into this recycled view so an earlier photo cannot land
      // in it, and the null drawable removes the previous item's image.
      Glide.with(context).clear(photoHolder.imageView);
      photoHolder.imageView.setImageDrawable(null);
    }
    if (photos.get(position).isSelected()) {
      photoHolder.imageView.setBackground(null);
    }else{
      photoHolder.imageView.setBackground(null);
    }
  }
  public static class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;
      public PositionListener clickListener;
    public PhotoViewHolder(View itemView,PositionListener clickListener) {
      super(itemView);
        // The whole item view takes the tap, not only the image.
        this.itemView.setOnClickListener(this);
      this.clickListener = clickListener;
      imageView=itemView.findViewById(R.id.image);
    }

      @Override
      public void onClick(View v) {
          if (clickListener != null) {
              // getAdapterPosition can be NO_POSITION (-1) when the item was removed or the data
              // changed before layout, and it is passed on as it is.
              clickListener.onPosition(getAdapterPosition());
          }
      }
  }
}
