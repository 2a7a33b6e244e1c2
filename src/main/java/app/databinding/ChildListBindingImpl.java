/*
 * Binds a layout whose root LinearLayout holds an included list and an included view-state block,
 * plus an empty-list text and an add button. Its dirty bits are set by invalidateAll and
 * onFieldChange and cleared by executeBindings. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also passes on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class ChildListBindingImpl extends ImageButtonRowBinding {
	// The includes under the names this class uses for them.
	public final RecyclerContainerBinding include;
	public final LoadingErrorShimmerBinding include2;

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	static {
		// Five slots in all: index 0 is the root, 1 and 2 are the two includes placed inside view
		// 0, and 3 and 4 are the plain views listed in viewIds.
		includes = new ViewDataBinding.IncludedLayouts(5);
		includes.setIncludes(0, new String[]{"layout_list", "view_state"}, new int[]{1, 2}, new int[]{R.layout.layout_list, R.layout.view_state});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_empty_list, 3);
		viewIds.put(R.id.btn_add_child, 4);
	}

	public ChildListBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
	}

	private ChildListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 2 matches the two includes watched in onFieldChange, and each array slot
		// is cast to the type its index was given in the static block.
		super(bindingComponent, root, 2, (AppCompatImageButton) bindings[4], (RecyclerListIncludeBinding) bindings[1], (LinearLayout) bindings[0], (AppCompatTextView) bindings[3], (ViewStateBinding) bindings[2]);
		this.include = this.recyclerContainerBinding;
		this.include2 = this.profileContentBinding;
		// Clears the tag that mapBindings read to place this view in the array.
		this.linearLayout.setTag(null);
		// mark the root view as bound to this binding
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 4 marks a full rebind, while bits 1 and 2 come from the include-change handlers.
			dirtyFlags = 4;
		}
		include.invalidateAll();
		include2.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (include.hasPendingBindings()) {
			return true;
		}
		if (include2.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		include.setLifecycleOwner(lifecycleOwner);
		include2.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		// Local field 0 is the view-state include and 1 is the list include; any other index
		// reports no change.
		switch (index) {
			case 0 :
				return onChangeInclude2((ViewStateBinding) object, fieldId);
			case 1 :
				return onChangeInclude((RecyclerListIncludeBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInclude2(ViewStateBinding Include2, int fieldId) {
		// Only field id 0 marks this binding dirty; any other id returns false, so the change is
		// not treated as handled.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInclude(RecyclerListIncludeBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// The flags are cleared without being read, so their bits only matter to
			// hasPendingBindings.
			dirtyFlags = 0;
		}
		// let the included layouts bind as well
		executeBindingsOn(include);
		executeBindingsOn(include2);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No binding variables exist here, so every id is rejected.
		return false;
	}
}
