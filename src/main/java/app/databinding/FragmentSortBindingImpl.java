/*
 * Concrete binding for a sort sheet with a close button, a title and a list, and with no
 * variables, includes or observed fields. The constructor maps the tree into four slots and passes
 * slots 1 to 3 to the RecyclerListBinding superclass. mDirtyFlags only records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mu.sekolah.android.R;

public class FragmentSortBindingImpl extends RecyclerListBinding {
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;
	// views
	public final ConstraintLayout containerRoot;

	static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.btn_close, 1);
sViewsWithIds.put(R.id.tv_title, 2);
sViewsWithIds.put(R.id.rv_filter, 3);}

	public FragmentSortBindingImpl(DataBindingComponent bindable, View NULL) {
// No includes are passed, so slot 0 is the root and slots 1 to 3 come from sViewsWithIds.
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 4, null, sViewsWithIds);
super(bindable, NULL, 0, (AppCompatImageView) V[1], (RecyclerView) V[3], (AppCompatTextView) V[2]);
this.containerRoot = (ConstraintLayout) V[0];
this.containerRoot.setTag(null);
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
// invalidateAll sets flag 1 and requests a rebind, so the binding starts out pending.
invalidateAll();}

	@Override
	public void executeBindings() {
synchronized(this) {
    // Nothing is bound, so clearing the flag is the whole pass.
    this.mDirtyFlags = 0L;
}}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}

return false;}}

	@Override
	public void invalidateAll() {
synchronized(this) {
    this.mDirtyFlags = 0x1L;
}
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
// No fields are observed, so no change ever marks this binding dirty.
return false;
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
