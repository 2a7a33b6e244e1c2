/*
 * Holds the views of a payment detail section under two sets of names. The constructor takes the
 * root, a count of observed local fields and seventeen views. It stores fourteen of them under
 * their parameter names, then points a second set of fields at the same objects, so both names
 * reach one view. The listener and tvDetailStatus fields are not final and are left unset by this
 * class. setListener is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment;

/**
 * Base for the payment history detail screen. Only some of the passed views are kept as fields.
 */
public abstract class SectionBillingInformationBinding extends ViewDataBinding {

    /**
     * Also reachable as containerPaid; both fields are assigned once in the constructor from the
     * same parameter.
     */
    public final LinearLayout layoutContent;

    public final AppCompatImageView imageAvatar;
    public final ShapeableImageView imageBanner;

    public final AppCompatTextView textTitle;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textStatus;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textMethod;
    public final AppCompatTextView textReference;
    public final AppCompatTextView textFee;
    public final AppCompatTextView textTotal;
    public final AppCompatTextView textNote;

    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutFooter;



    /**
     * Stays null until setListener is called.
     */
    public HistoryDetailFragment.StateListener listener;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView method;
    /**
     * tvStatus is the textFee view, not textStatus; textStatus is reachable as tvInvoice.
     */
    public final AppCompatTextView tvStatus;
    public final LinearLayout containerPaid;
    public final RelativeLayout containerPaymentMethod;
    public final RelativeLayout containerStatus;
    public final RelativeLayout containerStatusDetail;
    public final AppCompatImageView ivMethod;
    public final ShapeableImageView ivStatusLabel;
    public final AppCompatImageView ivWarning;
    public final AppCompatTextView tvInvoice;
    public final AppCompatTextView tvMethod;
    public final AppCompatTextView tvPaymentDate;
    public final AppCompatTextView tvPurchaseDate;
    public final AppCompatTextView tvStatusDetail;
    public final AppCompatTextView tvTotal;

    // The same views under the names the callers read them by.
    public final ShapeableImageView ivStatus;

    // The status detail line of section_billing_information (set by PaymentDetailBinding).
    public androidx.appcompat.widget.AppCompatTextView tvDetailStatus;

    /**
     * Many parameters share a type, so a misordered call compiles and silently binds the wrong
     * view. layoutBody, imageView and textView are not stored.
     */
    public SectionBillingInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutContent,
            RelativeLayout layoutHeader, RelativeLayout layoutBody, RelativeLayout layoutFooter,
            AppCompatImageView imageAvatar, ShapeableImageView imageBanner,
            AppCompatImageView imageView, AppCompatTextView textView, AppCompatTextView textTitle,
            AppCompatTextView textDate, AppCompatTextView textStatus, AppCompatTextView textAmount,
            AppCompatTextView textMethod, AppCompatTextView textReference, AppCompatTextView textFee,
            AppCompatTextView textTotal, AppCompatTextView textNote) {
        // The observed-field count comes from the subclass, which owns any observation.
        super(bindingComponent, root, localFieldCount);
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.imageAvatar = imageAvatar;
        this.imageBanner = imageBanner;
        this.textTitle = textTitle;
        this.textDate = textDate;
        this.textStatus = textStatus;
        this.textAmount = textAmount;
        this.textMethod = textMethod;
        this.textReference = textReference;
        this.textFee = textFee;
        this.textTotal = textTotal;
        this.textNote = textNote;
        // From here each alias is copied from a parameter rather than looked up, so text set
        // through textView shows through method. A swap of two same-typed arguments moves both
        // names.
        this.method = textView;
        this.tvStatus = textFee;
        this.containerPaid = layoutContent;
        this.containerPaymentMethod = layoutHeader;
        // layoutBody is kept only as containerStatus, and imageView only as ivWarning.
        this.containerStatus = layoutBody;
        this.containerStatusDetail = layoutFooter;
        this.ivMethod = imageAvatar;
        this.ivStatusLabel = imageBanner;
        this.ivWarning = imageView;
        this.tvInvoice = textStatus;
        this.tvMethod = textAmount;
        this.tvPaymentDate = textMethod;
        this.tvPurchaseDate = textReference;
        // textTotal becomes tvStatusDetail and textNote becomes tvTotal, so tvTotal and textTotal
        // are different views.
        this.tvStatusDetail = textTotal;
        this.tvTotal = textNote;
        // ivStatus copies ivStatusLabel, so imageBanner, ivStatusLabel and ivStatus are three
        // names for one view.
        this.ivStatus = this.ivStatusLabel;
    }

    /**
     * Implemented by the concrete binding. This class never assigns listener, so it stays null
     * until a subclass does.
     */
    public abstract void setListener(HistoryDetailFragment.StateListener detailListener);



}
