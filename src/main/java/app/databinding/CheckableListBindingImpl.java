/*
 * Binds a checkable list row and loads its avatar image from the text variable. Views are gathered
 * into a twelve-slot array and passed to the superclass. Slots 0 and 1 are not in sViewsWithIds,
 * so they come from binding tags, and slots 2 to 11 come from view ids. setText stores the value,
 * marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2. executeBindings
 * snapshots and clears the flags under the lock, then calls BindingAdapters.loadImage when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class CheckableListBindingImpl extends CheckableListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cb_dummy, 2);
        sViewsWithIds.put(R.id.container_main, 3);
        sViewsWithIds.put(R.id.cb_program, 4);
        sViewsWithIds.put(R.id.container_info_program, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_program_activity, 8);
        sViewsWithIds.put(R.id.disable_background, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
    }

    public CheckableListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private CheckableListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[2], (CheckBox) bindings[4], (LinearLayout) bindings[5], (RelativeLayout) bindings[3], (View) bindings[9], (RoundRectImageView) bindings[1], (AppCompatImageView) bindings[11], (RecyclerView) bindings[10], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);
        this.avatar.setTag(null);
        // Slot 0 is the row's root RelativeLayout, kept in this class's own field instead of the
        // superclass.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and zeroed inside one lock. A setText that lands during the
            // rebind then re-marks its bit and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers both bits. After construction dirty is 2, and 2 & 3 = 2 loads the image
        // with whatever text holds. After setText dirty is 1, and 1 & 3 = 1 loads it again.
        if ((dirty & 3) != 0) {
            app.binding.BindingAdapters.loadImage(this.avatar, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
