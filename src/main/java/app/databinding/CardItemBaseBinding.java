package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the card, image and text views of a card item. localFieldCount goes straight to
 * ViewDataBinding.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).

    public CardItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.ivAvatar = imageView;
        this.tvTitle = textView;
    }
}
