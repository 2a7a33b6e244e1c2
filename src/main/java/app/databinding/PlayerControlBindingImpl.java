/*
 * Turns the player controls layout into typed view fields and binds no values. The public
 * constructor has mapBindings collect the view tree into ten slots through viewIdMap. The private
 * constructor then passes slots 1 to 9 to the superclass, keeps slot 0 as rootLayout and calls
 * invalidateAll. After that, dirtyFlags stays nonzero until executeBindings clears it, and
 * hasPendingBindings reports exactly that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import mu.sekolah.android.R;

/**
 * No bound expressions: the flags only mark a pending pass.
 */
public class PlayerControlBindingImpl extends PlayerControlBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array, which must match the
     * indexes the private constructor casts.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container_toolbar, 1);
        viewIdMap.put(R.id.iv_arrow_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.exo_play, 4);
        viewIdMap.put(R.id.exo_pause, 5);
        viewIdMap.put(R.id.exo_position, 6);
        viewIdMap.put(R.id.exo_duration, 7);
        viewIdMap.put(R.id.btn_fullscreen, 8);
        viewIdMap.put(R.id.exo_progress, 9);
    }

    // views
    public final FrameLayout rootLayout;

    public PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root and 1 to 9 come from viewIdMap, so 9 + 1 = 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The first is slot
        // 8, btn_fullscreen. Changing either list breaks these casts at runtime.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[8]
                , (RelativeLayout) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (DefaultTimeBar) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this instance lets the data binding library find this binding
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set dirtyFlags to -1 by this point, and this call
        // replaces it with 1, so a new binding starts with one pending pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so nothing is observed and no change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are only zeroed, never read, so after this hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }
}
