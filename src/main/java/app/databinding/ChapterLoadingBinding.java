/*
 * Binds a shimmer loading layout. The constructor resolves 13 views from the inflated root, three
 * of which are item_chapter_shimmer bindings included inside the header, and passes most of them
 * to the ShimmerListBinding superclass. Rebind state lives in the mDirtyFlags bit mask: bits 0x1,
 * 0x2 and 0x4 mark a change reported by one of the three includes, and 0x8 marks a full
 * invalidation. onFieldChange routes include events to per-include handlers that set those bits.
 * invalidateAll and executeBindings reset the mask and forward to the includes. hasPendingBindings
 * reports work from the mask or from any include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mu.sekolah.android.R;

public class ChapterLoadingBinding extends ShimmerListBinding {
	// The includes under the names this class uses for them.
	public final ItemChapterShimmerBinding includedShimmerFour;
	/**
	 * Tells mapBindings which slots hold included layouts: slot 1, the header, contains three
	 * includes at slots 2, 3 and 4.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its slot in the array that mapBindings fills, and the constructor reads
	 * slots 5 to 12 by these numbers, so both must change together.
	 */
	public static final SparseIntArray sViewsWithIds;
	// bit flags of pending rebinds
	public long mDirtyFlags = -1L;
	// views
	public final RelativeLayout containerRoot;

	public final LinearLayout layoutHeader;

	static {
// The 13 must equal the view count passed to mapBindings, which covers slots 0 to 12.
sIncludes = new ViewDataBinding.IncludedLayouts(13);
sIncludes.setIncludes(1, new String[]{"item_chapter_shimmer", "item_chapter_shimmer", "item_chapter_shimmer"}, new int[]{2, 3, 4}, new int[]{R.layout.item_chapter_shimmer, R.layout.item_chapter_shimmer, R.layout.item_chapter_shimmer});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.recycler_view, 5);
sViewsWithIds.put(R.id.container_loading, 6);
sViewsWithIds.put(R.id.layout_loading, 7);
sViewsWithIds.put(R.id.shimmer_view_container, 8);
sViewsWithIds.put(R.id.layout_error, 9);
sViewsWithIds.put(R.id.img_error_response, 10);
sViewsWithIds.put(R.id.tv_error_message, 11);
sViewsWithIds.put(R.id.btn_retry, 12);}

	public ChapterLoadingBinding(DataBindingComponent bindable, View NULL) {
Object[] V = ViewDataBinding.mapBindings(bindable, NULL, 13, sIncludes, sViewsWithIds);
// The 3 matches the local field ids 0–2 handled in k(). V[2], V[3] and V[4] are each cast to
// ItemChapterShimmerBinding.
super(bindable, NULL, 3, (AppCompatButton) V[12], (RelativeLayout) V[6], (AppCompatImageView) V[10], (ItemChapterShimmerBinding) V[2], (ItemChapterShimmerBinding) V[3], (ItemChapterShimmerBinding) V[4], (LinearLayout) V[9], (LinearLayout) V[7], (RecyclerView) V[5], (ShimmerFrameLayout) V[8], (AppCompatTextView) V[11]);
        this.includedShimmerFour = this.includedShimmerOne;
// Slot 0 is the root and slot 1 is the header that holds the three includes.
this.containerRoot = (RelativeLayout) V[0];
// Clears the tag that mapBindings read to locate this view.
this.containerRoot.setTag(null);
this.layoutHeader = (LinearLayout) V[1];
this.layoutHeader.setTag(null);
// Tagging the root with this binding lets DataBindingUtil.getBinding return it later.
NULL.setTag(androidx.databinding.library.R.id.dataBinding, this);
// Replaces the initial -1 mask with only the full-invalidation bit and schedules the first rebind.
invalidateAll();}

	private boolean onChangeIncludedShimmerFour(ItemChapterShimmerBinding obj, int index) {
switch(index) {
case 0: {
    synchronized(this) {
            // Bit 0x1 records a change from the include at local field id 0; any field id other
            // than 0 is ignored and returns false.
            this.mDirtyFlags |= 0x1L;
    }
    return true;
}}

return false;
}

	private boolean onChangeIncludedShimmerThree(ItemChapterShimmerBinding obj, int index) {
switch(index) {
case 0: {
    synchronized(this) {
            this.mDirtyFlags |= 0x2L;
    }
    return true;
}}

return false;
}

	private boolean onChangeIncludedShimmerTwo(ItemChapterShimmerBinding obj, int index) {
switch(index) {
case 0: {
    synchronized(this) {
            this.mDirtyFlags |= 0x4L;
    }
    return true;
}}

return false;
}

	@Override
	public void executeBindings() {
synchronized(this) {
    // The mask is cleared before forwarding, so an include that reports a change during its own
    // rebind sets a fresh bit that hasPendingBindings will still see.
    this.mDirtyFlags = 0L;
}
executeBindingsOn(this.includedShimmerFour);
executeBindingsOn(this.includedShimmerThree);
executeBindingsOn(this.includedShimmerTwo);}

	@Override
	public boolean hasPendingBindings() {
synchronized(this) {
// Checks its own bits first and then each include in turn; the first hit returns true.
if(this.mDirtyFlags  !=  0) {
    return true;
}}

if(this.includedShimmerFour.hasPendingBindings()) {
    return true;
}

if(this.includedShimmerThree.hasPendingBindings()) {
    return true;
}

if(this.includedShimmerTwo.hasPendingBindings()) {
    return true;
}

return false;}

	@Override
	public void invalidateAll() {
synchronized(this) {
    // Sets the mask to 0x8 alone and drops any per-include bits, because every include is
    // invalidated right after.
    this.mDirtyFlags = 0x8;
}
this.includedShimmerFour.invalidateAll();
this.includedShimmerThree.invalidateAll();
this.includedShimmerTwo.invalidateAll();
// requestRebind schedules executeBindings instead of running it immediately.
requestRebind();}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
// Ids 0, 1 and 2 are the three local fields declared by the 3 passed to super; any other id
// returns false.
switch(localFieldId) {
case 0:
    return onChangeIncludedShimmerFour((ItemChapterShimmerBinding) object, fieldId);
case 1:
    return onChangeIncludedShimmerThree((ItemChapterShimmerBinding) object, fieldId);
case 2:
    return onChangeIncludedShimmerTwo((ItemChapterShimmerBinding) object, fieldId);
}
return false;
}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
// Each include gets the same owner, so observers inside the includes follow the same lifecycle as
// this binding.
super.setLifecycleOwner(lifecycleOwner);
this.includedShimmerFour.setLifecycleOwner(lifecycleOwner);
this.includedShimmerThree.setLifecycleOwner(lifecycleOwner);
this.includedShimmerTwo.setLifecycleOwner(lifecycleOwner);
}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables, so returning false tells data binding that the
		// variable id is not handled here.
		return false;
	}
}
