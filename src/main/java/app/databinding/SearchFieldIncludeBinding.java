package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The layout_search include as the bindings that include it type it; the mapper builds
 * SearchFieldIncludeBindingImpl for layout_search, which extends this class.
 */
public abstract class SearchFieldIncludeBinding extends LayoutSearchBinding {

    public SearchFieldIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, AppCompatEditText searchInput, AppCompatImageView clearButton, AppCompatImageView searchIcon, View scanButton) {
        super(_bindingComponent, _root, _localFieldCount, container, searchInput, clearButton, searchIcon, scanButton);
    }
}
