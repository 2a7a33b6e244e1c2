/*
 * Binds the program calendar screen: views are found once, ten LiveData values of
 * CalendarViewModel are pushed into text, image and button views, and two buttons get click
 * callbacks. Each LiveData owns the dirty bit 1 shifted by its observed field id, setViewModel
 * adds bit 0x2000, setCalendarEvent adds bit 0x800 and invalidateAll sets only bit 0x4000.
 * executeBindings snapshots and clears the flags, re-reads only the LiveData whose own bit, the
 * view model bit or the invalidate bit is set, and updates just the matching views. Clicks reach
 * onClick, which uses the fragment of the current event handler to hide the dialog or open the
 * selected event's program.
 */
package app.databinding;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.click.ClickListener.ClickHandler;
import app.ui.click.ClickListener;
import app.calendar.CalendarFragment;
import app.calendar.CalendarViewModel;
import app.binding.BindingAdapters;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.Content;
import mu.sekolah.android.data.model.program.EventCalendar;
import mu.sekolah.android.data.model.program.EventCalendarDetail;
import mu.sekolah.android.data.model.program.EventStatus;
import mu.sekolah.android.data.model.program.EventType;
import mu.sekolah.android.data.model.program.ProgramDescription;
import mu.sekolah.android.ui.program.ProgramDetailAccessType;

/**
 * Each ClickListener built in the constructor gets this handler and a callback id, 1 or 2,
 * matching the cases handled in onClick.
 */
public class ProgramCalendarBinding extends CalendarScreenBinding implements ClickHandler
{
    // The bound views under the names this class uses for them.
    public final AppCompatButton btnAddCalendar;
    public final AppCompatButton btnInfo;
    public final RelativeLayout containerBottomSheet;
    public final AppCompatImageView ivBottomSheet;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDescription1;
    public final AppCompatTextView tvDescription2;
    public final AppCompatTextView tvDescription3;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTitleEvent;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;
    /**
     * The layout that holds the included view_state binding, stored in slot 2.
     */
    public final RelativeLayout mboundView2;
    /**
     * Attached to the info button in executeBindings; callback 2 goes to the add-calendar button.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Bits 0 to 10 mark observed-field changes, 0x800 a new event handler, 0x2000 a new view model
     * and 0x4000 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        // Sized for 22 slots: slot 0 is the root, slots 1 to 11 are the views cast below, slot 12
        // is the include and slots 13 to 21 are the ids mapped next.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include lives under slot 2 and its binding is stored in slot 12.
        ProgramCalendarBinding.sIncludes.setIncludes(2, new String[] { "view_state" }, new int[] { 12 }, new int[] { R.layout.view_state });
        (sViewsWithIds = new SparseIntArray()).put(R.id.container_main, 13);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.app_bar, 14);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.toolbar_layout, 15);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.calendarView, 16);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.toolbar, 17);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.container_selected_date, 18);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.recycler_view, 19);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.container_dialog, 20);
        ProgramCalendarBinding.sViewsWithIds.put(R.id.iv_circle, 21);
    }

    public ProgramCalendarBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, ProgramCalendarBinding.sIncludes, ProgramCalendarBinding.sViewsWithIds));
    }

    private ProgramCalendarBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // 11 is the count of observed local fields, ids 0 to 10, matching the cases of
        // onFieldChange.
        super(dataBindingComponent,
                view, 11, (AppBarLayout)bindings[14],
                (AppCompatButton)bindings[11],
                (AppCompatButton)bindings[10],
                (CalendarView)bindings[16],
                (RelativeLayout)bindings[7],
                (RelativeLayout)bindings[20],
                (CoordinatorLayout)bindings[13],
                (RelativeLayout)bindings[18],
                (AppCompatImageView)bindings[21],
                (AppCompatImageView)bindings[8],
                (RecyclerView)bindings[19],
                (Toolbar)bindings[17],
                (CollapsingToolbarLayout)bindings[15],
                (AppCompatTextView)bindings[6],
                (AppCompatTextView)bindings[1],
                (AppCompatTextView)bindings[3],
                (AppCompatTextView)bindings[5],
                (AppCompatTextView)bindings[4],
                (AppCompatTextView)bindings[9],
                (ViewStateBinding)bindings[12]);
        // The superclass fields are re-exposed under this class's names, and executeBindings works
        // only through these names.
        this.btnAddCalendar = this.primaryButton;
        this.btnInfo = this.secondaryButton;
        this.containerBottomSheet = this.header;
        this.ivBottomSheet = this.menuButton;
        this.tvDate = this.titleText;
        this.tvDescription1 = this.dateText;
        this.tvDescription2 = this.emptyText;
        this.tvDescription3 = this.countText;
        this.tvMessage = this.statusText;
        this.tvTitleEvent = this.hintText;
        this.mDirtyFlags = -1L;
        this.btnAddCalendar.setTag((Object)null);
        this.btnInfo.setTag((Object)null);
        this.containerBottomSheet.setTag((Object)null);
        this.ivBottomSheet.setTag((Object)null);
        (this.mboundView0 = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.mboundView2 = (RelativeLayout)bindings[2]).setTag((Object)null);
        this.tvDate.setTag((Object)null);
        this.tvDescription1.setTag((Object)null);
        this.tvDescription2.setTag((Object)null);
        this.tvDescription3.setTag((Object)null);
        this.tvMessage.setTag((Object)null);
        this.tvTitleEvent.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // The callbacks must exist before invalidateAll, because the first rebind, with bit 0x4000
        // set, attaches them to the buttons.
        this.mCallback1 = (View.OnClickListener)new ClickListener(this, 1);
        this.mCallback2 = (View.OnClickListener)new ClickListener(this, 2);
        this.invalidateAll();
    }

    // Callback 1 opens the program of the selected event, callback 2 hides the dialog.
    @Override
    public final void onClick(final int n, final View view) {
        switch (n) {
            default: {
                break;
            }
            case 2: {
                // The handler is read at click time, so a handler set by setCalendarEvent works
                // without a rebind; with no handler the click does nothing.
                final CalendarFragment.EventHandler calendarEvent = this.calendarEvent;
                if (calendarEvent != null) {
                    // Hides the dialog container held by the fragment's own binding, which is
                    // reached through the handler's fragment.
                    final RelativeLayout containerDialog = calendarEvent.fragment.getViewDataBinding().containerDialog;
                    BindingAdapters.setVisible(containerDialog, false);
                }
                break;
            }
            case 1: {
                final CalendarFragment.EventHandler calendarEvent = this.calendarEvent;
                if (calendarEvent != null) {
                    final Bundle bundle = new Bundle();
                    // The program id falls back to 0 when there is no selected event, no detail or
                    // no program.
                    final EventCalendar event = calendarEvent.fragment.getViewModel().selectedEvent;
                    EventCalendarDetail detail;
                    ProgramDescription program;
                    int programId;
                    if (event != null && (detail = event.getDetail()) != null && (program = detail.getProgram()) != null) {
                        programId = program.getId();
                    }
                    else {
                        programId = 0;
                    }
                    // The content id likewise stays 0 unless the selected event's detail has
                    // activities.
                    int contentId = 0;
                    final EventCalendar event2 = calendarEvent.fragment.getViewModel().selectedEvent;
                    if (event2 != null) {
                        final EventCalendarDetail detail2 = event2.getDetail();
                        if (detail2 != null) {
                            final Content activities = detail2.getActivities();
                            if (activities != null) {
                                contentId = activities.getId();
                            }
                        }
                    }
                    final EventCalendar event3 = calendarEvent.fragment.getViewModel().selectedEvent;
                    // A missing status or type becomes an empty string before it is mapped to an
                    // enum.
                    String eventStatus = "";
                    String eventType;
                    if (event3 == null || (eventType = event3.getEventType()) == null) {
                        eventType = "";
                    }
                    final EventCalendar event4 = calendarEvent.fragment.getViewModel().selectedEvent;
                    if (event4 != null) {
                        final String status = event4.getEventStatus();
                        if (status != null) {
                            eventStatus = status;
                        }
                    }
                    // Example: a type mapping to PROGRAM with a status mapping to REVIEW adds the
                    // report entry; a type mapping to ACTIVITIES instead adds the content id,
                    // which is 0 when the event has no activities. Any other type adds neither
                    // entry.
                    if (EventType.Companion.getEnum(eventType) == EventType.PROGRAM
                            && EventStatus.Companion.getEnum(eventStatus) == EventStatus.REVIEW) {
                        bundle.putString("program_to_report", "go to report");
                    }
                    if (EventType.Companion.getEnum(eventType) == EventType.ACTIVITIES) {
                        bundle.putInt("program_go_to_content", contentId);
                    }
                    // Every open passes the program id as a string, "0" when no program was found,
                    // together with ENROLLED access.
                    bundle.putString("program_id", String.valueOf(programId));
                    bundle.putSerializable("program_detail_access_type", ProgramDetailAccessType.ENROLLED);
                    calendarEvent.fragment.openProgramWith(bundle);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving during
            // this pass set fresh bits for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null view model every LiveData handed to updateLiveDataRegistration is null and
        // every value falls back to null, false or 0.
        final CalendarViewModel viewModel = this.viewModel;
        MutableLiveData<String> dateTitle;
        String s;
        boolean visible;
        String s2;
        String s3;
        String s4;
        String s5;
        String s6;
        int intValue;
        SpannableStringBuilder spannableStringBuilder;
        // 0x677f covers the LiveData bits 0 to 6 and 8 to 10 plus 0x2000 and 0x4000. When none of
        // them is set, no LiveData is read and the locals take the defaults in the else branch.
        if ((0x677fL & mDirtyFlags) != 0x0L) {
            // Each block tests its own bit together with 0x6000. For example, after setViewModel
            // the flags include 0x2000, so 0x6001 matches and subtitle is registered at field 0
            // and read again.
            if ((mDirtyFlags & 0x6001L) != 0x0L) {
                LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                }
                else {
                    subtitle = null;
                }
                // Registering at field id 0 means a later change of subtitle comes back through
                // onFieldChange with id 0 and sets bit 0x1.
                this.updateLiveDataRegistration(0, subtitle);
                if (subtitle != null) {
                    s3 = (String)subtitle.getValue();
                }
                else {
                    s3 = null;
                }
            }
            else {
                s3 = null;
            }
            if ((mDirtyFlags & 0x6002L) != 0x0L) {
                if (viewModel != null) {
                    dateTitle = viewModel.dateTitle;
                }
                else {
                    dateTitle = null;
                }
                this.updateLiveDataRegistration(1, dateTitle);
                if (dateTitle != null) {
                    // The value read here is not kept; the LiveData itself is what setLiveText
                    // receives below.
                    dateTitle.getValue();
                }
            }
            else {
                dateTitle = null;
            }
            if ((mDirtyFlags & 0x6004L) != 0x0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.loadingState;
                }
                else {
                    loadingState = null;
                }
                this.updateLiveDataRegistration(2, loadingState);
                if (loadingState != null) {
                    s5 = (String)loadingState.getValue();
                }
                else {
                    s5 = null;
                }
            }
            else {
                s5 = null;
            }
            if ((mDirtyFlags & 0x6008L) != 0x0L) {
                LiveData errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                }
                else {
                    errorState = null;
                }
                this.updateLiveDataRegistration(3, errorState);
                if (errorState != null) {
                    s6 = (String)errorState.getValue();
                }
                else {
                    s6 = null;
                }
            }
            else {
                s6 = null;
            }
            if ((mDirtyFlags & 0x6010L) != 0x0L) {
                LiveData hint;
                if (viewModel != null) {
                    hint = viewModel.hint;
                }
                else {
                    hint = null;
                }
                this.updateLiveDataRegistration(4, hint);
                if (hint != null) {
                    s4 = (String)hint.getValue();
                }
                else {
                    s4 = null;
                }
            }
            else {
                s4 = null;
            }
            if ((mDirtyFlags & 0x6020L) != 0x0L) {
                LiveData titleText;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                }
                else {
                    titleText = null;
                }
                this.updateLiveDataRegistration(5, titleText);
                if (titleText != null) {
                    s2 = (String)titleText.getValue();
                }
                else {
                    s2 = null;
                }
            }
            else {
                s2 = null;
            }
            if ((mDirtyFlags & 0x6040L) != 0x0L) {
                LiveData count;
                if (viewModel != null) {
                    count = viewModel.count;
                }
                else {
                    count = null;
                }
                this.updateLiveDataRegistration(6, count);
                Integer n;
                if (count != null) {
                    n = (Integer)count.getValue();
                }
                else {
                    n = null;
                }
                // A missing count becomes 0, which is View.VISIBLE when used as the container
                // visibility below.
                if (n != null) {
                    intValue = n;
                }
                else {
                    intValue = 0;
                }
            }
            else {
                intValue = 0;
            }
            if ((mDirtyFlags & 0x6100L) != 0x0L) {
                LiveData message;
                if (viewModel != null) {
                    message = viewModel.message;
                }
                else {
                    message = null;
                }
                this.updateLiveDataRegistration(8, message);
                if (message != null) {
                    s = (String)message.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((mDirtyFlags & 0x6200L) != 0x0L) {
                LiveData visibleData;
                if (viewModel != null) {
                    visibleData = viewModel.visible;
                }
                else {
                    visibleData = null;
                }
                this.updateLiveDataRegistration(9, visibleData);
                Boolean b;
                if (visibleData != null) {
                    b = (Boolean)visibleData.getValue();
                }
                else {
                    b = null;
                }
                // A missing flag becomes false, which leaves the info button disabled.
                if (b != null) {
                    visible = b;
                }
                else {
                    visible = false;
                }
            }
            else {
                visible = false;
            }
            if ((mDirtyFlags & 0x6400L) != 0x0L) {
                LiveData styledTitle;
                if (viewModel != null) {
                    styledTitle = viewModel.styledTitle;
                }
                else {
                    styledTitle = null;
                }
                this.updateLiveDataRegistration(10, styledTitle);
                if (styledTitle != null) {
                    spannableStringBuilder = (SpannableStringBuilder)styledTitle.getValue();
                }
                else {
                    spannableStringBuilder = null;
                }
            }
            else {
                spannableStringBuilder = null;
            }
        }
        else {
            // These defaults are never written to a view, because each view update below is
            // guarded by a mask contained in 0x677f.
            s6 = null;
            spannableStringBuilder = null;
            dateTitle = null;
            visible = false;
            s3 = null;
            s2 = null;
            intValue = 0;
            s = null;
            s5 = null;
            s4 = null;
        }
        // Listeners are attached only on a full invalidation: the add-calendar button gets
        // callback 2 and the info button gets callback 1.
        if ((mDirtyFlags & 0x4000L) != 0x0L) {
            this.btnAddCalendar.setOnClickListener(this.mCallback2);
            this.btnInfo.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x6200L) != 0x0L) {
            this.btnInfo.setEnabled(visible);
        }
        // The subtitle value becomes the info button's text.
        if ((mDirtyFlags & 0x6001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.btnInfo, s3);
        }
        if ((mDirtyFlags & 0x6040L) != 0x0L) {
            // count is applied directly as a visibility value, so it must hold one of the View
            // visibility constants.
            this.containerBottomSheet.setVisibility(intValue);
        }
        if ((0x6100L & mDirtyFlags) != 0x0L) {
            // The message value is loaded as an image URL into the bottom sheet image.
            BindingAdapters.setImageUrl(this.ivBottomSheet, s);
        }
        if ((0x6010L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDate, s4);
        }
        if ((mDirtyFlags & 0x6002L) != 0x0L) {
            // dateTitle is passed as a LiveData rather than a value, and the adapter reads it
            // itself.
            BindingAdapters.setLiveText(this.tvDescription1, dateTitle);
        }
        if ((mDirtyFlags & 0x6008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDescription2, s6);
        }
        if ((0x6400L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvDescription3, spannableStringBuilder);
        }
        if ((0x6020L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvMessage, s2);
        }
        if ((mDirtyFlags & 0x6004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitleEvent, s5);
        }
        // The included view_state binding runs last, after this binding's own views are updated.
        executeBindingsOn(this.stateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding is clean; pending work in the include still counts.
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is bit 0x4000. Assignment replaces earlier bits, and because 0x4000 is in
            // every mask of executeBindings, every LiveData is read again and the listeners are
            // attached again.
            this.mDirtyFlags = 16384L;
        }
        this.stateBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // The shared false result for changes that mark no bit.
        final boolean hasErrors = false;
        // Observed field id n maps to dirty bit 1 shifted left by n. For example, field 6, count,
        // sets 0x40, so the next pass re-reads only count and updates only the bottom sheet
        // visibility.
        switch (n) {
            default: {
                return false;
            }
            case 10: {
                // In every case only a change reported with field id 0 marks the bit and returns
                // true to request a rebind.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return hasErrors;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return hasErrors;
            }
            // Field 0 is subtitle, so bit 0x1 leads the next pass to update only the info button's
            // text.
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return hasErrors;
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData with the same owner as this binding.
        this.stateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCalendarEvent(final CalendarFragment.EventHandler calendarEvent) {
        // The stored handler is what onClick reads on each click.
        this.calendarEvent = calendarEvent;
        synchronized (this) {
            // 2048 is bit 0x800, which is set before the property change is announced and the
            // rebind requested.
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final CalendarViewModel viewModel) {
        // The new view model is read only during executeBindings, so its values reach the views
        // after the rebind requested below.
        this.viewModel = viewModel;
        synchronized (this) {
            // 8192 is bit 0x2000, which is part of every LiveData mask, so the next pass registers
            // and reads all ten LiveData from the new view model.
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
