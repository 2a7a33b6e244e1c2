/*
 * Abstract holder for a profile form with two auto-complete fields, two edit texts, four custom
 * input layouts, a text view and an included loading/error binding. The constructor stores views
 * under generic names, layout names and caller names, so several fields can hold one object. The
 * include is registered as contained only when present.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView;
    public final AutoCompleteTextView autoCompleteTextView2;
    public final TextInputEditText textInputEditText;
    public final TextInputEditText textInputEditText2;
    public final CustomTextInputLayout customTextInputLayout;
    public final CustomTextInputLayout customTextInputLayout2;
    /**
     * No customTextInputLayout3 field exists; the third layout is stored only as
     * tilUserProfession.
     */
    public final CustomTextInputLayout customTextInputLayout4;
    public final LoadingErrorShimmerBinding profileContentBinding;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AutoCompleteTextView atvUserProfession;
    public final AutoCompleteTextView atvUserYearLevel;
    public final TextInputEditText etFullName;
    public final TextInputEditText etPhoneNumber;
    public final CustomTextInputLayout tilPhoneNumber;
    public final CustomTextInputLayout tilUserYearlevel;
    public final LoadingErrorShimmerBinding viewState;

    // The same views under the names the layout gives them (what the binding compiler names them).
    public final AppCompatTextView textView10;
    public final CustomTextInputLayout tilUserProfession;

    // The same views under the names the callers read them by.
    public final TextInputEditText etName;
    public final CustomTextInputLayout tilName;

    public TextInputFormBinding(Object obj, View view, int localFieldCount, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, AppCompatTextView appCompatTextView, CustomTextInputLayout customTextInputLayout, CustomTextInputLayout customTextInputLayout2, CustomTextInputLayout customTextInputLayout3, CustomTextInputLayout customTextInputLayout4, LoadingErrorShimmerBinding profileContentBinding) {
        super(obj, view, localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.textInputEditText = textInputEditText;
        this.textInputEditText2 = textInputEditText2;
        this.customTextInputLayout = customTextInputLayout;
        this.customTextInputLayout2 = customTextInputLayout2;
        this.customTextInputLayout4 = customTextInputLayout4;
        this.profileContentBinding = profileContentBinding;
        // A null include leaves both profileContentBinding and viewState null.
        if (profileContentBinding != null) {
            setContainedBinding(profileContentBinding);
        }
        // The first auto-complete field is the profession field, the second the year-level field.
        this.atvUserProfession = autoCompleteTextView;
        this.atvUserYearLevel = autoCompleteTextView2;
        // etFullName, etName and textInputEditText all refer to the first edit text; the second is
        // etPhoneNumber.
        this.etFullName = textInputEditText;
        this.etPhoneNumber = textInputEditText2;
        // The layouts map as: first to tilName and customTextInputLayout, second to
        // tilPhoneNumber, third to tilUserProfession only, fourth to tilUserYearlevel and
        // customTextInputLayout4.
        this.tilPhoneNumber = customTextInputLayout2;
        this.tilUserYearlevel = customTextInputLayout4;
        this.viewState = profileContentBinding;
        this.textView10 = appCompatTextView;
        this.tilUserProfession = customTextInputLayout3;
        this.etName = this.textInputEditText;
        this.tilName = this.customTextInputLayout;
    }
}
