/*
 * Binds a summary header whose root, at slot 0, contains one included layout_list binding at slot
 * 1 and five views found by id. The constructor maps the 7 views, passes the include and text
 * views to the HeaderInfoBinding superclass, tags the root and invalidates. mDirtyFlags uses bit
 * 0x1 for a change reported by the include at local field id 0 and bit 0x2 for full invalidation.
 * executeBindings clears the mask and forwards to includedInfo. hasPendingBindings checks the mask
 * first and then the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import mu.sekolah.android.R;

public class InstitutionSummaryBinding extends HeaderInfoBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps view ids to slots 2 to 6; the constructor casts by these slot numbers, so both must
	 * change together.
	 */
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;
	// views
	public final LinearLayout containerRoot;

	static {
// The include at slot 1 comes from layout_list, and the constructor casts that slot to
// RecyclerListIncludeBinding.
sIncludes = new ViewDataBinding.IncludedLayouts(7);sIncludes.setIncludes(0, new String[]{"layout_list"}, new int[]{1}, new int[]{R.layout.layout_list});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.container_creator, 2);
sViewsWithIds.put(R.id.appCompatTextView, 3);
sViewsWithIds.put(R.id.tv_institution, 4);
sViewsWithIds.put(R.id.tv_subtotal_label, 5);
sViewsWithIds.put(R.id.tv_subtotal, 6);}

	public InstitutionSummaryBinding(DataBindingComponent bindable, View NULL) {
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 7, sIncludes, sViewsWithIds);
super(bindable, NULL, 1, (AppCompatTextView) V[3], (RelativeLayout) V[2], (RecyclerListIncludeBinding) V[1], (AppCompatTextView) V[4], (AppCompatTextView) V[6], (AppCompatTextView) V[5]);
this.containerRoot = (LinearLayout) V[0];
this.containerRoot.setTag(null);
// Tagging the root with this binding lets DataBindingUtil.getBinding return it later.
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
invalidateAll();}

	private boolean onChangeIncludedInfo(RecyclerListIncludeBinding obj, int index) {
switch(index) {
case 0: {
    synchronized(this) {
            // Only field id 0 from the include marks this binding dirty; other ids return false.
            this.mDirtyFlags |= 0x1L;
    }
    return true;
}}

return false;
}

	@Override
	public void executeBindings() {
synchronized(this) {
    // Clearing before forwarding means a change raised during the include's rebind still leaves a
    // bit set.
    this.mDirtyFlags = 0L;
}
executeBindingsOn(this.includedInfo);}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
if(this.mDirtyFlags  !=  0) {
    return true;
}}

if(this.includedInfo.hasPendingBindings()) {
    return true;
}

return false;}

	@Override
	public void invalidateAll() {
synchronized(this) {
    // Setting the mask to 0x2 alone drops any 0x1 bit, because the include is invalidated as well.
    this.mDirtyFlags = 0x2;
}
this.includedInfo.invalidateAll();
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
switch(localFieldId) {
case 0:
    return onChangeIncludedInfo((RecyclerListIncludeBinding) object, fieldId);
}
return false;
}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
this.includedInfo.setLifecycleOwner(lifecycleOwner);
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
