/*
 * Binds an add-on history row: mapBindings collects the root layout, avatar, title and price
 * views, the three children go to TwoTextBinding, and the root is kept here. There are no
 * variables, so the dirty flag only marks a rebind as due until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import mu.sekolah.android.R;

public class ItemHistoryAddonBindingImpl extends TwoTextBinding {

	/**
	 * Slots 1 to 3 by layout id; slot 0 is the root, so mapBindings is asked for 4 entries.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	public final RelativeLayout rootLayout;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.iv_addon_avatar, 1);
		viewIds.put(R.id.tv_addon_title, 2);
		viewIds.put(R.id.tv_addon_price, 3);
	}

	public ItemHistoryAddonBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
	}

	private ItemHistoryAddonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 (tv_addon_price) goes before slot 2 (tv_addon_title), and both are
		// AppCompatTextView, so swapping them compiles but binds each text view to the other's
		// superclass field.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
		rootLayout = (RelativeLayout) bindings[0];
		// Clears the layout tag that mapBindings used to find the root.
		rootLayout.setTag(null);
		// mark the root view as bound to this binding
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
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
	public boolean onFieldChange(int index, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so a pass only clears the flag, and hasPendingBindings is false
			// afterwards.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
