package g.a.a.b.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoader {

    /**
     * Return a {@link Bitmap} from a Context and Uri, or throw an exception if loading failed.
     *
     * @param context a context.
     * @param uri the source of the data.
     * @return the loaded {@link Bitmap}.
     * @throws Exception if the image could not be loaded.
     */
    Bitmap load(Context context, Uri uri) throws Exception;

}
