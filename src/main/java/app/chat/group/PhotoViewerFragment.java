/*
 * Shows one image file in a zoomable view and reports taps on it to the host activity. The file
 * comes from the fragment arguments, with saved state as a fallback, and is written back to saved
 * state so it survives recreation. onAttach picks up the listener, onCreateView inflates the
 * layout and wires the tap, and onActivityCreated, which runs after both, loads the file into the
 * view that onCreateView created.
 */
package app.chat.group;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.trello.rxlifecycle.components.support.RxFragment;

import android.graphics.Bitmap;

import java.io.File;

import app.binding.BindingAdapters;

import app.ui.BitmapImageTarget;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusTouchImageView;

public class PhotoViewerFragment extends RxFragment {
    public File imageFile;
    public QiscusTouchImageView imageView;
    public PhotoViewerFragment.Listener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments come first, so a file passed at creation wins over one restored from saved
        // state.
        imageFile = (File) getArguments().getSerializable("extra_image_file");
        if (imageFile == null && savedInstanceState != null) {
            imageFile = (File) savedInstanceState.getSerializable("extra_image_file");
        }

        // With no file from either source there is nothing to show, so the host activity is
        // finished.
        if (imageFile == null) {
            requireActivity().finish();
        }

        // Only files that BindingAdapters.isImage accepts are loaded, and the view is left empty
        // otherwise.
        if (BindingAdapters.isImage(imageFile)) {
            Context context = getContext();
            // Load the file as a bitmap into the zoomable image view
            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
            request.load(imageFile);
            request.apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.ic_placeholder_square)).into(new BitmapImageTarget(imageView));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // The listener is taken only if the host activity implements Listener, so taps are ignored
        // in any other host.
        if (activity instanceof PhotoViewerFragment.Listener) {
            listener = (PhotoViewerFragment.Listener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View photoView = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_qiscus_photo, container, false);

        imageView = (QiscusTouchImageView) photoView.findViewById(R.id.image_view);
        // Taps on the image are passed to the listener, if one was found in onAttach.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageTap();
            }
        });

        return photoView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the file under the same key that onActivityCreated reads back.
        outState.putSerializable("extra_image_file", imageFile);
    }

    public interface Listener {
        void onImageTap();
    }
}
