/*
 * Binds the shopping cart screen to a ShoppingCartViewModel held as presenter. Setting the
 * presenter or calling invalidateAll marks the flags dirty. executeBindings then reads seven
 * LiveData sources from the presenter, registers each under its own local field id, and pushes
 * their values into five text views, a visibility binding and an observer on the add-program
 * button. Later emissions reach onFieldChange, which sets one bit per source, so the next pass
 * refreshes only the views guarded by that bit. Invalidate, lifecycle owner and execute calls are
 * forwarded to four included layouts after this binding's own work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shoppingcart.payment.ShoppingCartViewModel;
import app.ui.ViewEnabledBinder;
import mu.sekolah.android.R;

public class CartBinding extends V2FragmentShoppingCartBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;
    /**
     * Bits 1, 2, 4, 32, 128, 256 and 512 mark the presenter's LiveData sources. Bits 8, 16, 64 and
     * 1024 mark the included bindings, 2048 marks a new presenter and 4096 marks a full
     * invalidate.
     */
    public long dirtyFlags = -1L;
    /**
     * The LiveData and observer currently attached for the add-program button. They are kept so
     * the pair can be detached before another one is attached.
     */
    private LiveData addProgramSource;
    private Observer addProgramObserver;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 includes view_state and layout_empty_state in slots 10 and 11. The
        // container in slot 3 includes layout_red_snackbar and layout_list in slots 8 and 9.
        includes.setIncludes(0, new String[]{"view_state", "layout_empty_state"}, new int[]{10, 11}, new int[]{R.layout.view_state, R.layout.layout_empty_state});
        includes.setIncludes(3, new String[]{"layout_red_snackbar", "layout_list"}, new int[]{8, 9}, new int[]{R.layout.layout_red_snackbar, R.layout.layout_list});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.container_select_all, 12);
        viewIndices.put(R.id.btn_delete, 13);
        viewIndices.put(R.id.cb_select_all, 14);
        viewIndices.put(R.id.separator, 15);
        viewIndices.put(R.id.container_checkout, 16);
        viewIndices.put(R.id.tv_price_label, 17);
        viewIndices.put(R.id.swipe_refresh_layout, 18);
        viewIndices.put(R.id.nested_scrollview, 19);
        viewIndices.put(R.id.btn_add_program, 20);
        viewIndices.put(R.id.switch_available_only, 21);
    }

    public CartBinding(DataBindingComponent component, View view) {
        // mapBindings fills 22 slots: the root, the tagged views, the four includes in slots 8 to
        // 11 and the id-mapped views in slots 12 to 21.
        this(component, view, mapBindings(component, view, 22, includes, viewIndices));
    }

    private CartBinding(DataBindingComponent component, View view, Object[] binds) {
        // 11 is the local field count, one for each id from 0 to 10 handled in onFieldChange.
        super(component, view, 11, (AppCompatButton) binds[20], (AppCompatButton) binds[1], (AppCompatButton) binds[13],
                (AppCompatCheckBox) binds[14], (LinearLayout) binds[16], (RecyclerListIncludeBinding) binds[9], (RelativeLayout) binds[12], (EmptyStateBinding) binds[11],
                (ButtonCardBinding) binds[8], (NestedScrollView) binds[19], (View) binds[15], (SwipeRefreshLayout) binds[18],
                (AppCompatTextView) binds[7], (AppCompatTextView) binds[5], (AppCompatTextView) binds[2],
                (AppCompatTextView) binds[17], (AppCompatTextView) binds[6], (AppCompatTextView) binds[4], (ViewStateBinding) binds[10]);
        this.switchAvailableOnly = (androidx.appcompat.widget.SwitchCompat) binds[21];

        ((V2FragmentShoppingCartBinding) this).addProgramButton.setTag((Object) null);
        this.relativeContainer = (RelativeLayout) binds[0];
        this.relativeContainer.setTag((Object) null);
        this.linearContainer = (LinearLayout) binds[3];
        this.linearContainer.setTag((Object) null);
        ((V2FragmentShoppingCartBinding) this).tvProgramTitle.setTag((Object) null);
        ((V2FragmentShoppingCartBinding) this).tvProgramTotal.setTag((Object) null);
        ((V2FragmentShoppingCartBinding) this).tvGoalTitle.setTag((Object) null);
        ((V2FragmentShoppingCartBinding) this).tvGoalTotal.setTag((Object) null);
        ((V2FragmentShoppingCartBinding) this).tvProgramLabel.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the full-invalidate bit 4096 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The flags are snapshotted and cleared under the lock. A change reported while binding
        // then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShoppingCartViewModel presenter = ((V2FragmentShoppingCartBinding) this).presenter;
        MutableLiveData<String> addonTotal;
        MutableLiveData<String> totalPrice;
        MutableLiveData<String> goalTotal;
        MutableLiveData<String> programTotal;
        MutableLiveData<String> addonTitle;
        LiveData showAddProgram;
        MutableLiveData<Boolean> hasUnavailable;
        // 7079 is the union of every presenter LiveData bit with 2048 and 4096. When only included
        // bindings changed (bits 8, 16, 64 or 1024), every local stays null and no text or
        // observer step runs.
        if ((dirty & 7079L) != 0L) {
            // Each block tests its own bit plus 2048 and 4096, for example 6145 = 4096 + 2048 + 1.
            // The same mask guards the matching bind step below, so the two must change together.
            // Example: addonTotal emits, onFieldChange sets bit 1, and dirty is 1. Since 1 & 6145
            // is not 0, the value is re-read and bound to tvProgramTotal, while 1 & 6146 is 0, so
            // tvGoalTitle is left untouched.
            if ((dirty & 6145L) != 0L) {
                if (presenter != null) {
                    addonTotal = presenter.getAddOnTotalText();
                } else {
                    addonTotal = null;
                }

                // Registering under id 0 routes later emissions to onFieldChange case 0. With a
                // null presenter, null is registered, which drops any earlier source for that id.
                updateLiveDataRegistration(0, addonTotal);
                if (addonTotal != null) {
                    String value = addonTotal.getValue();
                }
            } else {
                addonTotal = null;
            }

            if ((dirty & 6146L) != 0L) {
                if (presenter != null) {
                    totalPrice = presenter.getTotalPriceText();
                } else {
                    totalPrice = null;
                }

                updateLiveDataRegistration(1, totalPrice);
                if (totalPrice != null) {
                    String value = totalPrice.getValue();
                }
            } else {
                totalPrice = null;
            }

            if ((dirty & 6148L) != 0L) {
                if (presenter != null) {
                    goalTotal = presenter.getProgramTitle();
                } else {
                    goalTotal = null;
                }

                updateLiveDataRegistration(2, goalTotal);
                if (goalTotal != null) {
                    String value = goalTotal.getValue();
                }
            } else {
                goalTotal = null;
            }

            if ((dirty & 6176L) != 0L) {
                if (presenter != null) {
                    programTotal = presenter.getProgramTotalText();
                } else {
                    programTotal = null;
                }

                updateLiveDataRegistration(5, programTotal);
                if (programTotal != null) {
                    String value = programTotal.getValue();
                }
            } else {
                programTotal = null;
            }

            if ((dirty & 6272L) != 0L) {
                if (presenter != null) {
                    addonTitle = presenter.getAddOnTitle();
                } else {
                    addonTitle = null;
                }

                updateLiveDataRegistration(7, addonTitle);
                if (addonTitle != null) {
                    String value = addonTitle.getValue();
                }
            } else {
                addonTitle = null;
            }

            if ((dirty & 6400L) != 0L) {
                if (presenter != null) {
                    showAddProgram = presenter.getHasSelection();
                } else {
                    showAddProgram = null;
                }

                // Emissions on id 8 return through onChangePresenterShowAddProgram, which sets bit
                // 256, inside mask 6400.
                updateLiveDataRegistration(8, showAddProgram);
                if (showAddProgram != null) {
                    Boolean value = (Boolean) showAddProgram.getValue();
                }
            } else {
                showAddProgram = null;
            }

            if ((dirty & 6656L) != 0L) {
                if (presenter != null) {
                    hasUnavailable = presenter.getHasUnavailable();
                } else {
                    hasUnavailable = null;
                }

                updateLiveDataRegistration(9, hasUnavailable);
                if (hasUnavailable != null) {
                    Boolean value = hasUnavailable.getValue();
                }
            } else {
                hasUnavailable = null;
            }
        } else {
            hasUnavailable = null;
            addonTotal = null;
            totalPrice = null;
            addonTitle = null;
            showAddProgram = null;
            goalTotal = null;
            programTotal = null;
        }

        if ((dirty & 6400L) != 0L) {
            AppCompatButton button = ((V2FragmentShoppingCartBinding) this).addProgramButton;
            // Observes the flag with the view's activity as lifecycle owner.
            androidx.appcompat.app.AppCompatActivity owner = app.binding.BindingAdapters.findActivity(button);
            // The previous source's observer is removed first, so a replaced presenter or a
            // repeated pass never leaves an older LiveData driving the button.
            if (addProgramSource != null) {
                addProgramSource.removeObserver(addProgramObserver);
                addProgramSource = null;
            }
            // No observer is attached when no owner is found for the button or there is no flag.
            if (owner != null && showAddProgram != null) {
                // A new observer holding the button is created for each attach.
                addProgramObserver = new ViewEnabledBinder<>(button);
                showAddProgram.observe(owner, addProgramObserver);
                addProgramSource = showAddProgram;
            }
        }

        // 6656 = 4096 + 2048 + 512. hasUnavailable drives the view_state include's textName
        // through bindVisibility.
        if ((dirty & 6656L) != 0L) {
            app.binding.BindingAdapters.bindVisibility(((V2FragmentShoppingCartBinding) this).viewState.textName, hasUnavailable);
        }

        if ((dirty & 6272L) != 0L) {
            app.binding.BindingAdapters.bindText(((V2FragmentShoppingCartBinding) this).tvProgramTitle, addonTitle);
        }

        if ((dirty & 6145L) != 0L) {
            app.binding.BindingAdapters.bindText(((V2FragmentShoppingCartBinding) this).tvProgramTotal, addonTotal);
        }

        if ((dirty & 6146L) != 0L) {
            app.binding.BindingAdapters.bindText(((V2FragmentShoppingCartBinding) this).tvGoalTitle, totalPrice);
        }

        if ((dirty & 6148L) != 0L) {
            app.binding.BindingAdapters.bindText(((V2FragmentShoppingCartBinding) this).tvGoalTotal, goalTotal);
        }

        if ((dirty & 6176L) != 0L) {
            app.binding.BindingAdapters.bindText(((V2FragmentShoppingCartBinding) this).tvProgramLabel, programTotal);
        }

        // Included bindings run after this binding's own views, and each does only the work its
        // own flags mark.
        executeBindingsOn(((V2FragmentShoppingCartBinding) this).viewState);
        executeBindingsOn(((V2FragmentShoppingCartBinding) this).emptyState);
        executeBindingsOn(((V2FragmentShoppingCartBinding) this).filterInclude);
        executeBindingsOn(((V2FragmentShoppingCartBinding) this).buttonCard);
    }

    /**
     * Reports true if this binding's flags, read under the lock, are non-zero, or if any of the
     * four includes still has pending work. The includes are asked in order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (((V2FragmentShoppingCartBinding) this).viewState.hasPendingBindings()) {
            return true;
        }
        if (((V2FragmentShoppingCartBinding) this).emptyState.hasPendingBindings()) {
            return true;
        }
        if (((V2FragmentShoppingCartBinding) this).filterInclude.hasPendingBindings()) {
            return true;
        }
        if (((V2FragmentShoppingCartBinding) this).buttonCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 4096 is set, not every bit. Because 4096 is in every mask, the whole presenter
            // section still re-runs. Each include is invalidated as well.
            this.dirtyFlags = 4096L;
        }

        ((V2FragmentShoppingCartBinding) this).viewState.invalidateAll();
        ((V2FragmentShoppingCartBinding) this).emptyState.invalidateAll();
        ((V2FragmentShoppingCartBinding) this).filterInclude.invalidateAll();
        ((V2FragmentShoppingCartBinding) this).buttonCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to the bit its handler sets: 0→1, 1→2, 2→4, 3→8, 4→16, 5→32,
        // 6→64, 7→128, 8→256, 9→512, 10→1024. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAddonTotal((MutableLiveData) object, fieldId);
            case 1:
                return onChangeTotalPrice((MutableLiveData) object, fieldId);
            case 2:
                return onChangeGoalTotal((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFilterInclude((RecyclerListIncludeBinding) object, fieldId);
            case 4:
                return onChangeViewState((ViewStateBinding) object, fieldId);
            case 5:
                return onChangeProgramTotal((MutableLiveData) object, fieldId);
            case 6:
                return onChangeButtonCard((ButtonCardBinding) object, fieldId);
            case 7:
                return onChangePresenterAddonTitle((MutableLiveData) object, fieldId);
            case 8:
                return onChangePresenterShowAddProgram((MutableLiveData) object, fieldId);
            case 9:
                return onChangePresenterHasUnavailable((MutableLiveData) object, fieldId);
            case 10:
                return onChangeEmptyState((EmptyStateBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * All handlers below follow this pattern. Only fieldId 0 sets the bit and returns true; any
     * other fieldId returns false and leaves the flags untouched. Bits are ORed, so several
     * changes before one pass collapse into a single executeBindings.
     */
    private boolean onChangeAddonTotal(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Bit 64 appears in no executeBindings mask. It only keeps hasPendingBindings true until the
     * next pass, which runs the button card include in any case.
     */
    private boolean onChangeButtonCard(ButtonCardBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeEmptyState(EmptyStateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onChangeFilterInclude(RecyclerListIncludeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeGoalTotal(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangePresenterAddonTitle(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangePresenterHasUnavailable(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onChangePresenterShowAddProgram(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onChangeProgramTotal(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeTotalPrice(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewState(ViewStateBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Passes the owner to every include so their LiveData observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((V2FragmentShoppingCartBinding) this).viewState.setLifecycleOwner(owner);
        ((V2FragmentShoppingCartBinding) this).emptyState.setLifecycleOwner(owner);
        ((V2FragmentShoppingCartBinding) this).filterInclude.setLifecycleOwner(owner);
        ((V2FragmentShoppingCartBinding) this).buttonCard.setLifecycleOwner(owner);
    }

    /**
     * Bit 2048 is in every presenter mask, so a new presenter makes the next pass re-read and
     * re-register all seven LiveData sources. 19 is the property id passed to
     * notifyPropertyChanged.
     */
    @Override
    public void setPresenter(ShoppingCartViewModel presenter) {
        ((V2FragmentShoppingCartBinding) this).presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2048L;
        }

        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * No variable id is accepted here; the presenter is set only through setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
