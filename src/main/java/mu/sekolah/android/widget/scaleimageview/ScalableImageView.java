/*
 * Every touch goes to a ScaleGestureDetector. The first touch with two or more fingers switches to
 * matrix scaling, starting from the matrix that the fit-center layout produced, and each scale
 * step then multiplies that matrix. scale holds the total zoom so that steps can be clamped.
 * setImage returns to fit-center with no zoom before showing a new source.
 */
package mu.sekolah.android.widget.scaleimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import g.a.a.b.image.ImageSource;

/**
 * An image view the user can zoom with two fingers (1x to 4x, around the gesture's focus) and
 * that shows an ImageSource: a bitmap, a drawable resource or a uri.
 */
public class ScalableImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // Example: at scale 3.5 with factor 1.5 the product 5.25 is clamped to 4, so the
                // matrix is post-scaled by 4/3.5 and ends at 4x.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * gesture.getScaleFactor()));
                zoom.postScale(next / scale, next / scale, gesture.getFocusX(), gesture.getFocusY());
                scale = next;
                setImageMatrix(zoom);
                return true;
            }
        });
    }

    public void setImage(ImageSource source) {
        resetZoom();
        // Bitmap is checked first, then resource, and the uri is used only when neither is set.
        if (source.bitmap != null) {
            setImageBitmap(source.bitmap);
        } else if (source.resource != null) {
            setImageResource(source.resource);
        } else {
            setImageURI(source.uri);
        }
    }

    private void resetZoom() {
        scale = 1f;
        zoom.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1 && getScaleType() != ScaleType.MATRIX) {
            // Zooming starts from what is shown now.
            zoom.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        detector.onTouchEvent(event);
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
