/*
 * Connects a fragment layout to the data binding runtime; the layout nests five included layouts:
 * a search bar in the app bar, a list inside the refresh layout, an empty state, a not-signed-in
 * view and a view state. The public constructor has mapBindings walk the inflated tree into a
 * 13-slot array using the static include and id tables. The private constructor passes those slots
 * to the base class and keeps aliases for the includes. One dirtyFlags word records which includes
 * changed: onFieldChange sets one bit per include, invalidateAll sets a separate bit, and
 * executeBindings clears the word and forwards execution to each include.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDradelioBindingImpl extends FragmentDradelioBinding {
    // The includes under the names this class uses for them.
    public final EmptyStateBinding emptyStateLayout;
    public final RecyclerListIncludeBinding listLayout;
    public final SubmitButtonBinding notSigninLayout;
    public final SearchFieldIncludeBinding searchLayout;
    /**
     * Each alias is assigned once in the constructor from an inherited field, and every lifecycle
     * method below calls into all five without a null check, so none of them may be null.
     */
    public final ViewStateBinding stateLayout;

    /**
     * The first argument of each setIncludes call is the slot of the parent view: 1 is the
     * AppBarLayout, 2 the state container, 3 a RelativeLayout and 4 the SwipeRefreshLayout. The
     * int arrays give the slots, 5 to 9, where mapBindings stores the include bindings, plus the
     * layouts to inflate for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static{
        // 13 is the total slot count and matches the 13 passed to mapBindings: slot 0 is the root,
        // slots 1 to 4 are parent views, slots 5 to 9 are includes and slots 10 to 12 are views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"layout_search"}, new int[] {5}, new int[] {mu.sekolah.android.R.layout.layout_search});
        sIncludes.setIncludes(2, new String[] {"layout_not_signin", "view_state"}, new int[] {8, 9}, new int[] {mu.sekolah.android.R.layout.layout_not_signin, mu.sekolah.android.R.layout.view_state});
        sIncludes.setIncludes(3, new String[] {"layout_empty_state"}, new int[] {7}, new int[] {mu.sekolah.android.R.layout.layout_empty_state});
        sIncludes.setIncludes(4, new String[] {"layout_list"}, new int[] {6}, new int[] {mu.sekolah.android.R.layout.layout_list});
        // Maps resource ids to slots so that mapBindings also places the avatar, username and
        // calendar views, in slots 10, 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_avatar, 10);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_username, 11);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_calendar, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout stateContainer;

    public FragmentDradelioBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array is read by slot number in the private constructor, so the slot numbers in the
        // two static tables and in the casts must agree.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDradelioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count, one observed field per include, numbered 0 to 4 as in
        // onFieldChange. The arguments follow the base constructor's order, not slot order; for
        // example, slot 6 (the list include) is passed second.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (app.databinding.RecyclerListIncludeBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (app.databinding.EmptyStateBinding) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (app.databinding.SubmitButtonBinding) bindings[8]
                , (app.databinding.SearchFieldIncludeBinding) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (app.databinding.ViewStateBinding) bindings[9]
                );
        // These read inherited fields after super(...) has returned, so each alias holds whatever
        // the base constructor stored from the matching slot.
        this.emptyStateLayout = this.inMessageEmpty;
        this.listLayout = this.filterInclude;
        this.notSigninLayout = this.itButton;
        this.searchLayout = this.itContainer;
        this.stateLayout = this.viewState;
        // initialize
        this.actionBar.setTag(null);
        this.headerLayout.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.stateContainer = (android.widget.RelativeLayout) bindings[2];
        this.stateContainer.setTag(null);
        this.refreshLayout.setTag(null);

        // Storing this binding under the library's dataBinding tag id lets the library look up the
        // binding from its root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with everything dirty, so the first rebind runs every include's bindings.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // The flags are cleared under the lock before delegating, so a change reported while the
        // includes execute sets a fresh bit and is not lost.
        synchronized(this){
            dirtyFlags = 0L;
        }
        // There are no expressions of its own; the work is only forwarding to each include in this
        // fixed order.
        executeBindingsOn(searchLayout);
        executeBindingsOn(listLayout);
        executeBindingsOn(emptyStateLayout);
        executeBindingsOn(notSigninLayout);
        executeBindingsOn(stateLayout);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            // Its own flags are checked first under the lock. The includes are asked only when
            // this binding is clean, and the first include with work ends the scan.
            if(dirtyFlags != 0){ return true; }
        }
        if (searchLayout.hasPendingBindings()) { return true; }
        if (listLayout.hasPendingBindings()) { return true; }
        if (emptyStateLayout.hasPendingBindings()) { return true; }
        if (notSigninLayout.hasPendingBindings()) { return true; }
        if (stateLayout.hasPendingBindings()) { return true; }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized(this){
            // 0x20 sits above the five per-include bits (0x1 to 0x10) and is assigned, not OR-ed,
            // so any earlier per-include bits are replaced.
            dirtyFlags = 0x20L;
        }
        searchLayout.invalidateAll();
        listLayout.invalidateAll();
        emptyStateLayout.invalidateAll();
        notSigninLayout.invalidateAll();
        stateLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the include's registration index and picks its bit; ids outside 0 to 4
        // report no change.
        switch (localFieldId){
            case 0 :
                return onChangeStateLayout((app.databinding.ViewStateBinding) object, fieldId);
            case 1 :
                return onChangeSearchLayout((app.databinding.LayoutSearchBinding) object, fieldId);
            case 2 :
                return onChangeNotSigninLayout((app.databinding.SubmitButtonBinding) object, fieldId);
            case 3 :
                return onChangeEmptyStateLayout((app.databinding.EmptyStateLayoutBinding) object, fieldId);
            case 4 :
                return onChangeListLayout((app.databinding.RecyclerContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLayout(app.databinding.ViewStateBinding StateLayout, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit and returns true to ask for a
        // rebind; other field ids return false. The four methods below follow the same pattern
        // with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(app.databinding.LayoutSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotSigninLayout(app.databinding.SubmitButtonBinding NotSigninLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(app.databinding.EmptyStateLayoutBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(app.databinding.RecyclerContainerBinding ListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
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
        // Each include receives the same owner, so observers in the nested bindings follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchLayout.setLifecycleOwner(lifecycleOwner);
        this.listLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
        this.notSigninLayout.setLifecycleOwner(lifecycleOwner);
        this.stateLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
