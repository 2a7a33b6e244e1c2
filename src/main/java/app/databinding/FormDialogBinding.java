/*
 * Holds one layout's views under three sets of names: generic positional names, the layout's
 * id-based names, and role names that callers read. Each constructor argument is stored once and
 * then copied into its aliases, so firstButton, btnGetVoucher and positiveButton are the same
 * AppCompatButton. The two included layouts are linked with setContainedBinding only when present.
 * The role names are copied from fields already set in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FormDialogBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    /**
     * Included list layout. It may be null, and the constructor then skips linking it.
     */
    public final RecyclerListIncludeBinding filterInclude;

    public final TextInputEditText editText;

    public final CustomTextInputLayout inputLayout;

    public final AppCompatTextView firstTextView;

    public final AppCompatTextView secondTextView;

    public final AppCompatTextView thirdTextView;

    public final AppCompatTextView fourthTextView;

    public final AppCompatTextView fifthTextView;

    public final AppCompatTextView sixthTextView;

    public final AppCompatTextView seventhTextView;
    /**
     * Included loading/error layout, with the same null handling as filterInclude.
     */
    public final LoadingErrorShimmerBinding profileContentInclude;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnGetVoucher;
    /**
     * The RelativeLayout and the two CardViews have only id-based names; no generic or role name
     * points at them.
     */
    public final RelativeLayout containerButtonPayment;
    public final RecyclerListIncludeBinding layoutList;
    public final TextInputEditText etVoucher;
    public final CustomTextInputLayout tilVoucher;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnPayment;
    public final CardView cardPaymentDetail;
    public final CardView cardVoucher;
    public final AppCompatTextView tvAddOnPrice;
    public final AppCompatTextView tvLabelAddOn;
    public final AppCompatTextView tvLabelProgram;
    public final AppCompatTextView tvLabelVoucher;
    public final AppCompatTextView tvProgramPrice;
    public final AppCompatTextView tvTotalPrice;
    public final AppCompatTextView tvVoucherPrice;

    // The same views under the names the callers read them by.
    public final AppCompatTextView hintText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView errorText;
    public final AppCompatTextView counterText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView footerText;
    public final TextInputEditText inputField;
    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final RecyclerListIncludeBinding ratingInclude;
    public final LoadingErrorShimmerBinding footerInclude;

    /**
     * Parameters come in layout-name order: the get-voucher button, the payment button, the two
     * CardViews, the RelativeLayout, then the seven text views from tvAddOnPrice to
     * tvVoucherPrice. Passing two views of the same type in swapped order compiles but binds each
     * name to the wrong view.
     */
    public FormDialogBinding(Object obj, View view, int i2, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, CardView cardView, CardView cardView2, RelativeLayout relativeLayout, RecyclerListIncludeBinding filterIncludeBinding, TextInputEditText textInputEditText, CustomTextInputLayout customTextInputLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, i2);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.filterInclude = filterIncludeBinding;
        RecyclerListIncludeBinding filterIncludeBinding2 = this.filterInclude;
        if (filterIncludeBinding2 != null) {
            // Links the include to this binding as its parent. A null include is stored under all
            // its names without being linked.
            setContainedBinding(filterIncludeBinding2);
        }
        this.editText = textInputEditText;
        this.inputLayout = customTextInputLayout;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
        this.thirdTextView = appCompatTextView3;
        this.fourthTextView = appCompatTextView4;
        this.fifthTextView = appCompatTextView5;
        this.sixthTextView = appCompatTextView6;
        this.seventhTextView = appCompatTextView7;
        this.profileContentInclude = profileContentBinding;
        LoadingErrorShimmerBinding profileContentBinding2 = this.profileContentInclude;
        if (profileContentBinding2 != null) {
            setContainedBinding(profileContentBinding2);
        }
        // The id-based names reuse the same arguments, so each refers to the same view as its
        // generic twin.
        this.btnGetVoucher = appCompatButton;
        this.containerButtonPayment = relativeLayout;
        this.layoutList = filterIncludeBinding;
        this.etVoucher = textInputEditText;
        this.tilVoucher = customTextInputLayout;
        this.viewState = profileContentBinding;
        this.btnPayment = appCompatButton2;
        this.cardPaymentDetail = cardView;
        this.cardVoucher = cardView2;
        this.tvAddOnPrice = appCompatTextView;
        this.tvLabelAddOn = appCompatTextView2;
        this.tvLabelProgram = appCompatTextView3;
        this.tvLabelVoucher = appCompatTextView4;
        this.tvProgramPrice = appCompatTextView5;
        this.tvTotalPrice = appCompatTextView6;
        this.tvVoucherPrice = appCompatTextView7;
        // Role names are read from the generic fields above, so these lines must stay below those
        // assignments. The match is not positional: titleText is firstTextView (tvAddOnPrice),
        // while hintText is thirdTextView (tvLabelProgram).
        this.hintText = this.thirdTextView;
        this.messageText = this.secondTextView;
        this.errorText = this.fourthTextView;
        this.counterText = this.fifthTextView;
        this.titleText = this.firstTextView;
        this.captionText = this.sixthTextView;
        this.footerText = this.seventhTextView;
        this.inputField = this.editText;
        // positiveButton is btnGetVoucher and negativeButton is btnPayment.
        this.positiveButton = this.firstButton;
        this.negativeButton = this.secondButton;
        this.ratingInclude = this.filterInclude;
        this.footerInclude = this.profileContentInclude;
    }
}
