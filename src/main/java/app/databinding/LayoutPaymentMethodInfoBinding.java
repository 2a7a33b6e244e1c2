/*
 * Gives the payment-method info include its own binding type; it adds no fields and hands each
 * constructor argument unchanged to PhoneInputCardBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * The layout_payment_method_info include as PaymentMethodSectionBinding types it; the mapper
 * builds OvoPhoneInputBinding for layout_payment_method_info, which extends this class.
 */
public abstract class LayoutPaymentMethodInfoBinding extends PhoneInputCardBinding {

    /**
     * closeIcon and searchIcon share a type, as do titleText and subtitleText, so a swapped pair
     * still compiles but binds the wrong view.
     */
    public LayoutPaymentMethodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CardView cardView, RelativeLayout rowLayout, AppCompatEditText searchInput, AppCompatImageView closeIcon, AppCompatImageView searchIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Arguments go on in exactly the declared order, without reordering.
        super(_bindingComponent, _root, _localFieldCount, container, cardView, rowLayout, searchInput, closeIcon, searchIcon, titleText, subtitleText);
    }
}
