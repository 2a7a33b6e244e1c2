/*
 * Binds a card layout whose one String variable, caption, is loaded into imageView. The public
 * constructor finds the views with mapBindings and passes them by slot index to
 * ImageHeaderBinding. setCaption, or setVariable with id 3, marks the caption dirty and requests a
 * rebind. executeBindings later reads and clears the dirty bits and calls
 * BindingAdapters.loadImage. The shared state is mDirtyFlags, guarded by synchronizing on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.RoundRectImageView;

public class ProgramInfoBinding extends ImageHeaderBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root card and the
     * image, are absent here and are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_info_program, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.container_add_on, 5);
        sViewsWithIds.put(R.id.tv_program_activity, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.tv_subtotal, 8);
    }
    /**
     * Bit 0x1 means caption changed and 0x2 means rebind everything. The starting value -1 has
     * every bit set until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView mboundView0;

    public ProgramInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, one more than the highest index (8) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, indexed as in sViewsWithIds
    private ProgramInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (RoundRectImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // Clears the tags that were used to locate the image and the root card, once they are
        // found.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library look up this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first bind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // 3 is caption's id; any other id returns false. A value that is not a String throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setCaption((String) viewModel);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCaption(String Caption) {
        // Stores the value first, then sets bit 0x1, notifies property id 3 and requests the
        // rebind.
        this.caption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setCaption call that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String captionValue = caption;
        // Either bit triggers loading. After construction the flags are 0x2, and after setCaption
        // they are 0x3; both are nonzero when masked with 0x3, while a pass with 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, captionValue);
        }
    }
}
