package app.chat.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

import app.ui.BitmapImageTarget;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusTouchImageView;

/**
 * Shows one image file in a zoomable view. PhotoPagerAdapter holds one instance of this class per
 * page.
 */
public class PhotoViewerFragment extends h0.o.a.a.a.b {
    public File imageFile;
    public QiscusTouchImageView imageView;
    public PhotoViewerFragment.Listener listener;

    @Override
    public void F1(Bundle savedInstanceState) {
        J = true;

        // The file is read first from k_3. The saved state is consulted only when that lookup
        // yields null.
        imageFile = (File) k_3.getSerializable("extra_image_file");
        if (imageFile == null && savedInstanceState != null) {
            imageFile = (File) savedInstanceState.getParcelable("extra_image_file");
        }

        if (imageFile == null) {
            h1().finish();
        }

        if (h0.q.a.b.P0(imageFile)) {
            Context context = k1();
            // Load the file as a bitmap into the zoomable image view
            h0.f.a.f request = h0.f.a.b.d(context).e();
            // BitmapImageTarget wraps imageView, so imageView must already be non-null here. It is
            // assigned when the layout is inflated in P1.
            request.K = imageFile;
            request.N = true;
            request.a(((h0.f.a.o.e) new h0.f.a.o.e().q(DownsampleStrategy.c, new h0.f.a.k.r.c.i()).d(h0.f.a.k.p.i.d))
                    .j(R.drawable.ic_placeholder_square)).v(new BitmapImageTarget(imageView));
        }
    }

    @Override
    public void I1(Context context) {
        super.I1(context);
        u0.n.d.e activity = h1();
        // If the object from h1() does not implement Listener, listener stays null and taps are
        // ignored.
        if (activity instanceof PhotoViewerFragment.Listener) {
            listener = (PhotoViewerFragment.Listener) activity;
        }
    }

    @Override
    public View P1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View photoView = LayoutInflater.from(h1())
                .inflate(R.layout.fragment_qiscus_photo, container, false);

        imageView = (QiscusTouchImageView) photoView.findViewById(R.id.image_view);
        // The null check is needed because listener is set only when the host implements Listener.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageTap();
            }
        });

        return photoView;
    }

    @Override
    public void f2(Bundle outState) {
        outState.putSerializable("extra_image_file", imageFile);
    }

    /**
     * Implemented by the host to be told when the photo is tapped.
     */
    public interface Listener {
        void onImageTap();
    }
}
