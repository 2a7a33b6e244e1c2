/*
 * Binds a layout with a ConstraintLayout root, a title text and a content RecyclerView, and holds
 * no variables or observed fields. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings, which does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class SectionListBindingImpl extends RecyclerHeaderBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_title, 1);
		viewIds.put(R.id.rv_content, 2);
	}

	public SectionListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Three slots: 0 is the root, and 1 and 2 are the ids listed in viewIds; null means there
		// are no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private SectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 0 matches onFieldChange, which reports no change for any index. The list
		// is slot 2 and the title is slot 1, and they are passed in that order.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
		constraintLayout.setTag(null);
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
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
