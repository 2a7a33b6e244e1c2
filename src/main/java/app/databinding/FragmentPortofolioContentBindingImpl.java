/*
 * Binds a portfolio content layout with a cover, an edit form, a read-only view and action
 * buttons, plus one included view_state layout observed as local field 0. mapBindings builds
 * nineteen slots: the root at 0, the include at 1 and plain views at 2 to 18. A change reported by
 * the include sets bit 1, and invalidateAll sets bit 2. The flags and the include are handled
 * together in every rebind, pending check, invalidate and lifecycle change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.textfield.TextInputEditText;

import mu.sekolah.android.widget.CustomTextInputLayout;

public class FragmentPortofolioContentBindingImpl extends FragmentPortofolioContentBinding {
	/**
	 * Marks slot 1 as the view_state include placed under the root view in slot 0.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;

	static {
sIncludes = new ViewDataBinding.IncludedLayouts(19);sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{mu.sekolah.android.R.layout.view_state});
sViewsWithIds = new SparseIntArray();
// Each listed id gets the slot shown, and slots 2 to 18 are each used once.
sViewsWithIds.put(mu.sekolah.android.R.id.container_content, 2);
sViewsWithIds.put(mu.sekolah.android.R.id.frame_content, 3);
sViewsWithIds.put(mu.sekolah.android.R.id.iv_cover, 4);
sViewsWithIds.put(mu.sekolah.android.R.id.container_button, 5);
sViewsWithIds.put(mu.sekolah.android.R.id.btn_save, 6);
sViewsWithIds.put(mu.sekolah.android.R.id.btn_cancel, 7);
sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 8);
sViewsWithIds.put(mu.sekolah.android.R.id.container_edit, 9);
sViewsWithIds.put(mu.sekolah.android.R.id.cb_show_portofolio, 10);
sViewsWithIds.put(mu.sekolah.android.R.id.btn_update, 11);
sViewsWithIds.put(mu.sekolah.android.R.id.til_title, 12);
sViewsWithIds.put(mu.sekolah.android.R.id.et_title, 13);
sViewsWithIds.put(mu.sekolah.android.R.id.til_description, 14);
sViewsWithIds.put(mu.sekolah.android.R.id.et_description, 15);
sViewsWithIds.put(mu.sekolah.android.R.id.container_view, 16);
sViewsWithIds.put(mu.sekolah.android.R.id.tv_title, 17);
sViewsWithIds.put(mu.sekolah.android.R.id.tv_description, 18);}

	public FragmentPortofolioContentBindingImpl(DataBindingComponent bindable, View NULL) {
// Builds the nineteen-slot array first, so its elements can be cast and passed to the base
// constructor.
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 19, sIncludes, sViewsWithIds);
// One observed local field, the include in V[1]. V[0] is the root RelativeLayout, and the other
// arguments follow the base constructor's parameter order; for example, V[7] btn_cancel comes
// before V[6] btn_save.
super(bindable, NULL, 1, (AppCompatButton) V[7], (AppCompatButton) V[6], (AppCompatButton) V[11], (AppCompatCheckBox) V[10], (LinearLayout) V[5], (RelativeLayout) V[2], (LinearLayout) V[9], (RelativeLayout) V[8], (LinearLayout) V[16], (TextInputEditText) V[15], (TextInputEditText) V[13], (FrameLayout) V[3], (AppCompatImageView) V[4], (RelativeLayout) V[0], (CustomTextInputLayout) V[14], (CustomTextInputLayout) V[12], (AppCompatTextView) V[18], (AppCompatTextView) V[17], (ViewStateBinding) V[1]);
this.layoutNote.setTag(null);
// Stores this binding on the root view under the library's dataBinding tag.
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	/**
	 * Field id 0 from the include sets bit 1 and reports the change as handled; other ids return
	 * false.
	 */
	private boolean onChangeIncludedToolbar(ViewStateBinding obj, int index) {
switch(index) {
case 0: {
    synchronized(this) {
            this.mDirtyFlags |= 0x1L;
    }
    return true;
}}

return false;
}

	@Override
	public void executeBindings() {
synchronized(this) {
    this.mDirtyFlags = 0L;
}
// The include's bindings run after this class's flags are cleared.
executeBindingsOn(this.includedToolbar);}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}}

// Pending work in the include makes this binding pending too.
if(this.includedToolbar.hasPendingBindings()) {
    return true;
}

return false;}

	@Override
	public void invalidateAll() {
synchronized(this) {
    this.mDirtyFlags = 0x2;
}
// Resets the include along with its parent, so a full rebind covers the include's views as well.
this.includedToolbar.invalidateAll();
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
switch(localFieldId) {
case 0:
    return onChangeIncludedToolbar((ViewStateBinding) object, fieldId);
}
return false;
}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
this.includedToolbar.setLifecycleOwner(lifecycleOwner);
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
