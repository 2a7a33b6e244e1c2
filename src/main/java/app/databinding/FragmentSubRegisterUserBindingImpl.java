/*
 * Concrete binding for a user-registration form with no variables and one included view_state
 * layout. The constructor maps the tree into eleven slots, passes the form views to
 * TextInputFormBinding, keeps the include under the name include, and tags the root with this
 * binding. invalidateAll sets dirtyFlags to 2, a change on field 0 of the include ORs in 1, and
 * executeBindings clears the flags. Lifecycle, invalidate and execute calls are each passed on to
 * the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.R;
import mu.sekolah.android.widget.CustomTextInputLayout;

public class FragmentSubRegisterUserBindingImpl extends TextInputFormBinding {
	// The includes under the names this class uses for them.
	public final LoadingErrorShimmerBinding include;

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1;
	public final LinearLayout rootLayout;
	static {
		includes = new ViewDataBinding.IncludedLayouts(11);
		// The include sits inside the view at slot 1, the CustomTextInputLayout passed to super,
		// and mapBindings puts it in slot 2. The ids below fill slots 3 to 10.
		includes.setIncludes(1, new String[]{"view_state"}, new int[]{2}, new int[]{R.layout.view_state});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.textView10, 3);
		viewIds.put(R.id.et_full_name, 4);
		viewIds.put(R.id.til_user_profession, 5);
		viewIds.put(R.id.atv_user_profession, 6);
		viewIds.put(R.id.til_user_yearlevel, 7);
		viewIds.put(R.id.atv_user_year_level, 8);
		viewIds.put(R.id.til_phone_number, 9);
		viewIds.put(R.id.et_phone_number, 10);
	}

	public FragmentSubRegisterUserBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 11 covers the root at 0, the include's parent at 1, the include at 2 and the eight
		// id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
	}

	private FragmentSubRegisterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass fixes the argument order: slots 6 and 8 are the two
		// AutoCompleteTextViews, 4 and 10 the text fields, and 1, 9, 5 and 7 the input layouts.
		super(bindingComponent, root, 1, (AutoCompleteTextView) bindings[6], (AutoCompleteTextView) bindings[8], (TextInputEditText) bindings[4], (TextInputEditText) bindings[10], (AppCompatTextView) bindings[3], (CustomTextInputLayout) bindings[1], (CustomTextInputLayout) bindings[9], (CustomTextInputLayout) bindings[5], (CustomTextInputLayout) bindings[7], (ViewStateBinding) bindings[2]);
		this.include = this.profileContentBinding;
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		// customTextInputLayout is a superclass field whose inflation tag is cleared along with
		// the root's.
		customTextInputLayout.setTag(null);
		// mark the root view as bound to this binding
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 2 marks a full rebind. Because 0 means nothing is pending, hasPendingBindings
			// returns true until executeBindings runs.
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
		// Even when its own flags are clear, pending work in the include keeps this binding
		// pending.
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
				return onChangeInclude((ViewStateBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInclude(ViewStateBinding Include, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				// For example, flags at 0 become 1 after the include reports a change on field 0.
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// let the included layout bind as well
		executeBindingsOn(include);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id returns false.
		return false;
	}
}
