/*
 * Binds an invoice detail layout to a HistoryDetailViewModel and an invoice click handler.
 * setLesson and setCallback store their objects and set dirty bits, and each LiveData change
 * reported through onFieldChange sets its own bit. executeBindings takes and clears the bits under
 * the lock, re-reads only the LiveData fields whose bit (or the lesson or everything bit) is set,
 * re-registers their observers, and pushes visibility and text through BindingAdapters. Four
 * buttons share one ClickHandler whose onClick switches on a source id to open payment, share, add
 * to cart or navigate, and it reads the callback at click time. The included view-state binding is
 * invalidated, executed and given the lifecycle owner along with this one.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import app.history.detail.HistoryDetailFragmentV2;
import app.history.detail.HistoryDetailViewModel;
import app.ui.click.ClickListener;
import app.ui.FormatUtils;
import mu.sekolah.android.data.model.HistoryV2;
import mu.sekolah.android.ui.welcome.WebViewActivity;
import mu.sekolah.android.util.Constant;
import app.binding.BindingAdapters;

/**
 * Extends the layout's base binding, which takes the views through its constructor, and is itself
 * the ClickHandler that its four ClickListener instances call back into.
 */
public class FragmentInvoiceBinding extends FragmentHistoryDetailV2Binding implements ClickListener.ClickHandler {
    // The bound views (slots 1 to 21) under the names this class uses for them.
    public final AppCompatButton btnFirst;
    public final AppCompatButton btnSecond;
    public final AppCompatButton btnThird;
    public final AppCompatButton btnFourth;
    /**
     * layoutOne to layoutFour are the FrameLayouts whose visibility follows showChannel, payable,
     * hasPaidAt and hasDiscount, in that order, each together with two of the text views below.
     */
    public final FrameLayout layoutOne;
    public final FrameLayout layoutTwo;
    public final FrameLayout layoutThree;
    public final FrameLayout layoutFour;
    /**
     * These text views either join the visibility groups above or receive text from a LiveData;
     * executeBindings holds each pairing.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView roomText;
    public final AppCompatTextView teacherText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusValue;
    public final AppCompatTextView totalText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding emptyHolder;

    /**
     * Describes the one include: the root (index 0) hosts view_state, whose binding is stored in
     * slot 22 of the 33-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 23 to 32, so that mapBindings still
     * collects those views for the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count: root at 0, bound views at 1 to 21, the include at 22 and
        // id-only views at 23 to 32.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_state"},
            new int[] {22},
            new int[] {mu.sekolah.android.R.layout.view_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // container_main gets slot 23 and so on up to btn_download_invoice at 32; slot 32 is
        // passed as the first button argument of the base constructor.
        sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 23);
        sViewsWithIds.put(mu.sekolah.android.R.id.cardView, 24);
        sViewsWithIds.put(mu.sekolah.android.R.id.rv_program, 25);
        sViewsWithIds.put(mu.sekolah.android.R.id.cardView2, 26);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_total_price_title, 27);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_total_price, 28);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_price_title, 29);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_price, 30);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_status_title, 31);
        sViewsWithIds.put(mu.sekolah.android.R.id.btn_download_invoice, 32);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener programClickListener;
    /**
     * Each listener forwards to onClick with a fixed source id: program 4, payment 1, share 2, add
     * to cart 3; executeBindings decides which button gets which listener.
     */
    public final android.view.View.OnClickListener paymentClickListener;
    public final android.view.View.OnClickListener shareClickListener;
    public final android.view.View.OnClickListener addToCartClickListener;

    // dirty flag: bits 0-18 observed fields (bit 13 is the included state view),
    // bit 19 callback, bit 20 lesson, bit 21 rebind everything
    public long mDirtyFlags = -0x1L;
    /**
     * Public entry point: mapBindings walks the root view and fills a 33-element array, and the
     * private constructor then unpacks that array by slot.
     */
    public FragmentInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable fields, matching localFieldIds 0 to 18 in
        // onFieldChange. The casts must follow the order in which the base constructor declares
        // its parameters. Slot 0 is not passed here and is read below as rootLayout.
        super(bindingComponent, root, 19
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (ViewStateBinding) bindings[22]
            );
        // Gives the base-class fields the names used in this class; both names refer to the same
        // view objects, so code using either one sees the same state.
        this.btnFirst = this.btnEmpty;
        this.btnSecond = this.homeSale;
        this.btnThird = this.homePurchase;
        this.btnFourth = this.homeOnline;
        this.layoutOne = this.layoutCover;
        this.layoutTwo = this.layoutFive;
        this.layoutThree = this.layout;
        this.layoutFour = this.layoutSale;
        this.titleText = this.tvHomeName;
        this.subtitleText = this.tvHomePosition;
        this.dateText = this.tvHomeUser;
        this.timeText = this.tvHomeNotification;
        this.roomText = this.tvHomeTotalBalance;
        this.teacherText = this.tvHomeSellingProduct;
        this.scoreText = this.tvHomeTotalOrder;
        this.statusText = this.tvHomeTotalProduct;
        this.noteText = this.tvHomeBalance;
        this.statusValue = this.tvHomeSaleValue;
        this.totalText = this.tvTopProduct;
        this.footerText = this.tvHomeInfo;
        this.hintText = this.tvHomeSale;
        this.emptyHolder = this.temporary;
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.btnFourth.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        // Slot 0 is the root RelativeLayout, the only view taken straight from the array here
        // rather than through the base constructor.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.roomText.setTag(null);
        this.teacherText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.statusValue.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        // Ties this binding to its root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        programClickListener = new ClickListener(this, 4);
        paymentClickListener = new ClickListener(this, 1);
        shareClickListener = new ClickListener(this, 2);
        addToCartClickListener = new ClickListener(this, 3);
        // Starts with the everything bit set, so the first executeBindings attaches the listeners
        // and reads every LiveData.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 21 alone instead of ORing them in. Every block in
     * executeBindings tests bit 21, so this one bit forces a full pass. The included binding is
     * invalidated as well, so its views are redrawn in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        emptyHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has its own pending
     * work; the lock is released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the handler and sets bit 19. No block in executeBindings tests bit 19, because the
     * outer mask 0x37dfff leaves it out, so a new handler changes no views. onClick reads
     * mLessonAction when a click happens, and that is how a new handler takes effect.
     */
    @Override
    public void setCallback(HistoryDetailFragmentV2.InvoiceHandler Callback) {
        mLessonAction = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 20, which every per-field mask (0x3000xx) contains. The
     * next pass therefore re-reads all 18 LiveData fields from the new lesson and moves the
     * observer registrations to them. Example: replacing lesson A with B moves slot 0 from
     * A.totalPriceText to B.totalPriceText.
     */
    @Override
    public void setLesson(HistoryDetailViewModel Lesson) {
        mLesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Both bindings need the owner, because the LiveData observers registered through
     * updateLiveDataRegistration follow that lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object with localFieldId 0 to 18 changes; each id maps to the bit 1
     * << id (0 to 0x1, 13 to 0x2000, 18 to 0x40000). Returning true marks the change as needing a
     * rebind. Any other id returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLessonTotalPriceText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLessonHasPaidAt((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLessonStatusText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLessonIsFailed((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLessonIsCancelable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLessonInvoiceId((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLessonIsSuccess((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLessonPaymentChannel((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLessonShowChannel((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeLessonDiscountText((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLessonVoucherTitle((MutableLiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 11 :
                return onChangeLessonExpiredDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLessonHasDiscount((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                // Id 13 is the included view-state binding, not a LiveData. Its bit 0x2000 is
                // outside executeBindings' outer mask, so it schedules a pass but updates no view
                // here.
                return onChangeEmptyHolder((ViewStateBinding) object, fieldId);
            case 14 :
                return onChangeLessonPayable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeLessonCreatedDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeLessonIsPending((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeLessonTotalPayText((MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeLessonPaidDate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern. Only fieldId 0, the whole-value change reported
     * for LiveData, is accepted. The bit is ORed in under the same lock that executeBindings uses
     * to take its snapshot, so a bit set mid-pass is kept for the next pass.
     */
    private boolean onChangeLessonTotalPriceText(MutableLiveData<java.lang.String> LessonTotalPriceText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLessonHasPaidAt(MutableLiveData<java.lang.Boolean> LessonHasPaidAt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeLessonStatusText(MutableLiveData<java.lang.String> LessonStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeLessonIsFailed(MutableLiveData<java.lang.Boolean> LessonIsFailed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeLessonIsCancelable(MutableLiveData<java.lang.Boolean> LessonIsCancelable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeLessonInvoiceId(MutableLiveData<java.lang.String> LessonInvoiceId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeLessonIsSuccess(MutableLiveData<java.lang.Boolean> LessonIsSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeLessonPaymentChannel(MutableLiveData<java.lang.String> LessonPaymentChannel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeLessonShowChannel(MutableLiveData<java.lang.Boolean> LessonShowChannel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeLessonDiscountText(MutableLiveData<java.lang.String> LessonDiscountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeLessonVoucherTitle(MutableLiveData<android.text.SpannableStringBuilder> LessonVoucherTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeLessonExpiredDate(MutableLiveData<java.lang.String> LessonExpiredDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeLessonHasDiscount(MutableLiveData<java.lang.Boolean> LessonHasDiscount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Same pattern for the include; this sets bit 13.
     */
    private boolean onChangeEmptyHolder(ViewStateBinding EmptyHolder, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeLessonPayable(MutableLiveData<java.lang.Boolean> LessonPayable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeLessonCreatedDate(MutableLiveData<java.lang.String> LessonCreatedDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onChangeLessonIsPending(MutableLiveData<java.lang.Boolean> LessonIsPending, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onChangeLessonTotalPayText(MutableLiveData<java.lang.String> LessonTotalPayText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    private boolean onChangeLessonPaidDate(MutableLiveData<java.lang.String> LessonPaidDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Runs one binding pass. It snapshots and zeroes the flags under the lock, reads and
     * re-registers each LiveData whose block is dirty, and then updates only the views tied to
     * dirty bits. Anything set after the snapshot waits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means each change is either in this snapshot or
            // still set afterwards; a change is never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one lesson even if setLesson runs meanwhile.
        HistoryDetailViewModel lesson = mLesson;
        // Locals start null. If a read block is skipped, its view block is skipped too, because
        // each view update tests the same mask as the matching read.
        MutableLiveData<java.lang.String> lessonTotalPriceText = null;
        MutableLiveData<java.lang.Boolean> lessonHasPaidAt = null;
        MutableLiveData<java.lang.String> lessonStatusText = null;
        MutableLiveData<java.lang.Boolean> lessonIsFailed = null;
        MutableLiveData<java.lang.Boolean> lessonIsCancelable = null;
        MutableLiveData<java.lang.String> lessonInvoiceId = null;
        MutableLiveData<java.lang.Boolean> lessonIsSuccess = null;
        MutableLiveData<java.lang.String> lessonPaymentChannel = null;
        MutableLiveData<java.lang.Boolean> lessonShowChannel = null;
        MutableLiveData<java.lang.String> lessonDiscountText = null;
        MutableLiveData<SpannableStringBuilder> lessonVoucherTitle = null;
        MutableLiveData<java.lang.String> lessonExpiredDate = null;
        MutableLiveData<java.lang.Boolean> lessonHasDiscount = null;
        MutableLiveData<java.lang.Boolean> lessonPayable = null;
        MutableLiveData<java.lang.String> lessonCreatedDate = null;
        MutableLiveData<java.lang.Boolean> lessonIsPending = null;
        MutableLiveData<java.lang.String> lessonTotalPayText = null;
        MutableLiveData<java.lang.String> lessonPaidDate = null;

        // 0x37dfff covers bits 0 to 12, 14 to 18, 20 and 21. A change that only sets the callback
        // bit (19) or the include bit (13) skips every read.
        if ((dirtyFlags & 0x37dfffL) != 0) {


            // Runs when totalPriceText changed (bit 0), the lesson was replaced (bit 20) or
            // everything was invalidated (bit 21). Each field block below has the same form with
            // its own bit.
            if ((dirtyFlags & 0x300001L) != 0) {

                    // With a null lesson the LiveData local stays null.
                    if (lesson != null) {
                        // read lesson.totalPriceText
                        lessonTotalPriceText = lesson.totalPriceText;
                    }
                    // Points slot 0 at this LiveData, or at nothing when it is null, and replaces
                    // any earlier registration in that slot. Later value changes then arrive as
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, lessonTotalPriceText);


                    if (lessonTotalPriceText != null) {
                        java.lang.String lessonTotalPriceTextGetValue = lessonTotalPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (lesson != null) {
                        // read lesson.hasPaidAt
                        lessonHasPaidAt = lesson.hasPaidAt;
                    }
                    updateLiveDataRegistration(1, lessonHasPaidAt);


                    if (lessonHasPaidAt != null) {
                        java.lang.Boolean lessonHasPaidAtGetValue = lessonHasPaidAt.getValue();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (lesson != null) {
                        // read lesson.statusText
                        lessonStatusText = lesson.statusText;
                    }
                    updateLiveDataRegistration(2, lessonStatusText);


                    if (lessonStatusText != null) {
                        java.lang.String lessonStatusTextGetValue = lessonStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (lesson != null) {
                        // read lesson.isFailed
                        lessonIsFailed = lesson.isFailed;
                    }
                    updateLiveDataRegistration(3, lessonIsFailed);


                    if (lessonIsFailed != null) {
                        java.lang.Boolean lessonIsFailedGetValue = lessonIsFailed.getValue();
                    }
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (lesson != null) {
                        // read lesson.isCancelable
                        lessonIsCancelable = lesson.isCancelable;
                    }
                    updateLiveDataRegistration(4, lessonIsCancelable);


                    if (lessonIsCancelable != null) {
                        java.lang.Boolean lessonIsCancelableGetValue = lessonIsCancelable.getValue();
                    }
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (lesson != null) {
                        // read lesson.invoiceId
                        lessonInvoiceId = lesson.invoiceId;
                    }
                    updateLiveDataRegistration(5, lessonInvoiceId);


                    if (lessonInvoiceId != null) {
                        java.lang.String lessonInvoiceIdGetValue = lessonInvoiceId.getValue();
                    }
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (lesson != null) {
                        // read lesson.isSuccess
                        lessonIsSuccess = lesson.isSuccess;
                    }
                    updateLiveDataRegistration(6, lessonIsSuccess);


                    if (lessonIsSuccess != null) {
                        java.lang.Boolean lessonIsSuccessGetValue = lessonIsSuccess.getValue();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (lesson != null) {
                        // read lesson.paymentChannel
                        lessonPaymentChannel = lesson.paymentChannel;
                    }
                    updateLiveDataRegistration(7, lessonPaymentChannel);


                    if (lessonPaymentChannel != null) {
                        java.lang.String lessonPaymentChannelGetValue = lessonPaymentChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (lesson != null) {
                        // read lesson.showChannel
                        lessonShowChannel = lesson.showChannel;
                    }
                    updateLiveDataRegistration(8, lessonShowChannel);


                    if (lessonShowChannel != null) {
                        java.lang.Boolean lessonShowChannelGetValue = lessonShowChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (lesson != null) {
                        // read lesson.discountText
                        lessonDiscountText = lesson.discountText;
                    }
                    updateLiveDataRegistration(9, lessonDiscountText);


                    if (lessonDiscountText != null) {
                        java.lang.String lessonDiscountTextGetValue = lessonDiscountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (lesson != null) {
                        // read lesson.voucherTitle
                        lessonVoucherTitle = lesson.voucherTitle;
                    }
                    updateLiveDataRegistration(10, lessonVoucherTitle);


                    if (lessonVoucherTitle != null) {
                        SpannableStringBuilder lessonVoucherTitleGetValue = lessonVoucherTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (lesson != null) {
                        // read lesson.expiredDate
                        lessonExpiredDate = lesson.expiredDate;
                    }
                    updateLiveDataRegistration(11, lessonExpiredDate);


                    if (lessonExpiredDate != null) {
                        java.lang.String lessonExpiredDateGetValue = lessonExpiredDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (lesson != null) {
                        // read lesson.hasDiscount
                        lessonHasDiscount = lesson.hasDiscount;
                    }
                    updateLiveDataRegistration(12, lessonHasDiscount);


                    if (lessonHasDiscount != null) {
                        java.lang.Boolean lessonHasDiscountGetValue = lessonHasDiscount.getValue();
                    }
            }if ((dirtyFlags & 0x304000L) != 0) {

                    if (lesson != null) {
                        // read lesson.payable
                        lessonPayable = lesson.payable;
                    }
                    // Slot 14, not 13: slot 13 belongs to the included binding, so payable's bit
                    // is 0x4000.
                    updateLiveDataRegistration(14, lessonPayable);


                    if (lessonPayable != null) {
                        java.lang.Boolean lessonPayableGetValue = lessonPayable.getValue();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (lesson != null) {
                        // read lesson.createdDate
                        lessonCreatedDate = lesson.createdDate;
                    }
                    updateLiveDataRegistration(15, lessonCreatedDate);


                    if (lessonCreatedDate != null) {
                        java.lang.String lessonCreatedDateGetValue = lessonCreatedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (lesson != null) {
                        // read lesson.isPending
                        lessonIsPending = lesson.isPending;
                    }
                    updateLiveDataRegistration(16, lessonIsPending);


                    if (lessonIsPending != null) {
                        java.lang.Boolean lessonIsPendingGetValue = lessonIsPending.getValue();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (lesson != null) {
                        // read lesson.totalPayText
                        lessonTotalPayText = lesson.totalPayText;
                    }
                    updateLiveDataRegistration(17, lessonTotalPayText);


                    if (lessonTotalPayText != null) {
                        java.lang.String lessonTotalPayTextGetValue = lessonTotalPayText.getValue();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (lesson != null) {
                        // read lesson.paidDate
                        lessonPaidDate = lesson.paidDate;
                    }
                    updateLiveDataRegistration(18, lessonPaidDate);


                    if (lessonPaidDate != null) {
                        java.lang.String lessonPaidDateGetValue = lessonPaidDate.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 21 is set, as the constructor arranges. Later
        // passes leave them in place, since each listener calls back into this binding, which
        // looks up the handler at click time.
        if ((dirtyFlags & 0x200000L) != 0) {

            // Button-to-action mapping: btnFirst is payment (1), btnSecond is add to cart (3),
            // btnThird is program (4) and btnFourth is share (2).
            this.btnFirst.setOnClickListener(paymentClickListener);
            this.btnSecond.setOnClickListener(addToCartClickListener);
            this.btnThird.setOnClickListener(programClickListener);
            this.btnFourth.setOnClickListener(shareClickListener);
        }
        // Each button's visibility follows its own LiveData: btnFirst isCancelable, btnSecond
        // isFailed, btnThird isSuccess, btnFourth isPending. BindingAdapters.setVisible decides
        // how a null LiveData or null value is shown.
        if ((dirtyFlags & 0x300010L) != 0) {

            BindingAdapters.setVisible(this.btnFirst, lessonIsCancelable);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            BindingAdapters.setVisible(this.btnSecond, lessonIsFailed);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            BindingAdapters.setVisible(this.btnThird, lessonIsSuccess);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            BindingAdapters.setVisible(this.btnFourth, lessonIsPending);
        }
        // Each group ties one layout and two text views to a single flag; showChannel here drives
        // layoutOne, dateText and timeText together.
        if ((dirtyFlags & 0x300100L) != 0) {

            BindingAdapters.setVisible(this.layoutOne, lessonShowChannel);
            BindingAdapters.setVisible(this.dateText, lessonShowChannel);
            BindingAdapters.setVisible(this.timeText, lessonShowChannel);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            BindingAdapters.setVisible(this.layoutTwo, lessonPayable);
            BindingAdapters.setVisible(this.roomText, lessonPayable);
            BindingAdapters.setVisible(this.teacherText, lessonPayable);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            BindingAdapters.setVisible(this.layoutThree, lessonHasPaidAt);
            BindingAdapters.setVisible(this.scoreText, lessonHasPaidAt);
            BindingAdapters.setVisible(this.statusText, lessonHasPaidAt);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // footerText and hintText get their visibility from hasDiscount here and their text
            // from voucherTitle and discountText below. Example: with only bit 12 set, this block
            // runs but the two text blocks do not, so their text is unchanged.
            BindingAdapters.setVisible(this.layoutFour, lessonHasDiscount);
            BindingAdapters.setVisible(this.footerText, lessonHasDiscount);
            BindingAdapters.setVisible(this.hintText, lessonHasDiscount);
        }
        // Text bindings: titleText gets createdDate, subtitleText invoiceId, dateText
        // paymentChannel, roomText expiredDate, scoreText paidDate, noteText totalPayText,
        // statusValue statusText and totalText totalPriceText.
        if ((dirtyFlags & 0x308000L) != 0) {

            BindingAdapters.setText(this.titleText, lessonCreatedDate);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            BindingAdapters.setText(this.subtitleText, lessonInvoiceId);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            BindingAdapters.setText(this.dateText, lessonPaymentChannel);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            BindingAdapters.setText(this.roomText, lessonExpiredDate);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            BindingAdapters.setText(this.scoreText, lessonPaidDate);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            BindingAdapters.setText(this.noteText, lessonTotalPayText);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            BindingAdapters.setText(this.statusValue, lessonStatusText);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            BindingAdapters.setText(this.totalText, lessonTotalPriceText);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // voucherTitle holds a SpannableStringBuilder, so it goes through setSpannedText
            // rather than setText, keeping its styled spans.
            BindingAdapters.setSpannedText(this.footerText, lessonVoucherTitle);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            BindingAdapters.setText(this.hintText, lessonDiscountText);
        }
        // Runs the included binding's own pending work at the end of every pass, whether or not
        // any bit here was set.
        executeBindingsOn(emptyHolder);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Dispatches a click from one of the four ClickListeners by source id. Every case first
        // checks that a callback is set, so clicks before setCallback, or after it is set to null,
        // do nothing.
        boolean callbackJavaLangObjectNull = false;
        HistoryDetailFragmentV2.InvoiceHandler callback = mLessonAction;



        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // open the payment page in the in-app web view
                    HistoryDetailFragmentV2 fragment = callback.getFragment();
                    // Opens WebViewActivity with the payment string as toolbar_title and the
                    // history's URL as web_url. When the detail history or its URL is null, the
                    // empty_string resource is sent instead.
                    Bundle bundle = new Bundle();
                    bundle.putString("toolbar_title", fragment.getString(mu.sekolah.android.R.string.payment));
                    HistoryV2 history = fragment.getViewModel().getDetailHistory();
                    String url;
                    if (history == null || (url = history.getUrl()) == null) {
                        url = fragment.getString(mu.sekolah.android.R.string.empty_string);
                    }
                    bundle.putString("web_url", url);
                    fragment.openActivity(WebViewActivity.class, bundle);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // share the invoice link as plain text
                    HistoryDetailFragmentV2 fragment = callback.getFragment();
                    // Builds a SEND intent whose text is the share_url_invoice resource formatted
                    // with three arguments: full id, formatted total and URL.
                    Intent intent = new Intent("android.intent.action.SEND");
                    Object[] formatArgs = new Object[3];
                    HistoryV2 history = fragment.getViewModel().getDetailHistory();
                    // Fallbacks are full id "0", total "0" and the empty_string resource for the
                    // URL. Example: a history with a null fullId and totalPay "150000" gives the
                    // arguments "0", formatPrice("150000", true) and the history's URL.
                    String totalPay = "0";
                    String fullId;
                    if (history == null || (fullId = history.getFullId()) == null) {
                        fullId = "0";
                    }
                    formatArgs[0] = fullId;
                    // The detail history is fetched again from the view model for each argument
                    // rather than kept from the first call.
                    HistoryV2 historyForTotal = fragment.getViewModel().getDetailHistory();
                    if (historyForTotal != null) {
                        String historyTotalPay = historyForTotal.getTotalPay();
                        if (historyTotalPay != null) {
                            totalPay = historyTotalPay;
                        }
                    }
                    formatArgs[1] = FormatUtils.formatPrice(totalPay, true);
                    HistoryV2 historyForUrl = fragment.getViewModel().getDetailHistory();
                    String url;
                    if (historyForUrl == null || (url = historyForUrl.getUrl()) == null) {
                        url = fragment.getString(mu.sekolah.android.R.string.empty_string);
                    }
                    formatArgs[2] = url;
                    // The three-element formatArgs array fills the placeholders of
                    // share_url_invoice in order.
                    String shareText = fragment.getString(mu.sekolah.android.R.string.share_url_invoice, formatArgs);
                    intent.setType("text/plain");
                    intent.addFlags(524288);
                    HistoryV2 historyForSubject = fragment.getViewModel().getDetailHistory();
                    intent.putExtra("android.intent.extra.SUBJECT", historyForSubject.getFullId());
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // Wraps the intent in a chooser titled with share_invoice and starts it from
                    // the fragment with no options bundle.
                    fragment.startActivity(Intent.createChooser(intent, callback.getFragment().getString(mu.sekolah.android.R.string.share_invoice)), null);
                }
                break;
            }
            case 3: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    // Hands the add-to-cart action to the view model with the flag false; the view
                    // model decides what that flag controls.
                    callback.getFragment().getViewModel().addItemsToCart(false);
                }
                break;
            }
            case 4: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    HistoryDetailFragmentV2 fragment = callback.getFragment();
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    // Otherwise the context goes to openMainNavigation together with
                    // NavigationType.DRADELIO.
                    Context context = fragment.requireContext();
                    fragment.openMainNavigation(context, Constant.NavigationType.DRADELIO);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so nothing is set through this generic entry point; setCallback
     * and setLesson are how the variables get in.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
