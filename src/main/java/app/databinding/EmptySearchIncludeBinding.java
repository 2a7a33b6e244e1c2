package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The layout_empty_search include as the bindings that include it type it; the mapper builds
 * DescriptionBinding for layout_empty_search, which extends this class.
 */
public abstract class EmptySearchIncludeBinding extends RelativeTitleBinding {

    public EmptySearchIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlRoot, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount, rlRoot, tvTitle);
    }
}
