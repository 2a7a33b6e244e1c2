/*
 * Binding for a layout with a root ConstraintLayout, a RecyclerView and an answer button, stored
 * in the fields of ButtonRecyclerListBinding. It has no variables and observes no fields, so its
 * binding cycle only sets and clears a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FragmentQuizAnswerSelectableBindingImpl extends ButtonRecyclerListBinding {

	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	static {
		viewIds = new SparseIntArray();
		// Slot 0 is the root; the recycler and the answer button are found by id and land in slots
		// 1 and 2 of the three-slot array.
		viewIds.put(R.id.recyclerView, 1);
		viewIds.put(R.id.btn_answer, 2);
	}

	public FragmentQuizAnswerSelectableBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The views are mapped first so that the array can be handed to the private constructor
		// and on to super.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
	}

	private FragmentQuizAnswerSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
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
			// No view is written here; a pass only clears the flag, after which hasPendingBindings
			// returns false.
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
