package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The layout_toolbar_profile include as the bindings that include it type it; the mapper builds
 * ProfileToolbarIncludeBindingImpl for layout_toolbar_profile, which extends this class.
 */
public abstract class ProfileToolbarIncludeBinding extends LayoutToolbarProfileBinding {

    public ProfileToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatButton backButton, ConstraintLayout noInternetLayout, Toolbar toolbar, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount, appBar, backButton, noInternetLayout, toolbar, titleView);
    }
}
