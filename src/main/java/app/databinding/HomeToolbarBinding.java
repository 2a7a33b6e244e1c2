/*
 * Binds a home top bar layout with two included sub-layouts and turns six clickable views into
 * navigation actions on a HomeFragment.AllProgramAction item. The constructor maps the view tree
 * into a 21-slot array, hands the slots to the superclass, creates six ClickListener instances
 * tagged with source IDs, and calls invalidateAll. The first executeBindings pass after that
 * attaches the listeners. Each click then comes back through onClick, which reads the current item
 * at click time. Dirty bits in mDirtyFlags, guarded by synchronizing on this, record what changed
 * between passes, and the two includes are invalidated, checked and executed alongside this
 * binding.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.account.notification.HomeFragment;
import app.base.BaseFragment;
import app.ui.click.ClickListener;
import app.binding.BindingAdapters;
import mu.sekolah.android.R;
import mu.sekolah.android.ui.notification.NotificationActivity;

public class HomeToolbarBinding extends IncludeHomeTopBinding implements ClickListener.ClickHandler {

    /**
     * The slot count of 21 matches the size passed to mapBindings. Slots 0 to 20 hold the root,
     * the tagged views, the two includes and the views found by ID.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Each listener forwards to onClick with the source ID it was built with. The field names do
     * not match those IDs; for example, mCallback3 carries ID 5.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback0;

    static {
        // The two includes sit inside the view at slot 3. Their bindings are stored in slots 6 and
        // 7, which the constructor casts to TitleImageFrameBinding and BaseItemBinding.
        sIncludes.setIncludes(3, new String[] {"item_ic_notification", "item_ic_cart"}, new int[] {6, 7},
                new int[] {R.layout.item_ic_notification, R.layout.item_ic_cart});
        // Views without a binding tag are found by resource ID and placed in slots 8 to 20, which
        // the constructor then reads by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.iv_search2, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.iv_home_photo, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.tv_home_greeting, 16);
        sViewsWithIds.put(R.id.tv_home_jenjang_or_profession, 17);
        sViewsWithIds.put(R.id.frameLayout4, 18);
        sViewsWithIds.put(R.id.toolbar_home, 19);
        sViewsWithIds.put(R.id.include, 20);
    }

    public HomeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (TitleImageFrameBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (BaseItemBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that the mapping step read from the tagged views. The root instead gets
        // this binding stored under the dataBinding key, so the binding can be looked up from the
        // view.
        this.appBar.setTag(null);
        this.rlRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.ivAction.setTag(null);
        this.clContent.setTag(null);
        this.tvCounter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source IDs 1 to 6 select the case in onClick; executeBindings decides which view each
        // listener is attached to.
        mCallback3 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 6);
        mCallback0 = new ClickListener(this, 4);
        // Must run last, after all listeners exist, because the rebind it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Only bit 0x8, the full-rebind bit, stays
                // set, and it is the bit executeBindings checks before attaching listeners.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, since their pending work runs through
        // executeBindingsOn in this binding's pass.
        layoutHeader.invalidateAll();
        layoutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable HomeFragment.AllProgramAction Item) {
        // The item is stored before bit 0x4 is set, so a pass started by the rebind request sees
        // the new value. Clicks also read mItem directly, so the change takes effect even before
        // that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header include and 1 is the footer include. These are the two
        // local fields declared by the localFieldCount of 2 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((TitleImageFrameBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFooter((BaseItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(TitleImageFrameBinding LayoutHeader, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFooter(BaseItemBinding LayoutFooter, int fieldId) {
        // Same rule as the header: only a whole-binding change (field 0) sets a dirty bit, here
        // 0x2. Any other field ID returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during the rest of this pass then sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached once, on the first full binding
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlRoot.setOnClickListener(mCallback4);
            this.tvTitle.setOnClickListener(mCallback2);
            this.layoutHeader.getRoot().setOnClickListener(mCallback1);
            this.ivAction.setOnClickListener(mCallback3);
            this.layoutFooter.getRoot().setOnClickListener(mCallback0);
            this.tvCounter.setOnClickListener(mCallback5);
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutFooter);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        HomeFragment.AllProgramAction item = mItem;

        // Worked case: tapping the view that has mCallback1 sends sourceId 3, which resets the
        // saved count_notif value to 0 and opens NotificationActivity with an empty Bundle. IDs 1,
        // 2 and 5 all call openAllProgram, 4 opens program payment and 6 opens sign-in. Every case
        // does nothing when no item has been set.
        switch(sourceId) {
            case 5: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.openAllProgram()
                    item.openAllProgram();
                }
                break;
            }
            case 3: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.fragment
                    BaseFragment item_fragment = item.getFragment();
                    // resets the notification counter, then opens the notification list
                    BindingAdapters.saveInt(item_fragment.requireContext(), "count_notif", 0);
                    item_fragment.openActivity(NotificationActivity.class, new Bundle());
                }
                break;
            }
            case 1: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.openAllProgram()
                    item.openAllProgram();
                }
                break;
            }
            case 2: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.openAllProgram()
                    item.openAllProgram();
                }
                break;
            }
            case 6: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    //OpenSignIn start
                        // item.fragment
                        BaseFragment item_fragment = item.getFragment();
                        // item.fragment.openSignIn(false, false)
                        item_fragment.openSignIn(false, false);
                    //OpenSignIn end
                }
                break;
            }
            case 4: {
                // item
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    //OpenProgramPayment start
                        // item.fragment
                        BaseFragment item_fragment = item.getFragment();
                        // item.fragment.openProgramPayment()
                        item_fragment.openProgramPayment();
                    //OpenProgramPayment end
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutFooter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ID is accepted, so the item can only be supplied through setItem.
        return false;
    }
}
