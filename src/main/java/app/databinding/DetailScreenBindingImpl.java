/*
 * Binds the quiz intro screen. The constructor fills 42 view slots, gives six buttons a second
 * name, creates seven click listeners with ids 1 to 7 and then invalidates, so the first rebind
 * attaches them. executeBindings attaches listeners only on a full invalidate, and on every pass
 * it forwards to the included view_state binding. Each click goes through onClick, which reads the
 * handler from setCallback at click time. Close and back call the handler directly, while the
 * other actions reach the fragment, its view model or the API repository.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.click.ClickListener;
import app.data.repository.ApiRepository;
import app.pin.Dialogs;
import app.quiz.intro.KeyAnswerPreviewObserver;
import app.quiz.intro.QuizDialogCallback;
import app.quiz.intro.QuizIntroFragment;
import app.quiz.intro.QuizIntroViewModel;
import app.quiz.intro.QuizStartObserver;
import mu.sekolah.android.R;
import mu.sekolah.android.data.model.QuizAct;
import mu.sekolah.android.data.model.QuizQuestionPreviewResult;
import mu.sekolah.android.data.model.QuizQuestionResult;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.ui.content.ContentToolbarActivity;
import mu.sekolah.android.widget.ViewState;

/**
 * Binds the quiz intro layout, which includes a view_state layout, and sends the seven button
 * clicks to handleClick by numeric id.
 */
public class DetailScreenBindingImpl extends DetailScreenBinding implements ClickListener.ClickHandler {
    // The bound buttons under the names this class uses for them.
    public final AppCompatButton btnPrimary;
    public final AppCompatButton btnSecondary;
    public final AppCompatButton btnThree;
    public final AppCompatButton btnFour;
    public final AppCompatButton btnFive;
    public final AppCompatButton btnSix;
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding contentHolder;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout from slot 0 is held here because the super call does not receive
     * slot 0.
     */
    @NonNull
    public final RelativeLayout rootLayout2;
    /**
     * All seven listener fields are assigned once in the constructor. Which button gets which
     * listener is decided in executeBindings, not by these names.
     */
    @NonNull
    public final View.OnClickListener retakeListener;
    @NonNull
    public final View.OnClickListener closeListener;
    @NonNull
    public final View.OnClickListener notesListener;
    @NonNull
    public final View.OnClickListener resumeListener;
    @NonNull
    public final View.OnClickListener backListener;
    @NonNull
    public final View.OnClickListener discussionListener;
    @NonNull
    public final View.OnClickListener onBackListener;
    /**
     * Bit 0x1 is set by a view_state change, 0x2 by setCallback and 0x4 by invalidateAll. Starting
     * at -1 sets every bit until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The slot count 42 must equal the count passed in the constructor and be one above the
        // highest index used (41). Slot 0 is the root, slots 1 to 7 are the buttons, slot 8 is the
        // included view_state and slots 9 to 41 come from sViewsWithIds.
        final ViewDataBinding.IncludedLayouts extendedParams = new ViewDataBinding.IncludedLayouts(42);
        sIncludes = extendedParams;
        // Places the included view_state layout at slot 8 under the root at slot 0.
        sIncludes.setIncludes(0, new String[] {"view_state"}, new int[] {8}, new int[] { R.layout.view_state });

        // Each id maps to its slot. The constructor casts by these slot numbers, so a changed slot
        // here needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        // container_main at slot 9 is cast to NestedScrollView in the constructor.
        sViewsWithIds.put(R.id.container_main, 9);
        sViewsWithIds.put(R.id.iv_quiz_intro, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_poin1, 12);
        sViewsWithIds.put(R.id.tv_total_question, 13);
        sViewsWithIds.put(R.id.iv_divider1, 14);
        sViewsWithIds.put(R.id.tv_poin2, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.iv_divider2, 17);
        sViewsWithIds.put(R.id.tv_poin3, 18);
        sViewsWithIds.put(R.id.tv_remaining_batch, 19);
        sViewsWithIds.put(R.id.iv_divider3, 20);
        sViewsWithIds.put(R.id.tv_poin4, 21);
        sViewsWithIds.put(R.id.tv_quiz_weight, 22);
        sViewsWithIds.put(R.id.iv_divider4, 23);
        sViewsWithIds.put(R.id.tv_poin5, 24);
        sViewsWithIds.put(R.id.tv_minimum_score, 25);
        sViewsWithIds.put(R.id.iv_divider5, 26);
        sViewsWithIds.put(R.id.tv_poin7, 27);
        sViewsWithIds.put(R.id.tv_quiz_schedule,28);
        sViewsWithIds.put(R.id.container_start, 29);
        sViewsWithIds.put(R.id.container_continue, 30);
        // Slot numbers follow insertion order, not the digits in the ids: tv_poin7 takes 27 and
        // tv_poin6 takes 31.
        sViewsWithIds.put(R.id.tv_poin6, 31);
        sViewsWithIds.put(R.id.tv_remaining_time, 32);
        sViewsWithIds.put(R.id.guideline, 33);
        sViewsWithIds.put(R.id.container_preview, 34);
        sViewsWithIds.put(R.id.tv_quiz_in_review, 35);
        sViewsWithIds.put(R.id.container_score, 36);
        sViewsWithIds.put(R.id.tv_text_score, 37);
        sViewsWithIds.put(R.id.tv_score, 38);
        sViewsWithIds.put(R.id.customTextView5, 39);
        sViewsWithIds.put(R.id.tv_score_total, 40);
        sViewsWithIds.put(R.id.tv_message_minimum_score, 41);
    }

    /**
     * mapBindings walks the root and fills a 42-slot array, which the private constructor then
     * casts field by field.
     */
    public DetailScreenBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private DetailScreenBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order must follow the superclass constructor. Slots 1 to 7 are not in
        // sViewsWithIds, and the cast order is not sequential: slot 2 comes before slot 1, and
        // slot 30 before slot 9.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1], (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (AppCompatButton) bindings[7], (AppCompatButton) bindings[3], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[30], (NestedScrollView) bindings[9], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[29], (AppCompatTextView) bindings[39], (Guideline) bindings[33], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[23], (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[35], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (ViewStateBinding) bindings[8]);
        // These are aliases of superclass fields, so btnPrimary and btnAll are the same view, and
        // a listener set through one name is set on the other. btnSeven has no alias and keeps its
        // superclass name.
        this.btnPrimary = this.btnAll;
        this.btnSecondary = this.btnAll2;
        this.btnThree = this.btnSeven2;
        this.btnFour = this.btnTwo;
        this.btnFive = this.btnTwo2;
        this.btnSix = this.btnOne2;
        // contentHolder is the same include object as temporary, the slot 8 view_state binding.
        // Calls through either name reach that one binding.
        this.contentHolder = this.temporary;
        this.btnPrimary.setTag(null);
        this.btnSecondary.setTag(null);
        this.btnThree.setTag(null);
        this.btnFour.setTag(null);
        this.btnFive.setTag(null);
        this.btnSix.setTag(null);
        this.btnSeven.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be looked up from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id here must match a case in handleClick: 1 close, 2 resume, 3 retake, 4 notes, 5
        // back, 6 discussion, 7 onBack.
        this.onBackListener = new ClickListener(this, 7);
        // ClickListener keeps this handler and the id, and the id is what onClick receives. The
        // order in which the listeners are created has no effect.
        this.retakeListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
        this.notesListener = new ClickListener(this, 4);
        this.resumeListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 5);
        this.discussionListener = new ClickListener(this, 6);
        // Runs last because it sets bit 0x4, and c attaches the listeners only on that bit. Every
        // listener field must already be assigned before it runs.
        this.invalidateAll();
    }

    /**
     * The flags are copied and cleared under the lock. After that, only bit 0x4 changes any view,
     * so bits 0x1 and 0x2 lead to no view update.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // On a full invalidate, btnPrimary gets resume, btnSecondary close, btnThree notes,
        // btnFour back, btnFive onBack, btnSix retake and btnSeven discussion.
        if((dirtyFlags & 0x4L) != 0L) {
            this.btnPrimary.setOnClickListener(this.resumeListener);
            this.btnSecondary.setOnClickListener(this.closeListener);
            this.btnThree.setOnClickListener(this.notesListener);
            this.btnFour.setOnClickListener(this.backListener);
            this.btnFive.setOnClickListener(this.onBackListener);
            this.btnSix.setOnClickListener(this.retakeListener);
            this.btnSeven.setOnClickListener(this.discussionListener);
        }
        // Runs on every pass whatever the flags are, so the include binds its own pending changes.
        executeBindingsOn(this.contentHolder);
    }
    /**
     * Checks this binding's flags under the lock first, then the include. It returns true if
     * either has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        if(this.contentHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Also invalidates the include, so both rebind together. requestRebind schedules
     * executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        this.contentHolder.invalidateAll();
        this.requestRebind();
    }
    /**
     * Passes the same owner to the include, so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentHolder.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the view_state include, is observed, since the super call declares
        // one local field. Any other id returns false.
        switch(localFieldId) {
            case 0: {
                return this.onChangeContentHolder((ViewStateBinding)object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. c never tests that bit, so it only makes f return true.
     */
    private boolean onChangeContentHolder(final ViewStateBinding viewStateBinding, final int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setCallback(final QuizIntroFragment.ClickHandler orderAction) {
        // onClick reads this field at click time, so listeners attached earlier use the newest
        // handler. Bit 0x2 is never tested in executeBindings, so this call triggers no view
        // change.
        this.clickHandler = orderAction;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Each case copies clickHandler into a local and does nothing when it is null. An id outside 1
     * to 7 matches no case and is ignored.
     */
    @Override
    public final void onClick(final int clickId, final View view) {
        switch(clickId) {
            case 7: {
                final QuizIntroFragment.ClickHandler finishHandler = this.clickHandler;
                if((finishHandler != null)) {
                    final QuizIntroFragment fragment = finishHandler.getFragment();
                    // Finishes through the fragment with its activity, an empty Bundle and -1.
                    fragment.finishWithResult(fragment.requireActivity(), new Bundle(), -1);
                }
                return;
            }
            case 3: {
                final QuizIntroFragment.ClickHandler retakeHandler = this.clickHandler;
                // Proceeds only when the quiz intro has a non-empty transaction list.
                if((retakeHandler != null) && (retakeHandler.getFragment().getViewModel().getQuizIntro() != null) && (retakeHandler.getFragment().getViewModel().getQuizIntro() != null && retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction() != null && !retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction().isEmpty())) {
                    // The index comes from t0 applied to the list. A null result falls back to
                    // index 0.
                    final Integer idQuiz = retakeHandler.getFragment().getViewModel().getQuizIntro() != null && retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction() != null ? kotlin.collections.CollectionsKt.getLastIndex(retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction()) : null;
                    // idQuiz comes from getLastIndex, so a list of 3 transactions gives index 2,
                    // the last one.
                    final QuizAct quizAct = retakeHandler.getFragment().getViewModel().getQuizIntro() != null && retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction() != null ? retakeHandler.getFragment().getViewModel().getQuizIntro().getTransaction().get(idQuiz != null ? idQuiz : 0) : null;

                    // Only a value of exactly 1 asks for confirmation. A null or any other value
                    // goes straight to loadAnswerReview.
                    if (quizAct != null &&
                            quizAct.getReviewCorrectAnswer() != null &&
                            quizAct.getReviewCorrectAnswer().isWillDisableRetake() != null &&
                            quizAct.getReviewCorrectAnswer().isWillDisableRetake() == 1){

                        // The dialog takes the look_keyanswer title, the retake_confirmation
                        // message, the look_answer and close labels, and a QuizDialogCallback over
                        // the fragment. loadAnswerReview is not called here on this path.
                        Dialogs.showConfirmDialog(retakeHandler.getFragment().requireActivity(),
                                retakeHandler.getFragment().getString(R.string.look_keyanswer),
                                retakeHandler.getFragment().getString(R.string.retake_confirmation),
                                retakeHandler.getFragment().getString(R.string.look_answer),
                                retakeHandler.getFragment().getString(R.string.close),
                                0,
                                new QuizDialogCallback(retakeHandler.getFragment())
                                 ).show();
                    }else {
                        // Reached also when quizAct or its review data is null, so the answer
                        // review opens without confirmation.
                        retakeHandler.getFragment().loadAnswerReview();
                    }
                }
                return;
            }
            // Cases 1 and 5 both only call handleClick on the handler, so close and back act the
            // same here.
            case 1: {
                final QuizIntroFragment.ClickHandler closeHandler = this.clickHandler;
                if((closeHandler != null)) {
                    closeHandler.handleClick();
                }
                return;
            }
            case 4: {
                final QuizIntroFragment.ClickHandler notesHandler = this.clickHandler;
                if((notesHandler != null)) {
                    final Bundle bundle = new Bundle();
                    // Opens ContentToolbarActivity with a title from fasil_notes, chapter_id taken
                    // from the view model's question index, and fragment_index 42.
                    bundle.putString("toolbar_title", notesHandler.getFragment().getString(R.string.fasil_notes));
                    bundle.putInt("chapter_id", notesHandler.getFragment().getViewModel().getQuestionIndex());
                    bundle.putInt("fragment_index", 42);
                    notesHandler.getFragment().openScreen(ContentToolbarActivity.class, bundle);
                }
                return;
            }
            case 2: {
                final QuizIntroFragment.ClickHandler resumeClickHandler = this.clickHandler;
                // The transaction list must be non-empty here too, although the request only sends
                // the first activity id.
                if((resumeClickHandler != null) && (resumeClickHandler.getFragment().getViewModel().getQuizIntro() != null) && (resumeClickHandler.getFragment().getViewModel().getQuizIntro() != null && resumeClickHandler.getFragment().getViewModel().getQuizIntro().getTransaction() != null && !resumeClickHandler.getFragment().getViewModel().getQuizIntro().getTransaction().isEmpty())) {
                    // The view model supplies the repository, and also the disposables and
                    // stateLiveData that the observer reports into.
                    final QuizIntroViewModel viewModel = resumeClickHandler.getFragment().getViewModel();
                    // The activity id comes from the fragment, not from the transaction list
                    // checked above.
                    final int activityId = resumeClickHandler.getFragment().getFirstActivityId();
                    final QuizStartObserver observer = new QuizStartObserver(viewModel, viewModel.disposables, viewModel.stateLiveData,
                            ViewState.Response.QUIZ_START_OR_RESUME);
                    final ApiRepository repository = viewModel.getRepository();
                    // A missing token becomes "", so the null check below throws only if getString
                    // itself returns null.
                    final String token = repository.preferences.getString("userToken", "");
                    // The body has one key. For example, activity id 12 gives activity_id with
                    // value 12.
                    final LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
                    map.put("activity_id", activityId);
                    final ApiObserver api = repository.api;
                    // A null token throws NullPointerException before any request is built.
                    if (token == null) {
                        throw new NullPointerException();
                    }
                    // Serializes the map with a fresh Moshi builder for the Map type. The
                    // resulting string becomes the request body, sent with the media type
                    // application/json.
                    final String json = app.util.AppUtilsKt.buildRequestString(new com.squareup.moshi.Moshi.Builder(), Map.class, map);
                    final okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
                    // The call runs on the io scheduler, and results come back on the Android main
                    // thread, so the observer runs on that thread.
                    final io.reactivex.Observable<QuizQuestionResult> request = api.getQuizResume(token, body).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // The observer receives the result together with the view model's viewState
                    // and disposable, tagged QUIZ_START_OR_RESUME.
                    request.subscribe(observer);
                }
                return;
            }
            case 5: {
                final QuizIntroFragment.ClickHandler backHandler = this.clickHandler;
                if((backHandler != null)) {
                    backHandler.handleClick();
                }
                return;
            }
            case 6: {
                final QuizIntroFragment.ClickHandler quizDiscussionHandler = this.clickHandler;
                if((quizDiscussionHandler != null)) {
                    // Unlike resume, this needs no transaction. chapterId is sent as resource_id,
                    // for example chapter 5 gives resource_id 5.
                    final QuizIntroViewModel viewModel = quizDiscussionHandler.getFragment().getViewModel();
                    final KeyAnswerPreviewObserver observer = new KeyAnswerPreviewObserver(viewModel, viewModel.disposables,
                            viewModel.stateLiveData, ViewState.Response.QUIZ_DISCUSSION);
                    final ApiRepository repository = viewModel.getRepository();
                    // Uses getQuestionIndex, the same value the notes case sends as chapter_id.
                    final int resourceId = viewModel.getQuestionIndex();
                    // Same token rule as resume: a missing key gives "", and only a null from
                    // getString reaches the throw below.
                    final String token = repository.preferences.getString("userToken", "");
                    final LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
                    map.put("resource_id", resourceId);
                    final ApiObserver api = repository.api;
                    if (token == null) {
                        throw new NullPointerException();
                    }
                    // Builds the body as the resume case does, with resource_id as the only key.
                    final String json = app.util.AppUtilsKt.buildRequestString(new com.squareup.moshi.Moshi.Builder(), Map.class, map);
                    final okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json);
                    final io.reactivex.Observable<QuizQuestionPreviewResult> request = api.getQuizDiscussion(token, body)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // Subscribing starts the request, and results reach the observer tagged
                    // QUIZ_DISCUSSION rather than QUIZ_START_OR_RESUME.
                    request.subscribe(observer);
                }
                return;
            }
        }
    }

    /**
     * No variable is bound by id, so every id returns false. The handler is set only through
     * setCallback.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
