/*
 * Holds the views of a chat upload row as public fields so callers can reach them without lookups.
 * The class only stores the views passed in and has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import mu.sekolah.android.ui.main.chat.qiscussdk.view.QiscusCircleProgress;

public abstract class ChatUploadBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final ImageView avatar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView date;
    public final TextView dateOfMessage;
    public final TextView duration;
    public final ImageView ivPlay;
    public final ConstraintLayout linearLayout4;
    public final QiscusCircleProgress progressQiscus;
    public final AppCompatSeekBar seekbar;
    public final ImageView state;

    /**
     * Arguments are positional and their names are generic: the first, second and third images
     * become avatar, ivPlay and state, the two plain texts become dateOfMessage and duration, and
     * innerLayout becomes linearLayout4, so a caller must pass views in exactly this order.
     */
    public ChatUploadBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage,
            AppCompatTextView textView, TextView firstText, TextView secondText, ImageView secondImage,
            ConstraintLayout rootLayout, ConstraintLayout innerLayout, QiscusCircleProgress progress,
            AppCompatSeekBar seekBar, ImageView thirdImage) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = firstImage;
        this.date = textView;
        this.dateOfMessage = firstText;
        this.duration = secondText;
        this.ivPlay = secondImage;
        this.linearLayout4 = innerLayout;
        this.progressQiscus = progress;
        this.seekbar = seekBar;
        this.state = thirdImage;
    }
}
