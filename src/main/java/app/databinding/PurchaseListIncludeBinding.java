package app.databinding;

import android.view.View;

/**
 * The section_purchase_list include as HistoryDetailBinding types it; the mapper builds
 * ListIncludeBinding for section_purchase_list, which extends this class.
 */
public abstract class PurchaseListIncludeBinding extends SingleIncludeBinding {

    public PurchaseListIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerContainerBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount, includedLayout);
    }
}
