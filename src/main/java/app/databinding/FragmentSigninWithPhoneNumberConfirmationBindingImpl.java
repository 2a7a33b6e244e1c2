/*
 * Concrete binding for a PIN-confirmation layout that has no variables and one included view_state
 * layout. The public constructor maps the inflated tree into eight slots, hands the views to the
 * PinEntryBinding superclass and then tags the root with this binding. dirtyFlags tracks pending
 * work: invalidateAll and a change reported by the include set bits, and executeBindings clears
 * them. Lifecycle, invalidate and execute calls are each passed on to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;
import mu.sekolah.android.widget.PinEntryEditText;

public class FragmentSigninWithPhoneNumberConfirmationBindingImpl extends PinEntryBinding {
	// The includes under the names this class uses for them.
	public final LoadingErrorShimmerBinding include;

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	/**
	 * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 2.
	 */
	public long dirtyFlags = -1;
	public final RelativeLayout rootLayout;
	static {
		includes = new ViewDataBinding.IncludedLayouts(8);
		// Slot 0, the root, contains one include named view_state, which mapBindings places in
		// slot 1. The viewIds entries below put the other views in slots 2 to 7.
		includes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.view_state});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.scroll_view, 2);
		viewIds.put(R.id.container_main, 3);
		viewIds.put(R.id.tv_otpinfo, 4);
		viewIds.put(R.id.input_otp, 5);
		viewIds.put(R.id.tv_error_message, 6);
		viewIds.put(R.id.btn_resend, 7);
	}

	public FragmentSigninWithPhoneNumberConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The size 8 matches the slots used: root 0, include 1, and the six id-mapped views 2 to
		// 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
	}

	private FragmentSigninWithPhoneNumberConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count, the single observed slot that onFieldChange handles as
		// index 0.
		super(bindingComponent, root, 1, (AppCompatButton) bindings[7], (LinearLayout) bindings[3], (PinEntryEditText) bindings[5], (NestedScrollView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (ViewStateBinding) bindings[1]);
		this.include = this.profileContentBinding;
		rootLayout = (RelativeLayout) bindings[0];
		// Clears the tag the root was inflated with, now that the views are mapped.
		rootLayout.setTag(null);
		// mark the root view as bound to this binding
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets bit 2, so hasPendingBindings reports true until executeBindings resets the
			// flags to 0.
			dirtyFlags = 2;
		}
		include.invalidateAll();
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
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		include.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int index, Object object, int fieldId) {
		switch (index) {
			case 0 :
				// Only index 0 is observed; any other index returns false and marks nothing dirty.
				return onChangeInclude((ViewStateBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInclude(ViewStateBinding Include, int fieldId) {
		// fieldId 0 ORs in bit 1. For example, flags at 0 become 1, which hasPendingBindings then
		// reports as pending. Any other field id returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clears every bit before the include is bound, since nothing else is bound here.
			dirtyFlags = 0;
		}
		// let the included layout bind as well
		executeBindingsOn(include);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is refused with false.
		return false;
	}
}
