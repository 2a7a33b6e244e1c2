/*
 * Declares the views of a portfolio card layout: a checkbox, a rounded avatar image, date and
 * description text views and the enclosing card, all supplied by a subclass through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PortofolioCardBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox cbPortofolio;

    public final mu.sekolah.android.widget.RoundRectImageView ivAvatar;

    public final androidx.appcompat.widget.AppCompatTextView tvDate, tvDescription;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final androidx.cardview.widget.CardView cardItem;

    /**
     * Parameters arrive card first while fields are assigned checkbox first; each field still
     * takes the argument of its own name, so only the argument order matters to callers.
     */
    public PortofolioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView CardItem,
            androidx.appcompat.widget.AppCompatCheckBox CbPortofolio,
            mu.sekolah.android.widget.RoundRectImageView IvAvatar,
            androidx.appcompat.widget.AppCompatTextView TvDate,
            androidx.appcompat.widget.AppCompatTextView TvDescription) {

        super(_bindingComponent, _root, _localFieldCount);
        this.cbPortofolio = CbPortofolio;
        this.ivAvatar = IvAvatar;

        this.tvDate = TvDate;
        this.tvDescription = TvDescription;

        this.cardItem = CardItem;
    }

}
