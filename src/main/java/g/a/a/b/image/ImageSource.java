/*
 * Describes one image to display, given as a Uri, a resource id or a Bitmap. Each constructor sets
 * exactly one of the three and leaves the other two null. tile is true for a Uri or resource and
 * false for a Bitmap.
 */
package g.a.a.b.image;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class ImageSource {
    public final Uri uri;
    public final Bitmap bitmap;
    public final Integer resource;

    public boolean tile;
    public int sWidth;
    public int sHeight;
    public boolean cached;

    public ImageSource(Uri uri) {
        String uriString = uri.toString();
        if (uriString.startsWith("file:///")) {
            File uriFile = new File(uriString.substring(7));
            if (!uriFile.exists()) {
                try {
                    uri = Uri.parse(URLDecoder.decode(uriString, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // keep the undecoded uri
                }
            }
        }
        this.bitmap = null;
        this.uri = uri;
        this.resource = null;
        this.tile = true;
    }

    public ImageSource(int resource) {
        this.bitmap = null;
        this.uri = null;
        this.resource = resource;
        this.tile = true;
    }

    public ImageSource(Bitmap bitmap, boolean cached) {
        this.bitmap = bitmap;
        this.uri = null;
        this.resource = null;
        this.tile = false;
        // Only this constructor sets sWidth and sHeight; the other two leave them 0.
        this.sWidth = bitmap.getWidth();
        this.sHeight = bitmap.getHeight();
        this.cached = cached;
    }
}
