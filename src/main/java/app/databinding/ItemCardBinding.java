package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card item with an image, a title and a body text. Fields are final and set
 * once by the constructor.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

    public final ConstraintLayout layoutCard;
    public final AppCompatImageView imageCard;
    public final AppCompatTextView textCardTitle;
    public final AppCompatTextView textCardBody;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView tvAddonPrice;
    public final AppCompatTextView tvTitle;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatImageView ivAddonSelection;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout layoutCard, AppCompatImageView imageCard,
                           AppCompatTextView textCardTitle, AppCompatTextView textCardBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard = layoutCard;
        this.imageCard = imageCard;
        this.textCardTitle = textCardTitle;
        this.textCardBody = textCardBody;
        this.tvAddonPrice = textCardTitle;
        this.tvTitle = textCardBody;
        this.ivAddonSelection = imageCard;
    }

}
