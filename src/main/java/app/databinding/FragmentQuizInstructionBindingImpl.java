/*
 * Binds a quiz instruction screen whose layout holds eight fixed views plus one included
 * view_state layout, and it evaluates no binding expressions of its own. The constructor maps the
 * view tree into a nine-slot array and hands the typed views to the superclass. A bit set in
 * mDirtyFlags records pending work: 0x2 comes from invalidateAll and 0x1 from a change in the
 * included binding. executeBindings clears those bits and re-runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class FragmentQuizInstructionBindingImpl extends ToolbarActionBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;

	static {
// The root at index 0 holds one include, view_state, whose binding lands at slot 1 of the
// nine-slot array.
sIncludes = new ViewDataBinding.IncludedLayouts(9);sIncludes.setIncludes(0, new String[]{"view_state"}, new int[]{1}, new int[]{R.layout.
view_state});
// Each id maps to the array slot that the constructor casts and passes on, so slot numbers here
// must match the casts there.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.container_header, 2);
sViewsWithIds.put(R.id.iv_quiz_intro, 3);
sViewsWithIds.put(R.id.customTextView4, 4);
sViewsWithIds.put(R.id.btn_back, 5);
sViewsWithIds.put(R.id.tv_description, 6);
sViewsWithIds.put(R.id.container_button, 7);
sViewsWithIds.put(R.id.btn_start, 8);}

	public FragmentQuizInstructionBindingImpl(DataBindingComponent bindable, View NULL) {
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 9, sIncludes, sViewsWithIds);
// The count 1 reserves local field 0, which onFieldChange treats as the included binding.
super(bindable, NULL, 1, (AppCompatImageButton) V[5], (AppCompatButton) V[8], (RelativeLayout) V[7], (RelativeLayout) V[2], (RelativeLayout) V[0], (AppCompatTextView) V[4], (AppCompatImageView) V[3], (AppCompatTextView) V[6], (ViewStateBinding) V[1]);
this.layoutToolbar.setTag(null);
// Tagging the root lets this binding be found again from its view.
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	/**
	 * Only field id 0 marks bit 0x1 and reports a change; any other id is ignored and returns
	 * false.
	 */
	private boolean onChangeIncludedProgress(ViewStateBinding obj, int index) {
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
    // Nothing is evaluated here, so the flags are simply reset before the included binding runs.
    this.mDirtyFlags = 0L;
}
executeBindingsOn(this.includedProgress);}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}}

// Work still pending in the included binding counts as pending here too.
if(this.includedProgress.hasPendingBindings()) {
    return true;
}

return false;}

	@Override
	public void invalidateAll() {
synchronized(this) {
    // Assigns instead of ORing, so any earlier 0x1 bit is dropped in favor of 0x2.
    this.mDirtyFlags = 0x2;
}
this.includedProgress.invalidateAll();
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
switch(localFieldId) {
case 0:
    return onChangeIncludedProgress((ViewStateBinding) object, fieldId);
}
return false;
}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
// Passing the owner on keeps the included binding on the same lifecycle as this one.
this.includedProgress.setLifecycleOwner(lifecycleOwner);
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every id is rejected.
		return false;
	}
}
