/*
 * Binds the quiz screen: five objects set through setters (finish helper, QuizModel, QuizInit,
 * view model, QuizState) drive the visibility, enabled state and text of buttons, math views and
 * labels, and a timer LiveData from the view model is observed so its changes are rebound. Each
 * setter ORs one bit into mDirtyFlags and requests a rebind; executeBindings takes the flags and
 * runs only the blocks whose masks match. Clicks on eight views go through ClickListener objects
 * that call onClick with a numeric id, which routes each id through the finish helper to the
 * fragment and its view model, including building and posting a quiz preview request.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import mu.sekolah.android.data.model.Answer;
import mu.sekolah.android.data.model.Quiz;
import mu.sekolah.android.data.model.QuizQuestion;
import mu.sekolah.android.data.model.QuizQuestionPreviewResult;
import mu.sekolah.android.data.model.quiz.QuizInit;
import mu.sekolah.android.data.model.quiz.QuizModel;
import mu.sekolah.android.data.model.quiz.QuizState;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.widget.ViewState;
import mu.sekolah.android.widget.scaleimageview.ScalableImageView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.data.repository.ApiRepository;
import app.ui.click.ClickListener;
import app.pin.OkClickListener;
import app.pin.ScalableImageTarget;
import app.quiz.QuizFragment;
import app.quiz.QuizPreviewCallback;
import app.quiz.QuizViewModel;

/**
 * Also the ClickListener handler, so one onClick serves all eight listener objects.
 */
public class FragmentQuizBindingImpl extends QuizBinding  implements ClickListener.ClickHandler {
    // The includes under the names this class uses for them.
    public final LoadingErrorShimmerBinding mboundView01;

    /**
     * Slot 3 (the bottom bar) holds the view_state include, whose binding goes to slot 23.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id go to slots 24 to 37 of the 38-slot array; the slots below 23 hold the
     * other bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 and 3 are held here rather than in the base class; only their tags are cleared.
     */
    @NonNull
    public final RelativeLayout mContainerTop;
    @NonNull
    public final RelativeLayout mContainerBottomBar;
    /**
     * Each listener wraps this class with a fixed number that onClick switches on; the numbers 1
     * to 8 are assigned in the constructor.
     */
    @Nullable
    public final android.view.View.OnClickListener mToggleAnswerListener;
    @Nullable
    public final android.view.View.OnClickListener mPreviewSubmitListener;
    @Nullable
    public final android.view.View.OnClickListener mPreviewImageListener;
    @Nullable
    public final android.view.View.OnClickListener mFileRemoveListener;
    @Nullable
    public final android.view.View.OnClickListener mFileAddListener;
    @Nullable
    public final android.view.View.OnClickListener mPreviousListener;
    @Nullable
    public final android.view.View.OnClickListener mNextListener;
    @Nullable
    public final android.view.View.OnClickListener mToggleQuestionListener;
    /**
     * Bits: 0x1 timer LiveData, 0x2 included binding, 0x4 QuizState, 0x8 QuizModel, 0x10 finish
     * helper, 0x20 QuizInit, 0x40 view model, 0x80 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(3, new String[]{"view_state"}, new int[]{23},
                new int[]{mu.sekolah.android.R.layout.view_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mu.sekolah.android.R.id.app_bar, 24);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_title, 25);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_main, 26);
        sViewsWithIds.put(mu.sekolah.android.R.id.nestedScrollView, 27);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_time, 28);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_header, 29);
        sViewsWithIds.put(mu.sekolah.android.R.id.customTextView3, 30);
        sViewsWithIds.put(mu.sekolah.android.R.id.tv_divider, 31);
        sViewsWithIds.put(mu.sekolah.android.R.id.iv_attach, 32);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_file, 33);
        sViewsWithIds.put(mu.sekolah.android.R.id.frame_file, 34);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_answers, 35);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_bottom, 36);
        sViewsWithIds.put(mu.sekolah.android.R.id.container_full_group_question, 37);
    }

    public FragmentQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38,
                sIncludes, sViewsWithIds));
    }

    private FragmentQuizBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Two local fields: id 0 is the timer LiveData and id 1 the included binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.FrameLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.ImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (katex.hourglass.in.mathlib.MathView) bindings[21]
                , (katex.hourglass.in.mathlib.MathView) bindings[13]
                , (katex.hourglass.in.mathlib.MathView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (app.databinding.LoadingErrorShimmerBinding) bindings[23]
        );
        this.mboundView01 = this.listener;
        // Clears the tags mapBindings used to locate each bound view.
        this.btnPrev.setTag(null);
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnHint.setTag(null);
        this.tvQuestion.setTag(null);
        this.btnSkip.setTag(null);
        this.containerQuestion.setTag(null);
        this.containerAnswer.setTag(null);
        this.containerProgress.setTag(null);
        this.ivImage.setTag(null);
        this.btnAudio.setTag(null);
        this.mContainerTop = (android.widget.RelativeLayout) bindings[0];
        this.mContainerTop.setTag(null);
        this.mContainerBottomBar = (android.widget.RelativeLayout) bindings[3];
        this.mContainerBottomBar.setTag(null);
        this.tvTimer.setTag(null);
        this.mathQuestion.setTag(null);
        this.mathOptionA.setTag(null);
        this.mathOptionB.setTag(null);
        this.tvOptionA.setTag(null);
        this.tvOptionB.setTag(null);
        this.tvOptionC.setTag(null);
        this.tvOptionD.setTag(null);
        this.tvScore.setTag(null);
        this.tvTotal.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mToggleAnswerListener = new ClickListener(this, 8);
        mPreviewSubmitListener = new ClickListener(this, 7);
        mPreviewImageListener = new ClickListener(this, 3);
        mFileRemoveListener = new ClickListener(this, 4);
        mFileAddListener = new ClickListener(this, 5);
        mPreviousListener = new ClickListener(this, 1);
        mNextListener = new ClickListener(this, 6);
        mToggleQuestionListener = new ClickListener(this, 2);
        // The listeners are assigned before this call, so the first full pass, which attaches them
        // under bit 0x80, finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x80 gives a full pass because every mask tested in executeBindings
                // contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for the whole screen.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 comes from updateLiveDataRegistration(0, ...) in executeBindings; id 1 is the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfile((app.databinding.LoadingErrorShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerText(MutableLiveData<java.lang.String> TimerText, int fieldId) {
        // Only field id 0 marks the timer dirty; bit 0x1 is part of mask 0xc1, so the next pass
        // rebinds tvOptionC from the LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(app.databinding.LoadingErrorShimmerBinding Profile, int fieldId) {
        // Bit 0x2 is in no mask in executeBindings; a change here is followed only by the
        // include's own pass, which executeBindings always runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-aware bindings follow this screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLesson(@Nullable QuizFragment.QuizFinishHelper Lesson) {
        // The finish helper is read only when a click arrives, so its bit 0x10 is in no binding
        // mask and setting it changes no view.
        this.lesson = Lesson;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setQuizModel(@Nullable QuizModel QuizModel) {
        this.quizModel = QuizModel;
        synchronized(this) {
            // Example: after only this setter the next pass sees 0x8; 0x8 & 0x88 is nonzero while
            // 0x84, 0xa0 and 0xc1 give zero, so only the QuizModel blocks read and write.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setQuizInit(@Nullable QuizInit QuizInit) {
        this.quizInit = QuizInit;
        synchronized(this) {
            // Bit 0x20 drives the 0xa0 blocks: progress container, option C and D visibility from
            // isTimerVisible, title and total text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable QuizViewModel Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x40 is in mask 0xc1, so a new view model makes the next pass fetch its timer
            // LiveData and move the observation to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setQuizState(@Nullable QuizState QuizState) {
        this.quizState = QuizState;
        synchronized(this) {
            // Bit 0x4 drives the 0x84 blocks: enabled state of three buttons and visibility of
            // containerQuestion.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so bits set while binding runs wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and those defaults are what the views get when the
        // matching object is null; 0 as a visibility is View.VISIBLE.
        java.lang.String timerText = null;
        mu.sekolah.android.data.model.quiz.QuizState quizState = this.quizState;
        mu.sekolah.android.data.model.quiz.QuizModel quizModel = this.quizModel;
        mu.sekolah.android.data.model.quiz.QuizInit quizInit = this.quizInit;
        app.quiz.QuizViewModel profile = this.profile;
        boolean quizStateNextPageEnabled = false;
        int quizStateFullGroupVisible = 0;
        java.lang.String quizQuestion = null;
        int quizModelIsLastQuestion = 0;
        int quizModelIsQuestionGroupVisible = 0;
        java.lang.String quizModelQuestionType = null;
        java.lang.String quizModelCurrentQuestion = null;
        int quizModelIsNotLastQuestion = 0;
        java.lang.String quizModelQuestionPoin = null;
        int quizModelIsPreviousVisible = 0;
        java.lang.String quizModelQuestionGroup = null;
        java.lang.String quizInitTitle = null;
        int quizInitIsTimerVisible = 0;
        int quizInitIsQuestionPoinVisible = 0;
        java.lang.String quizInitTotalQuestion = null;
        MutableLiveData<java.lang.String> TimerText = null;

        if ((dirtyFlags & 0x84L) != 0) {



                // nextPageEnabled is a boolean for setEnabled, fullGroupVisible an int passed
                // straight to setVisibility.
                if (quizState != null) {
                    // read quizState.nextPageEnabled
                    quizStateNextPageEnabled = quizState.isNextPageEnabled();
                    // read quizState.fullGroupVisible
                    quizStateFullGroupVisible = quizState.isFullGroupVisible();
                }
        }
        // The QuizModel getters used for visibility return int visibility values, and all of them
        // are read together whenever bit 0x8 or 0x80 is set.
        if ((dirtyFlags & 0x88L) != 0) {



                if (quizModel != null) {
                    // read quizModel.question
                    quizQuestion = quizModel.getQuestion();
                    // read quizModel.isLastQuestion
                    quizModelIsLastQuestion = quizModel.isLastQuestion();
                    // read quizModel.isQuestionGroupVisible
                    quizModelIsQuestionGroupVisible = quizModel.isQuestionGroupVisible();
                    // read quizModel.questionType
                    quizModelQuestionType = quizModel.getQuestionType();
                    // read quizModel.currentQuestion
                    quizModelCurrentQuestion = quizModel.getCurrentQuestion();
                    // read quizModel.isNotLastQuestion
                    quizModelIsNotLastQuestion = quizModel.isNotLastQuestion();
                    // read quizModel.questionPoin
                    quizModelQuestionPoin = quizModel.getQuestionPoin();
                    // read quizModel.isPreviousVisible
                    quizModelIsPreviousVisible = quizModel.isPreviousVisible();
                    // read quizModel.questionGroup
                    quizModelQuestionGroup = quizModel.getQuestionGroup();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null QuizInit the title and total become null text and the timer and
                // points views stay visible with the default 0.
                if (quizInit != null) {
                    // read quizInit.title
                    quizInitTitle = quizInit.getTitle();
                    // read quizInit.isTimerVisible
                    quizInitIsTimerVisible = quizInit.isTimerVisible();
                    // read quizInit.isQuestionPoinVisible
                    quizInitIsQuestionPoinVisible = quizInit.isQuestionPoinVisible();
                    // read quizInit.totalQuestion
                    quizInitTotalQuestion = quizInit.getTotalQuestion();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {



                if (profile != null) {
                    // read profile.timerText
                    TimerText = profile.getTimerText();
                }
            // Runs even when profile or its LiveData is null; a null registration drops
            // observation of the earlier LiveData, and a non-null one is watched as local field 0
            // so its changes reach onChangeTimerText.
            updateLiveDataRegistration(0, TimerText);


            if (TimerText != null) {
                // read profile.timerText.value
                timerText = TimerText.getValue();
            }
        }
        // With a null QuizState the three buttons are disabled and containerQuestion is visible.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnPrev.setEnabled(quizStateNextPageEnabled);
            this.btnSubmit.setEnabled(quizStateNextPageEnabled);
            this.btnHint.setEnabled(quizStateNextPageEnabled);
            this.containerQuestion.setVisibility(quizStateFullGroupVisible);
        }
        // Only on a full invalidation; sourceIds wired here: btnPrev 7, btnNext 8, btnSubmit 6,
        // btnHint 5, tvQuestion 2, btnSkip 1, ivImage 3, btnAudio 4.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnPrev.setOnClickListener(mPreviewSubmitListener);
            this.btnNext.setOnClickListener(mToggleAnswerListener);
            this.btnSubmit.setOnClickListener(mNextListener);
            this.btnHint.setOnClickListener(mFileAddListener);
            this.tvQuestion.setOnClickListener(mToggleQuestionListener);
            this.btnSkip.setOnClickListener(mPreviousListener);
            this.ivImage.setOnClickListener(mPreviewImageListener);
            this.btnAudio.setOnClickListener(mFileRemoveListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // btnPrev and btnSubmit share isLastQuestion while btnHint follows isNotLastQuestion,
            // so these values decide which of them show for a given question.
            this.btnPrev.setVisibility(quizModelIsLastQuestion);
            this.btnSubmit.setVisibility(quizModelIsLastQuestion);
            this.btnHint.setVisibility(quizModelIsNotLastQuestion);
            this.containerAnswer.setVisibility(quizModelIsQuestionGroupVisible);
            this.btnAudio.setVisibility(quizModelIsPreviousVisible);
            // tvTimer, tvOptionA and tvOptionB get the current question, points and type;
            // mathQuestion and mathOptionA both render questionGroup and mathOptionB renders the
            // question.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, quizModelCurrentQuestion);
            app.binding.BindingAdapters.setMathText(this.mathQuestion, quizModelQuestionGroup);
            app.binding.BindingAdapters.setMathText(this.mathOptionA, quizModelQuestionGroup);
            app.binding.BindingAdapters.setMathText(this.mathOptionB, quizQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionA, quizModelQuestionPoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptionB, quizModelQuestionType);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // containerProgress, tvOptionC and tvOptionD all follow isTimerVisible; tvOptionA
            // takes its visibility from isQuestionPoinVisible while its text comes from the
            // QuizModel block.
            this.containerProgress.setVisibility(quizInitIsTimerVisible);
            this.tvOptionA.setVisibility(quizInitIsQuestionPoinVisible);
            this.tvOptionC.setVisibility(quizInitIsTimerVisible);
            this.tvOptionD.setVisibility(quizInitIsTimerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, quizInitTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, quizInitTotalQuestion);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // bindText receives the LiveData itself rather than its current value.
            app.binding.BindingAdapters.bindText(this.tvOptionC, TimerText);
        }
            // Runs on every pass, whatever the flags, so the include always gets its own binding
            // pass.
            executeBindingsOn(this.mboundView01);
    }

    /**
     * Each case reads the finish helper at click time and does nothing while it is null.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 3 (ivImage) shows the question image in a zoomable dialog.
            case 3: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {
                    // shows the question image in a zoomable dialog
                    Context context = provider.getFragment().requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String url = provider.getFragment().getViewModel().getFileName();
                    // A null file name throws; an empty one still opens the dialog but loads no
                    // image.
                    if (url == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    AlertDialog dialog = new AlertDialog.Builder(context).create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                    View dialogView = LayoutInflater.from(context)
                            .inflate(mu.sekolah.android.R.layout.dialog_scale_image_preview, null);
                    View imageView = dialogView.findViewById(mu.sekolah.android.R.id.dialog_imageview);
                    Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.dialog_imageview)");
                    // dialog_imageview is cast without a check, so the preview layout must hold a
                    // ScalableImageView under that id.
                    ScalableImageView scalableImageView = (ScalableImageView) imageView;
                    dialog.setCancelable(true);
                    // The window may be null, so the background colour is set only when it exists;
                    // the close button then gets an OkClickListener holding this dialog.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        app.util.AppUtilsKt.setWindowBackgroundColor(0, window);
                    }
                    ((ImageView) dialogView.findViewById(mu.sekolah.android.R.id.btn_close))
                            .setOnClickListener(new OkClickListener(dialog));
                    if (!TextUtils.isEmpty(url)) {
                        // Glide loads the URL as a bitmap with a square placeholder and hands it
                        // to ScalableImageTarget together with the image view, dialog view and
                        // context.
                        RequestBuilder builder = Glide.with(context).asBitmap();
                        builder.load(url);
                        ((RequestBuilder) builder.placeholder(mu.sekolah.android.R.drawable.ic_placeholder_square))
                                .into(new ScalableImageTarget(scalableImageView, dialogView, context));
                    }
                    // The view is attached before show so the dialog opens with it.
                    dialog.setView(dialogView);
                    dialog.show();
                }
                break;
            }
            // sourceId 4 (btnAudio) submits with false, false and then pauses the quiz timer.
            case 4: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.getFragment().getViewModel().submitQuiz(false, false);
                    QuizFragment.pauseQuizTimer(provider.getFragment());
                }
                break;
            }
            // sourceId 5 (btnHint) does the same as case 4 but with true as the first argument.
            case 5: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.getFragment().getViewModel().submitQuiz(true, false);
                    QuizFragment.pauseQuizTimer(provider.getFragment());
                }
                break;
            }
            // sourceIds 1 (btnSkip) and 6 (btnSubmit) both open the finish dialog.
            case 1: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.showFinishDialog();
                }
                break;
            }
            case 6: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.showFinishDialog();
                }
                break;
            }
            // sourceId 7 (btnPrev) builds a preview submission for the current question from view
            // model state and posts it.
            case 7: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {
                    // sends the current answers as a preview submission
                    QuizViewModel viewModel = provider.getFragment().getViewModel();
                    // The callback gets the view model's disposables and state LiveData so the
                    // result is reported as a QUIZ_PREVIEW response.
                    QuizPreviewCallback observer = new QuizPreviewCallback(viewModel, viewModel.disposables,
                            viewModel.stateLiveData, ViewState.Response.QUIZ_PREVIEW);
                    ApiRepository repository = viewModel.getRepository();
                    Quiz quiz = viewModel.getQuiz();
                    // The quiz, answers, answer file and essay must all be set; any null one
                    // throws before a request is built.
                    if (quiz == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    List<Answer> answers = viewModel.getAnswers();
                    String answerFile = viewModel.getAnswerFile();
                    String answerEssay = viewModel.getAnswerEssay();
                    if (answers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answers");
                        throw null;
                    }
                    if (answerFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answerFile");
                        throw null;
                    }
                    if (answerEssay == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("answerEssay");
                        throw null;
                    }
                    SharedPreferences preferences = repository.preferences;
                    // A missing token falls back to the default given here, so the null check
                    // further down passes.
                    String token = preferences.getString("userToken", "");
                    // LinkedHashMap keeps insertion order, so the JSON keys come out in the order
                    // they are put.
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    ArrayList<Map<String, Object>> answerList = new ArrayList<>();
                    // A null activity id or question position becomes 0 and a null type an empty
                    // string; for example an activity without id gives activity_id 0.
                    Integer activityId = quiz.getActivity().getId();
                    params.put("activity_id", activityId == null ? Integer.valueOf(0) : activityId);
                    params.put("activity_question_id", quiz.getQuestionActivity().getId());
                    Integer position = quiz.getQuestionActivity().getPosition();
                    params.put("question_position", position != null ? position : Integer.valueOf(0));
                    QuizQuestion quizQuestion = quiz.getQuestionActivity().getQuizQuestion();
                    if (quizQuestion == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String type = quizQuestion.getType();
                    params.put("type", type != null ? type : "");
                    int size = answers.size();
                    // One map per answer with id, answer_text, is_true and position; any null
                    // field throws, so one incomplete answer stops the whole request. Two answers
                    // give a list of two maps in list order.
                    for (int index = 0; index < size; index++) {
                        HashMap<String, Object> answer = new LinkedHashMap<>();
                        Integer answerId = answers.get(index).getId();
                        if (answerId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        answer.put("id", answerId);
                        String answerText = answers.get(index).getAnswerText();
                        if (answerText == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        answer.put("answer_text", answerText);
                        Integer isTrue = answers.get(index).isTrue();
                        if (isTrue == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        answer.put("is_true", isTrue);
                        Integer answerPosition = answers.get(index).getPosition();
                        if (answerPosition == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        answer.put("position", answerPosition);
                        answerList.add(answer);
                    }
                    params.put("answer", answerList);
                    params.put("answer_file", answerFile);
                    params.put("answer_essay", answerEssay);
                    // is_next and is_preview are always true on this path.
                    params.put("is_next", Boolean.TRUE);
                    params.put("is_preview", Boolean.TRUE);
                    ApiObserver api = repository.api;
                    if (token == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Moshi turns the parameter map into JSON, which is sent as an
                    // application/json body.
                    String json = app.util.AppUtilsKt.buildRequestString(new com.squareup.moshi.Moshi.Builder(), Map.class, params);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                    Intrinsics.checkNotNullExpressionValue(body, "RequestBody.create(Media\u2026ation/json\"), jsonObject)");
                    // The call runs on the io scheduler and its result is delivered on the main
                    // thread.
                    io.reactivex.Observable<QuizQuestionPreviewResult> request = api.submitQuizPreview(token, body)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkNotNullExpressionValue(request, "api.submitQuizPreview(to\u2026dSchedulers.mainThread())");
                    // Subscribing starts the request; the callback handles the result and error.
                    request.subscribe(observer);
                }
                break;
            }
            // sourceId 8 (btnNext) hides the question group; sourceId 2 (tvQuestion) below shows
            // it.
            case 8: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.setGroupVisible(false);
                }
                break;
            }
            case 2: {
                app.quiz.QuizFragment.QuizFinishHelper provider = this.lesson;
                boolean providerHelperJavaLangObjectNull = false;
                providerHelperJavaLangObjectNull = (provider) != (null);



                if (providerHelperJavaLangObjectNull) {


                    provider.setGroupVisible(true);
                }
                break;
            }
        }
    }

    /**
     * No variable id is accepted through this path; the typed setters above are the way to set
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
