/*
 * Binds a search-toolbar layout holding three included layouts and wires its back button. The
 * static tables tell mapBindings which slot of the bindings array each view and include fills, and
 * the constructor hands those views to SearchToolbarBinding. invalidateAll, setViewModel and the
 * includes' change callbacks set dirty bits. executeBindings clears them at once, attaches the
 * click listener when bit 0x10 is set, then runs each include's pending bindings. A back-button
 * click reads the view model at that moment and closes the hosting activity.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.click.ClickListener;
import institution.list.InstitutionListFragment;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.main.MainActivity;

public class SearchToolbarBindingImpl extends SearchToolbarBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized for the 18 slots of the bindings array: the view at slot 2 holds view_state, bound
        // at slot 6, and the view at slot 3 holds layout_list and layout_empty_search at slots 4
        // and 5.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(2, new String[]{"view_state",}
                , new int[]{6}
                , new int[]{R.layout.view_state});
        includes.setIncludes(3, new String[]{"layout_list", "layout_empty_search",}
                , new int[]{4, 5}
                , new int[]{R.layout.layout_list, R.layout.layout_empty_search});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.title, 9);
        viewsWithIds.put(R.id.container_search, 10);
        viewsWithIds.put(R.id.iv_close, 11);
        viewsWithIds.put(R.id.iv_search, 12);
        viewsWithIds.put(R.id.view_divider, 13);
        viewsWithIds.put(R.id.et_search, 14);
        viewsWithIds.put(R.id.container_text, 15);
        viewsWithIds.put(R.id.tv_institution_type, 16);
        viewsWithIds.put(R.id.sr_search, 17);
    }
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;
    public final RelativeLayout containerLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. Bits
     * 0x1, 0x2 and 0x4 come from the includes' change callbacks, 0x8 from setViewModel and 0x10
     * from invalidateAll.
     */
    public long dirtyFlags = -1;

    public SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    /**
     * Each cast takes a slot from the mapped array, so the indexes must match the include table
     * and the id map; a wrong index fails with ClassCastException at inflation.
     */
    private SearchToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (AppBarLayout) bindings[7],
                (AppCompatImageButton) bindings[1],
                (EmptySearchIncludeBinding) bindings[5],
                (RecyclerListIncludeBinding) bindings[4],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[10],
                (LinearLayout) bindings[15],
                (AppCompatEditText) bindings[14],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12],
                (SwipeRefreshLayout) bindings[17],
                (AppCompatTextView) bindings[9],
                (RelativeLayout) bindings[8],
                (AppCompatTextView) bindings[16],
                (View) bindings[13],
                (ViewStateBinding) bindings[6]);
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built once with this as its handler and source id 1; onClick ignores the id, so the one
        // listener serves the back button.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10, which still
                // makes the next pass attach the click listener.
                dirtyFlags = 0x10L;
        }
            filterBinding.invalidateAll();
            searchBinding.invalidateAll();
            toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Reads and clears the bits in one locked step, so a change arriving during the pass marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // After construction the flags are 0x10, so the first pass attaches the listener. A pass
        // caused only by setViewModel (0x8) leaves it alone, and that is enough because onClick
        // reads viewModel when the click happens.
        if ((dirtyFlagsLocal & 0x10L) != 0) {
                        this.backButton.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(filterBinding);
        executeBindingsOn(searchBinding);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterBinding.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the three tracked fields declared to the superclass. Each handler
        // treats only field id 0 as a change, ORs in its own bit and returns true. For example,
        // field 0 changing on the ViewStateBinding at local id 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInclude((EmptySearchIncludeBinding) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((ViewStateBinding) object, fieldId);
            case 2 :
                return onChangeFilterBinding((RecyclerListIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterBinding(RecyclerListIncludeBinding FilterBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ViewStateBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSearchInclude(EmptySearchIncludeBinding SearchBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackView) {
        // Copied to a local so the null check and the calls below see one object even if
        // setViewModel runs meanwhile.
        final InstitutionListFragment.PlaceholderListener viewModelLocal = viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModelLocal) != (null);
        if (viewModelJavaLangObjectNull) {


            // With an "endpoint" argument, MainActivity is started before the screen closes
            if (viewModelLocal.fragment.getArguments() != null
                && viewModelLocal.fragment.getArguments().containsKey("endpoint")){

                viewModelLocal.fragment.startActivityNewTask(MainActivity.class,new Bundle());
            }
            // Runs after the optional start, so any click with a view model closes the activity.
            viewModelLocal.fragment.getActivity().finish();
        }
    }
    @Override
    public void setViewModel(InstitutionListFragment.PlaceholderListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be given through setViewModel.
        return false;
    }
}
