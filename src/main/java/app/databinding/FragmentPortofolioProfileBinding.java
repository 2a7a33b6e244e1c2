/*
 * Holds the views of a portfolio profile form under two sets of names. The constructor stores four
 * edit texts, the form container and an optional view-state include under their parameter names,
 * then repeats them under the layout's names. The four input layouts are kept only under the
 * layout names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class FragmentPortofolioProfileBinding extends ViewDataBinding {

    // views
    public final LinearLayout llForm;
    // can be null
    public final ViewStateBinding layoutFooter;

    /**
     * The same objects as etProfileAboutMe, etProfileAge, etProfileInstitution and
     * etProfileUsername, in that order.
     */
    public final TextInputEditText etName,
            etEmail, etPhone, etAddress;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final LinearLayout containerMain;
    public final ViewStateBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final TextInputEditText etProfileAboutMe;
    public final TextInputEditText etProfileAge;
    public final TextInputEditText etProfileInstitution;
    public final TextInputEditText etProfileUsername;
    public final CustomTextInputLayout tilProfileAboutMe;
    public final CustomTextInputLayout tilProfileAge;
    public final CustomTextInputLayout tilProfileInstitution;
    public final CustomTextInputLayout tilProfileUsername;

    /**
     * Views are matched by position, so etName becomes etProfileAboutMe and tilName becomes
     * tilProfileAboutMe.
     */
    public FragmentPortofolioProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llForm, TextInputEditText etName,
            TextInputEditText etEmail, TextInputEditText etPhone,
            TextInputEditText etAddress, CustomTextInputLayout tilName,
            CustomTextInputLayout tilEmail, CustomTextInputLayout tilPhone,
            CustomTextInputLayout tilAddress, ViewStateBinding layoutFooter
    ) {

        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etAddress = etAddress;

        this.llForm = llForm;

        this.layoutFooter = layoutFooter;
        // The include is registered as a contained binding only when it is present; otherwise
        // layoutFooter and viewState are both null.
        if (layoutFooter != null)
            setContainedBinding(layoutFooter);
        this.containerMain = llForm;
        this.viewState = layoutFooter;
        this.etProfileAboutMe = etName;
        this.etProfileAge = etEmail;
        this.etProfileInstitution = etPhone;
        this.etProfileUsername = etAddress;
        // tilName through tilAddress have no fields of their own, so these aliases are the only
        // references kept to them.
        this.tilProfileAboutMe = tilName;
        this.tilProfileAge = tilEmail;
        this.tilProfileInstitution = tilPhone;
        this.tilProfileUsername = tilAddress;
    }
}
