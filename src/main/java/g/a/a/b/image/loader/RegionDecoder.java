package g.a.a.b.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Interface for classes that can decode regions of images.
 */
public interface RegionDecoder {

    /**
     * Initialise the decoder for the given image.
     *
     * @param context a context.
     * @param uri source image URI.
     * @return the image dimensions.
     * @throws Exception if the decoder could not be initialised.
     */
    Point readDimensions(Context context, Uri uri) throws Exception;

    /**
     * Decode a region of an image.
     *
     * @param sRect the source rectangle to be decoded.
     * @param sampleSize the sample size.
     * @return Decoded bitmap.
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /**
     * @return true if the decoder is ready to decode regions.
     */
    boolean isReady();

    /**
     * Releases the decoder's resources.
     */
    void recycle();

}
