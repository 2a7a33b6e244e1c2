/*
 * Holds the views of a portfolio content form and its included view_state binding as final fields.
 * A subclass constructor casts each one out of the mapped view slots and passes it in. Every view
 * except two is stored twice, once under a generic name and once under its layout name, and both
 * fields refer to the same object, so reading either gives the same view. The layoutSpare and
 * checkTerms arguments are stored only as containerContent and cbShowPortofolio. The included
 * binding is registered as contained only when it is not null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

/**
 * Base binding for the portfolio content form: inputs, their wrapping input layouts, action buttons and a
 * progress container, exposed as final fields.
 */
public abstract class FragmentPortofolioContentBinding extends ViewDataBinding {

    /**
     * buttonFirst, buttonSecond and buttonThird are also exposed as btnCancel, btnSave and
     * btnUpdate, in that order, so each button can be reached under two names.
     */
    public final AppCompatButton buttonFirst;
    public final AppCompatButton buttonSecond;
    public final AppCompatButton buttonThird;
    public final LinearLayout layoutCheckout;
    public final LinearLayout layoutDetails;
    public final RelativeLayout layoutHeader;
    public final LinearLayout layoutFooter;
    /**
     * The name input is also etDescription and the phone input is etTitle; code using either name
     * works on the same view.
     */
    public final TextInputEditText inputName;
    public final TextInputEditText inputPhone;
    public final FrameLayout containerProgress;
    public final AppCompatImageView iconInfo;
    public final RelativeLayout layoutNote;
    /**
     * Exposed as tilDescription, matching inputName's alias etDescription; inputLayoutPhone
     * likewise becomes tilTitle.
     */
    public final CustomTextInputLayout inputLayoutName;
    public final CustomTextInputLayout inputLayoutPhone;
    public final AppCompatTextView textTerms;
    public final AppCompatTextView textError;
    /**
     * May be null; the constructor then skips setContainedBinding, and viewState is null too.
     */
    public final LoadingErrorShimmerBinding includedToolbar;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnSave;
    public final AppCompatButton btnUpdate;
    public final LinearLayout containerButton;
    public final RelativeLayout containerContent;
    public final LinearLayout containerEdit;
    public final RelativeLayout containerMain;
    public final LinearLayout containerView;
    public final TextInputEditText etDescription;
    public final TextInputEditText etTitle;
    public final FrameLayout frameContent;
    public final AppCompatImageView ivCover;
    public final CustomTextInputLayout tilDescription;
    public final CustomTextInputLayout tilTitle;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatButton btnCancel;
    /**
     * Has no generic-named counterpart; it is set only from the checkTerms argument.
     */
    public final AppCompatCheckBox cbShowPortofolio;

    /**
     * Several parameters share a type, so reordering them without updating every caller still
     * compiles but silently swaps views.
     */
    public FragmentPortofolioContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton buttonFirst, AppCompatButton buttonSecond,
                              AppCompatButton buttonThird, AppCompatCheckBox checkTerms, LinearLayout layoutCheckout,
                              RelativeLayout layoutSpare, LinearLayout layoutDetails, RelativeLayout layoutHeader,
                              LinearLayout layoutFooter, TextInputEditText inputName, TextInputEditText inputPhone,
                              FrameLayout containerProgress, AppCompatImageView iconInfo, RelativeLayout layoutNote,
                              CustomTextInputLayout inputLayoutName, CustomTextInputLayout inputLayoutPhone,
                              AppCompatTextView textTerms, AppCompatTextView textError,
                              LoadingErrorShimmerBinding includedToolbar) {
        // The field count is passed straight to ViewDataBinding; the subclass passes 1, matching
        // its one observed include.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.layoutCheckout = layoutCheckout;
        this.layoutDetails = layoutDetails;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.containerProgress = containerProgress;
        this.iconInfo = iconInfo;
        this.layoutNote = layoutNote;
        this.inputLayoutName = inputLayoutName;
        this.inputLayoutPhone = inputLayoutPhone;
        this.textTerms = textTerms;
        this.textError = textError;
        this.includedToolbar = includedToolbar;
        // The toolbar include is linked back to this binding, so a rebind it requests runs through
        // the outer binding. It is skipped when the include is null.
        if (includedToolbar!=null)
            setContainedBinding(includedToolbar);
        // These assignments copy references only, so each alias and its generic field name one
        // view, and since all are final the pairs can never drift apart.
        this.btnSave = buttonSecond;
        this.btnUpdate = buttonThird;
        this.containerButton = layoutCheckout;
        // containerContent is the only field that receives layoutSpare; there is no generic-named
        // field for it.
        this.containerContent = layoutSpare;
        this.containerEdit = layoutDetails;
        // containerMain and layoutHeader share one view, which the subclass fills from slot 8.
        this.containerMain = layoutHeader;
        this.containerView = layoutFooter;
        this.etDescription = inputName;
        this.etTitle = inputPhone;
        this.frameContent = containerProgress;
        this.ivCover = iconInfo;
        this.tilDescription = inputLayoutName;
        this.tilTitle = inputLayoutPhone;
        this.tvDescription = textTerms;
        this.tvTitle = textError;
        this.viewState = includedToolbar;
        this.btnCancel = buttonFirst;
        this.cbShowPortofolio = checkTerms;
    }



}
