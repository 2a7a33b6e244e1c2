/*
 * Wires a program detail screen's layout to click handling, with no data-bound text. The
 * constructor maps the inflated view tree into the inherited view fields and builds fourteen
 * ClickListener instances, each carrying a numeric id. executeBindings attaches those listeners to
 * their views and also runs the included shimmer layout's binding. On a click, onClick switches on
 * the id and sends the action to the ProgramFragment reached through the course navigation object.
 * setCourse must have stored a non-null navigation first, or every click does nothing.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;

import app.ui.click.ClickListener;
import app.program.detail.ProgramDetailViewModel;
import app.program.detail.ProgramFragment;
import app.mobile.client.ui.program.RoomObserver;
import app.binding.BindingAdapters;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.program.ProgramDescription;
import mu.sekolah.android.ui.notification.NotificationActivity;
import mu.sekolah.android.ui.payment.prakerja.ConfirmationPrakerjaActivity;
import mu.sekolah.android.widget.ViewState;

public class ProgramDetailBinding extends CourseDetailBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bitmask shared by the binding methods and guarded by synchronized(this). Bit
     * 4 comes only from invalidateAll and bit 1 comes from setCourse.
     */
    public long dirtyFlags;
    /**
     * Each callback forwards to onClick with the id given at construction, so the id, not the
     * field's number, decides the action.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback21;
    public final View.OnClickListener mCallback22;
    public final View.OnClickListener mCallback9;
    public final RelativeLayout rootLayout;
    /**
     * Binding of the included shimmer layout, taken from slot 16; the lifecycle, invalidation and
     * pending checks below all pass through to it.
     */
    public final ItemProgramDetailShimmerBinding shimmerBinding;

    static {
        // Slot 15 (the ShimmerFrameLayout) includes item_program_detail_shimmer, whose binding is
        // stored in slot 16.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(52);
        INCLUDES = includes;
        includes.setIncludes(15, new String[]{"item_program_detail_shimmer"}, new int[]{16}, new int[]{R.layout.item_program_detail_shimmer});
        // Views with no binding expressions, found by id and placed in slots 17 to 52 so the
        // constructor can hand them to the superclass.
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        viewIds.put(R.id.container_bottom, 17);
        VIEW_IDS.put(R.id.appCompatImageView7, 18);
        VIEW_IDS.put(R.id.container_button_payment, 19);
        VIEW_IDS.put(R.id.container_button_full, 20);
        VIEW_IDS.put(R.id.btn_full, 21);
        VIEW_IDS.put(R.id.container_main, 22);
        VIEW_IDS.put(R.id.app_bar, 23);
        VIEW_IDS.put(R.id.appCompatImageView4, 24);
        VIEW_IDS.put(R.id.tv_title, 25);
        VIEW_IDS.put(R.id.tv_creator, 26);
        VIEW_IDS.put(R.id.ll_rating, 27);
        VIEW_IDS.put(R.id.rb_rating, 28);
        VIEW_IDS.put(R.id.tv_rate_review, 29);
        VIEW_IDS.put(R.id.tv_price, 30);
        VIEW_IDS.put(R.id.tv_price_normal, 31);
        VIEW_IDS.put(R.id.tv_discount, 32);
        VIEW_IDS.put(R.id.tv_total_participants, 33);
        VIEW_IDS.put(R.id.tv_remaining_quota, 34);
        VIEW_IDS.put(R.id.container_archived, 35);
        VIEW_IDS.put(R.id.iv_archived, 36);
        VIEW_IDS.put(R.id.toolbar, 37);
        VIEW_IDS.put(R.id.tv_toolbar_title, 38);
        VIEW_IDS.put(R.id.title, 39);
        VIEW_IDS.put(R.id.tab_layout, 40);
        VIEW_IDS.put(R.id.view_pager, 41);
        VIEW_IDS.put(R.id.container_program_not_available, 42);
        VIEW_IDS.put(R.id.tv_program_not_available, 43);
        VIEW_IDS.put(R.id.container_rating, 44);
        VIEW_IDS.put(R.id.container_loading, 45);
        VIEW_IDS.put(R.id.layout_loading_program, 46);
        VIEW_IDS.put(R.id.layout_loading, 47);
        VIEW_IDS.put(R.id.layout_error, 48);
        VIEW_IDS.put(R.id.img_error_response, 49);
        VIEW_IDS.put(R.id.tv_error_message, 50);
        VIEW_IDS.put(R.id.btn_retry, 51);
        VIEW_IDS.put(R.id.container_snackbar, 52);
    }

    public ProgramDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 53-slot array: slots 0 to 16 are tagged views or the include, and 17
        // to 52 come from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 53, INCLUDES, VIEW_IDS));
    }

    private ProgramDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // anything to handle. The casts must match each slot's actual view type, or construction
        // throws ClassCastException.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[23], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[18], (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[9], (AppCompatButton) bindings[2], (AppCompatButton) bindings[21], (AppCompatImageButton) bindings[6], (AppCompatButton) bindings[1], (AppCompatButton) bindings[13], (AppCompatButton) bindings[51], (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (AppCompatButton) bindings[3], (ConstraintLayout) bindings[35], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (LinearLayout) bindings[19], (RelativeLayout) bindings[45], (CoordinatorLayout) bindings[22], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[14], (FloatingActionButton) bindings[12], (AppCompatImageView) bindings[49], (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[8], (LinearLayout) bindings[48], (LinearLayout) bindings[47], (LinearLayout) bindings[46], (LinearLayout) bindings[27], (RatingBar) bindings[28], (ShimmerFrameLayout) bindings[15], (TabLayout) bindings[40], (AppCompatTextView) bindings[39], (Toolbar) bindings[37], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[25], (RelativeLayout) bindings[38], (AppCompatTextView) bindings[33], (ViewPager2) bindings[41]);
        this.containerSnackbar = (android.widget.FrameLayout) bindings[52];
        // All bits set until the invalidateAll call at the end of the constructor narrows the mask
        // to 4.
        this.dirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnShare.setTag(null);
        this.btnEnroll.setTag(null);
        this.btnFavorite.setTag(null);
        this.btnBuy.setTag(null);
        this.btnStart.setTag(null);
        this.btnClose.setTag(null);
        this.btnSearch.setTag(null);
        this.ivBadge.setTag(null);
        this.ivThumb.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The include can come back null from mapBindings, so it is only registered as a contained
        // binding when present; the other methods use it without a null check.
        ItemProgramDetailShimmerBinding shimmer = (ItemProgramDetailShimmerBinding) bindings[16];
        this.shimmerBinding = shimmer;
        if (shimmer != null) {
            // links the included layout's binding to this one
            setContainedBinding(shimmer);
        }
        this.shimmerLayout.setTag(null);
        this.btnContinue.setTag(null);
        this.containerReview.setTag(null);
        this.fabAdd.setTag(null);
        this.ivPlay.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id to view, per executeBindings: 1 btnBuy, 2 btnEnroll, 3 btnContinue, 4 btnBack, 5
        // btnSearch, 6 btnFavorite, 7 containerReview, 8 ivPlay, 9 btnShare, 10 ivThumb, 11
        // ivBadge, 12 fabAdd, 13 btnStart, 14 btnClose.
        this.mCallback19 = new ClickListener(this, 11);
        this.mCallback13 = new ClickListener(this, 6);
        this.mCallback15 = new ClickListener(this, 2);
        this.mCallback20 = new ClickListener(this, 12);
        this.mCallback17 = new ClickListener(this, 9);
        this.mCallback12 = new ClickListener(this, 5);
        this.mCallback9 = new ClickListener(this, 1);
        this.mCallback21 = new ClickListener(this, 13);
        this.mCallback16 = new ClickListener(this, 8);
        this.mCallback10 = new ClickListener(this, 4);
        this.mCallback22 = new ClickListener(this, 14);
        this.mCallback18 = new ClickListener(this, 10);
        this.mCallback14 = new ClickListener(this, 7);
        this.mCallback11 = new ClickListener(this, 3);
        // Schedules the first bind, which is when the click listeners are attached.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case reads this.course at click time and clears z when it is null, so a click
        // before setCourse is ignored.
        boolean z = true;
        // i is the id given to the ClickListener bound to the clicked view
        switch (i) {
            // btnBuy: a logged-in user goes to the confirmation screen, which receives the view
            // model's description under "selected_items" plus a toolbar title. Anyone else gets
            // the sign-in screen.
            case 1:
                ProgramFragment.Navigation navigation = this.course;
                if (navigation == null) {
                    z = false;
                }
                if (z) {
                    if (BindingAdapters.isLoggedIn(navigation.programFragment.getSession())) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("selected_items", navigation.programFragment.getViewModel().getDescription());
                        bundle.putString("toolbar_title", navigation.programFragment.getString(R.string.title_payment_confirmation));
                        navigation.programFragment.openScreen(ConfirmationPrakerjaActivity.class, bundle);
                        return;
                    }
                    navigation.programFragment.openSignIn(false, true);
                }
                return;
            // btnEnroll: needs a logged-in user, otherwise sign-in opens. A free program is
            // enrolled directly, and anything else is added to the cart.
            case 2:
                ProgramFragment.Navigation navigation2 = this.course;
                if (navigation2 == null) {
                    z = false;
                }
                if (z) {
                    if (BindingAdapters.isLoggedIn(navigation2.programFragment.getSession())) {
                        ProgramDescription freeDescription = navigation2.programFragment.getViewModel().getDescription();
                        // A null description or a null isFree both leave free not TRUE. Only an
                        // explicit TRUE takes the free enrolment path, so an unknown price falls
                        // back to the cart.
                        Boolean free = freeDescription != null ? freeDescription.isFree() : null;
                        if (!Boolean.TRUE.equals(free)) {
                            navigation2.programFragment.addToCart();
                            return;
                        }
                        ProgramFragment.enrollFreeProgram(navigation2.programFragment);
                        return;
                    }
                    navigation2.programFragment.openSignIn(false, true);
                }
                return;
            // btnContinue only shows a wishlist confirmation Snackbar on the fragment's
            // containerCoordinator; nothing else is changed here.
            case 3:
                ProgramFragment.Navigation navigation3 = this.course;
                if (navigation3 == null) {
                    z = false;
                }
                if (z) {
                    Snackbar snackbar = Snackbar.make(navigation3.programFragment.getViewDataBinding().containerCoordinator,
                            navigation3.programFragment.getString(R.string.success_add_wishlist), 0);
                    // Overrides the duration given to make with 3000 milliseconds.
                    snackbar.setDuration(3000);
                    // The message text view is reached as the first child of the Snackbar's view,
                    // cast to SnackbarContentLayout, and coloured black. The next lines replace
                    // the background drawable.
                    int color = navigation3.programFragment.getResources().getColor(android.R.color.black);
                    ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setTextColor(color);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackground(navigation3.programFragment.getResources().getDrawable(R.drawable.bg_snackbar_wishlist));
                    snackbar.show();
                }
                return;
            // btnBack: goes back through the navigation object.
            case 4:
                ProgramFragment.Navigation navigation4 = this.course;
                if (navigation4 == null) {
                    z = false;
                }
                if (z) {
                    navigation4.navigateBack();
                    return;
                }
                return;
            // btnSearch: asks the fragment to check whether the program is available; case 10
            // (ivThumb) does the same.
            case 5:
                ProgramFragment.Navigation navigation5 = this.course;
                if (navigation5 == null) {
                    z = false;
                }
                if (z) {
                    navigation5.programFragment.checkAvailableProgram();
                    return;
                }
                return;
            // btnFavorite: opens the notification screen with an empty Bundle, as case 11
            // (ivBadge) does.
            case 6:
                ProgramFragment.Navigation navigation6 = this.course;
                if (navigation6 == null) {
                    z = false;
                }
                if (z) {
                    navigation6.programFragment.openScreen(NotificationActivity.class, new Bundle());
                    return;
                }
                return;
            // containerReview builds a plain-text share Intent for the program. It uses an
            // explicit null check instead of the z flag, with the same effect.
            case 7:
                ProgramFragment.Navigation navigation7 = this.course;
                if (navigation7 != null) {
                    ProgramDescription shareDescription = navigation7.programFragment.getViewModel().getDescription();
                    String empty = "";
                    String title;
                    // A missing description or title becomes "", so the share text is still
                    // formatted.
                    if (shareDescription == null || (title = shareDescription.getTitle()) == null) {
                        title = "";
                    }
                    ProgramDescription slugDescription = navigation7.programFragment.getViewModel().getDescription();
                    CharSequence slug;
                    if (slugDescription == null || (slug = slugDescription.getSlug()) == null) {
                        slug = "";
                    }
                    // Without a slug there is no link to share, so the no_slug message is shown on
                    // the fragment's root view instead. For example, slug "abc" passes this check,
                    // but a null slug becomes "" with length 0 and takes the message path.
                    if (slug.length() > 0) {
                        ProgramDescription pmoDescription = navigation7.programFragment.getViewModel().getDescription();
                        CharSequence pmoID = pmoDescription != null ? pmoDescription.getPmoID() : null;
                        String url;
                        // An empty or missing pmoID selects the default URL template and any other
                        // value the prakerja template; both templates are formatted with the slug.
                        if (pmoID == null || pmoID.length() == 0) {
                            url = navigation7.programFragment.getString(R.string.slug_url_default, slug);
                        } else {
                            url = navigation7.programFragment.getString(R.string.slug_url_prakerja, slug);
                        }
                        String shareText;
                        // The view model's isOwned flag picks between two share text templates,
                        // each formatted with the title and URL.
                        if (navigation7.programFragment.getViewModel().isOwned) {
                            shareText = navigation7.programFragment.getString(R.string.share_program_tipe_1, title, url);
                        } else {
                            shareText = navigation7.programFragment.getString(R.string.share_program_tipe_2, title, url);
                        }
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.addFlags(524288);
                        ProgramDescription subjectDescription = navigation7.programFragment.getViewModel().getDescription();
                        String subject = subjectDescription != null ? subjectDescription.getTitle() : null;
                        // A null or empty title gives an empty subject rather than a null extra.
                        intent.putExtra("android.intent.extra.SUBJECT", subject != null && subject.length() != 0 ? subject : empty);
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        Fragment shareFragment = navigation7.programFragment;
                        // Wraps the Intent in a chooser titled with the share_program string.
                        shareFragment.startActivity(Intent.createChooser(intent, shareFragment.getString(R.string.share_program)), null);
                        return;
                    }
                    // root view of the fragment's binding
                    View rootView = navigation7.programFragment.getViewDataBinding().getRoot();
                    String noSlugMessage = navigation7.programFragment.getString(R.string.no_slug);
                    BindingAdapters.showMessage(rootView, noSlugMessage);
                    return;
                }
                return;
            // ivPlay: opens the rating dialog through the fragment.
            case 8:
                ProgramFragment.Navigation navigation8 = this.course;
                if (navigation8 == null) {
                    z = false;
                }
                if (z) {
                    ProgramFragment.showRateDialog(navigation8.programFragment);
                    return;
                }
                return;
            // btnShare: goes back, like cases 4 and 13.
            case 9:
                ProgramFragment.Navigation navigation9 = this.course;
                if (navigation9 == null) {
                    z = false;
                }
                if (z) {
                    navigation9.navigateBack();
                    return;
                }
                return;
            case 10:
                ProgramFragment.Navigation navigation10 = this.course;
                if (navigation10 == null) {
                    z = false;
                }
                if (z) {
                    navigation10.programFragment.checkAvailableProgram();
                    return;
                }
                return;
            case 11:
                ProgramFragment.Navigation navigation11 = this.course;
                if (navigation11 == null) {
                    z = false;
                }
                if (z) {
                    navigation11.programFragment.openScreen(NotificationActivity.class, new Bundle());
                    return;
                }
                return;
            // fabAdd acts only when a navigation is set, the user is logged in and the view
            // model's isExpanded is true. If any of these fails, the click does nothing, without
            // any message.
            case 12:
                ProgramFragment.Navigation navigation12 = this.course;
                if (navigation12 == null) {
                    z = false;
                }
                if (z && BindingAdapters.isLoggedIn(navigation12.programFragment.getSession())
                        && navigation12.programFragment.getViewModel().isExpanded) {
                    ProgramDescription roomDescription = navigation12.programFragment.getViewModel().getDescription();
                    // With a room id present, a join request goes through the repository. Its
                    // result is delivered to a RoomObserver holding the view model's disposables
                    // and stateLiveData, tagged IS_ROOM_CREATED.
                    if ((roomDescription != null ? roomDescription.getRoomId() : null) != null) {
                        ProgramDetailViewModel programDetailViewModel = navigation12.programFragment.getViewModel();
                        ProgramDescription roomIdDescription = navigation12.programFragment.getViewModel().getDescription();
                        String roomId;
                        if (roomIdDescription == null || (roomId = roomIdDescription.getRoomId()) == null) {
                            roomId = "0";
                        }
                        RoomObserver observer = new RoomObserver(programDetailViewModel, programDetailViewModel.disposables,
                                programDetailViewModel.stateLiveData, ViewState.Response.IS_ROOM_CREATED);
                        programDetailViewModel.repository.submitJoinRoom(roomId).subscribe(observer);
                        return;
                    }
                    // No room id: a message dialog with room_not_found is built against the
                    // fragment's context and shown.
                    Fragment roomFragment = navigation12.programFragment;
                    Context context = roomFragment.requireContext();
                    String roomMessage = navigation12.programFragment.getString(R.string.room_not_found);
                    BindingAdapters.createMessageDialog(roomFragment, context, roomMessage).show();
                }
                return;
            // btnStart: goes back through the navigation object.
            case 13:
                ProgramFragment.Navigation navigation13 = this.course;
                if (navigation13 == null) {
                    z = false;
                }
                if (z) {
                    navigation13.navigateBack();
                    return;
                }
                return;
            // btnClose: hides the Snackbar through the navigation object; like case 7, it checks
            // for null directly.
            case 14:
                ProgramFragment.Navigation navigation14 = this.course;
                if (navigation14 != null) {
                    navigation14.hideSnackbar();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so changes made while binding set fresh bits
        // and schedule another pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 is tested, so listeners are attached on the first bind and after each
        // invalidateAll. Bit 1 from setCourse is not needed here because every handler reads
        // course at click time.
        if ((dirty & 4) != 0) {
            this.btnBack.setOnClickListener(this.mCallback10);
            this.btnShare.setOnClickListener(this.mCallback17);
            this.btnEnroll.setOnClickListener(this.mCallback15);
            this.btnFavorite.setOnClickListener(this.mCallback13);
            this.btnBuy.setOnClickListener(this.mCallback9);
            this.btnStart.setOnClickListener(this.mCallback21);
            this.btnClose.setOnClickListener(this.mCallback22);
            this.btnSearch.setOnClickListener(this.mCallback12);
            this.ivBadge.setOnClickListener(this.mCallback19);
            this.ivThumb.setOnClickListener(this.mCallback18);
            this.btnContinue.setOnClickListener(this.mCallback11);
            this.containerReview.setOnClickListener(this.mCallback14);
            this.fabAdd.setOnClickListener(this.mCallback20);
            this.ivPlay.setOnClickListener(this.mCallback16);
        }
        // Runs the included shimmer binding in the same pass.
        executeBindingsOn(this.shimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included shimmer layout has work queued.
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. Bit 4 makes the next executeBindings
            // reattach every listener.
            this.dirtyFlags = 4;
        }
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (0 in the constructor), so there is never a change to
        // record.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle.
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCourse(ProgramFragment.Navigation navigation) {
        // Stored before the flag and notification so a rebind or observer sees the new value. A
        // null here disables every click action.
        this.course = navigation;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners of the change, then requests a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the navigation can only be supplied by calling setCourse
        // directly.
        return false;
    }
}
