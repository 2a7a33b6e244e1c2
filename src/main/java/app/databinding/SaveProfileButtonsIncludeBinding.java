package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The layout_save_profile include as the bindings that include it type it; the mapper builds
 * SaveUserButtonsBinding for layout_save_profile, which extends this class.
 */
public abstract class SaveProfileButtonsIncludeBinding extends DualButtonBinding {

    public SaveProfileButtonsIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnPositive, AppCompatButton btnNegative) {
        super(_bindingComponent, _root, _localFieldCount, btnPositive, btnNegative);
    }
}
