/*
 * Binds the search screen. A 15-slot view map fills the inherited search views, and three includes
 * land in slots 5, 3 and 4: view_state inside slot 1, and layout_list and layout_empty_search
 * inside slot 2. The list and state includes are also exposed as listLayout and stateLayout. There
 * are no expressions or variables, so dirtyFlags only tracks that a rebind is due. invalidateAll
 * and changes in any of the three observed includes set bits in it, which executeBindings clears
 * before running listLayout, itSearch and stateLayout in that order.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SearchListBinding extends FragmentSearchBinding {
    // The includes under the names this class uses for them.
    public final RecyclerListIncludeBinding listLayout;
    public final ViewStateBinding stateLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Slot 1 holds view_state, whose binding goes to slot 5.
        sIncludes.setIncludes(1, new String[] {"view_state"}, new int[] {5}, new int[] {mu.sekolah.android.R.layout.view_state});
        // Slot 2 holds two includes, layout_list into slot 3 and layout_empty_search into slot 4;
        // the names, slots and layout ids are paired by position in the three arrays.
        sIncludes.setIncludes(2, new String[] {"layout_list", "layout_empty_search"}, new int[] {3, 4}, new int[] {mu.sekolah.android.R.layout.layout_list, mu.sekolah.android.R.layout.layout_empty_search});
        // Slots 6 to 14 are plain views found by id; slot 0 is the root and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.container_search, 6);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_close, 7);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_search, 8);
        sViewsWithIds.put(mu.sekolah.android.R.id.view_divider, 9);
        sViewsWithIds.put(mu.sekolah.android.R.id.et_search, 10);
        sViewsWithIds.put(mu.sekolah.android.R.id.sr_search, 11);
        sViewsWithIds.put(mu.sekolah.android.R.id.ll_filter_sort, 12);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_sort, 13);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_filter, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerContainer;

    public SearchListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, matching cases 0 to 2 in onFieldChange; the
        // casts read the slots the tables above filled, in the superclass constructor's order.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (app.databinding.EmptySearchIncludeBinding) bindings[4]
                , (app.databinding.RecyclerListIncludeBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.view.View) bindings[9]
                , (app.databinding.ViewStateBinding) bindings[5]
                );
        // Both must be set before invalidateAll below, which calls into them.
        this.listLayout = this.ltAssignment;
        this.stateLayout = this.viewState;
        // initialize
        this.searchHeader.setTag(null);
        // Slots 0 and 1 are read here directly, since the superclass takes no parameter for them.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.headerContainer = (android.widget.RelativeLayout) bindings[1];
        this.headerContainer.setTag(null);

        // Tags the root with this binding so the library can look the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this){
            dirtyFlags = 0L;
        }
        // Clears the flags first, then runs each include's pending bindings; this layout has none
        // of its own.
        executeBindingsOn(listLayout);
        executeBindingsOn(itSearch);
        executeBindingsOn(stateLayout);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(dirtyFlags != 0){ return true; }
        }
        // Checks stop at the first include with pending work, so any one dirty include makes the
        // whole binding report true.
        if (listLayout.hasPendingBindings()) { return true; }
        if (itSearch.hasPendingBindings()) { return true; }
        if (stateLayout.hasPendingBindings()) { return true; }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bits: 0x1 list include change, 0x2 state include change, 0x4 search header change,
            // 0x8 own full rebind. After construction the flags read 0x8; a state change then
            // gives 0xA, a list change 0xB, and executeBindings resets them to 0.
            dirtyFlags = 0x8L;
        }
        listLayout.invalidateAll();
        itSearch.invalidateAll();
        stateLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which include changed; an id outside 0 to 2 is ignored and
        // returns false.
        switch (localFieldId){
            case 0 :
                return onChangeListLayout((app.databinding.RecyclerContainerBinding) object, fieldId);
            case 1 :
                return onChangeStateLayout((app.databinding.ViewStateBinding) object, fieldId);
            case 2 :
                return onChangeSearchHeader((app.databinding.EmptySearchIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLayout(app.databinding.RecyclerContainerBinding ListLayout, int fieldId) {
        // Only field id 0 sets a bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLayout(app.databinding.ViewStateBinding StateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeader(app.databinding.EmptySearchIncludeBinding SearchHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets Life Cycle Owner.
     * @param lifecycleOwner life cycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to all three includes so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.listLayout.setLifecycleOwner(lifecycleOwner);
        this.itSearch.setLifecycleOwner(lifecycleOwner);
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables exist here, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
