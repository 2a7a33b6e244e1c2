/*
 * Adds no state or behavior of its own. The constructor passes the root, the local field count and
 * seventeen layouts, images and text views unchanged and in the same order to
 * SectionBillingInformationBinding, so the include can be handled through this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The section_billing_information include as HistoryDetailBinding types it; the mapper builds
 * PaymentDetailBinding for section_billing_information, which extends this class.
 */
public abstract class BillingInformationIncludeBinding extends SectionBillingInformationBinding {

    /**
     * The arguments are forwarded purely by position. A change to the superclass parameter list
     * needs this signature and the super call changed together, or views of the same type end up
     * in the wrong parameters.
     */
    public BillingInformationIncludeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutContent, RelativeLayout layoutHeader, RelativeLayout layoutBody, RelativeLayout layoutFooter, AppCompatImageView imageAvatar, ShapeableImageView imageBanner, AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textTitle, AppCompatTextView textDate, AppCompatTextView textStatus, AppCompatTextView textAmount, AppCompatTextView textMethod, AppCompatTextView textReference, AppCompatTextView textFee, AppCompatTextView textTotal, AppCompatTextView textNote) {
        super(bindingComponent, root, localFieldCount, layoutContent, layoutHeader, layoutBody, layoutFooter, imageAvatar, imageBanner, imageView, textView, textTitle, textDate, textStatus, textAmount, textMethod, textReference, textFee, textTotal, textNote);
    }
}
