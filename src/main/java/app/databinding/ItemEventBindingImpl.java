/*
 * Binds an event row: title is loaded as the image of image, and the title LiveData of item is
 * shown in label and observed. Flag bit 1 marks a change reported by that LiveData, bit 2
 * setTitle, bit 4 setItem and bit 8 invalidateAll. executeBindings takes the flags under the lock
 * and redraws each view only when a bit it depends on is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.imageview.ShapeableImageView;

import app.data.model.EventItemViewModel;
import app.binding.BindingAdapters;

public class ItemEventBindingImpl extends ItemEventBinding {
    public long dirtyFlags = -1;

    public ItemEventBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There is no id map, so all three slots are found by binding tag, and the constructor
        // clears each of those tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ItemEventBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which holds the item's title LiveData.
        super(dataBindingComponent, view, 1, (LinearLayout) bindings[0], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.container.setTag((Object) null);
        this.image.setTag((Object) null);
        this.label.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            // OR keeps other pending bits; for example, setItem followed by setTitle leaves 6.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(EventItemViewModel eventItemViewModel) {
        this.item = eventItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Follows the same pattern as setTitle, with id 19 for item.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only slot 0 is observed. A report there with field id 0 sets bit 1 so the label is
        // redrawn, and the method returns true to accept it.
        if (i != 0) {
            return false;
        }
        MutableLiveData liveDataValue = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> liveDataValue = null;
        String str2 = this.title;
        EventItemViewModel eventItemViewModel = this.item;
        // Mask 10 is bits 2 and 8 (title, full pass), and mask 13 is bits 1, 4 and 8 (LiveData,
        // item, full pass). Example: setItem alone gives 4; 4 & 10 = 0 skips the image, and 4 & 13
        // = 4 updates the label.
        long j2 = j & 10;
        long j3 = j & 13;
        if (j3 != 0) {
            if (eventItemViewModel != null) {
                liveDataValue = eventItemViewModel.getTitle();
            }
            // Registering on every label pass makes slot 0 follow the current item's LiveData; a
            // null item passes null.
            updateLiveDataRegistration(0, liveDataValue);
            if (liveDataValue != null) {
                String str = liveDataValue.getValue();
            }
        }
        if (j2 != 0) {
            BindingAdapters.loadImage(this.image, str2);
        }
        // This runs under the same mask as the registration above, so label is given the same
        // LiveData that slot 0 now observes.
        if (j3 != 0) {
            BindingAdapters.setLiveText(this.label, liveDataValue);
        }
    }

    /**
     * Returns false for every id, so item and title are set only through their setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
