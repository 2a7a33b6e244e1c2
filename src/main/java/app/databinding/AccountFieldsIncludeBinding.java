package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import mu.sekolah.android.widget.CustomTextInputLayout;

/**
 * The include_layout_account_all include as the bindings that include it type it; the mapper
 * builds UserContactFormBinding for include_layout_account_all, which extends this class.
 */
public abstract class AccountFieldsIncludeBinding extends FormInputBinding {

    public AccountFieldsIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, CustomTextInputLayout firstInputLayout, CustomTextInputLayout secondInputLayout, CustomTextInputLayout thirdInputLayout, AppCompatTextView errorView) {
        super(_bindingComponent, _root, _localFieldCount, firstInput, secondInput, thirdInput, firstInputLayout, secondInputLayout, thirdInputLayout, errorView);
    }
}
