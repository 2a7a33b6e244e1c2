/*
 * Binds a card with an icon and two text views: the icon is loaded from a title string, and the
 * texts come from two LiveData values on an item view model. setTitle, setItem and the LiveData
 * observers each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes all
 * pending bits at once and reruns only the branches those bits select. Those branches also
 * register observers on the item's LiveData, so a later value change comes back through
 * onFieldChange.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

public class CardTextBinding extends app.databinding.ItemSelectionBinding {

    /**
     * Bits follow the flag mapping below: 0x1 primary LiveData, 0x2 secondary LiveData, 0x4 title,
     * 0x8 item, 0x10 full refresh. It starts at -1 so every bit is set until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView cardRoot;

    public CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 4-slot array: slot 0 the card, 1 the icon, 2 and
        // 3 the texts. This layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clears the tag that mapBindings used to find each view, so the views carry no binding
        // tags afterwards.
        this.icon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeItemPrimary(MutableLiveData ItemPrimary, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Returning true makes the library
        // schedule a rebind, which executeBindings answers by rereading the primary value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSecondary(MutableLiveData ItemSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // title
        java.lang.String title = mTitle;
        // item
        mu.sekolah.android.ui.event.list2.EventItemViewModel item = mItem;
        // read item == null ? null : item.primary
        java.lang.String itemPrimaryD = null;
        // read item == null ? null : item.secondary
        java.lang.String itemSecondaryD = null;
        // item == null ? null : item.primary
        MutableLiveData<java.lang.String> itemPrimary = null;
        // item == null ? null : item.secondary
        MutableLiveData<java.lang.String> itemSecondary = null;

        // Every mask includes 0x10, so a full refresh runs every branch. Example: a primary
        // LiveData change sets 0x1. Here 0x1 & 0x19 matches but 0x1 & 0x1a does not, so only the
        // primary value is reread and only secondaryText is rebound. setItem sets 0x8, which
        // matches both masks and re-registers both observers.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                itemPrimary = ((item == null) ? (null) : (item.getTitle()));
                // Puts the observer in local field slot 0 on the current LiveData, so its changes
                // arrive in onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, itemPrimary);
                if (itemPrimary != null) {
                    itemPrimaryD = itemPrimary.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                itemSecondary = ((item == null) ? (null) : (item.getSummary()));
                updateLiveDataRegistration(1, itemSecondary);
                if (itemSecondary != null) {
                    itemSecondaryD = itemSecondary.getValue();
                }
            }
        }
        // The icon reloads only on setTitle (0x4) or a full refresh. Title is null until setTitle
        // is called.
        if ((dirtyFlags & 0x14L) != 0) {
            app.binding.BindingAdapters.loadImage(this.icon, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.BindingAdapters.bindText(this.primaryText, itemSecondary);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            app.binding.BindingAdapters.bindText(this.secondaryText, itemPrimary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending specific bits are replaced by the single
            // full-refresh bit, which every branch mask matches anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the ones passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItemPrimary((MutableLiveData) object, fieldId);
            case 1:
                return onChangeItemSecondary((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        // The lock guards mDirtyFlags against executeBindings clearing it at the same moment. The
        // field write above is outside the lock.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(mu.sekolah.android.ui.event.list2.EventItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item.primary
        flag 1 (0x2L): item.secondary
        flag 2 (0x4L): title
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
