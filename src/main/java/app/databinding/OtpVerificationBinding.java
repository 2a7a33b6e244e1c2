/*
 * Binds the email verification screen and turns a resend button click into a verification request.
 * The constructor creates one ClickListener with source id 1. executeBindings attaches it to the
 * resend button whenever the full-invalidate bit 4 is set. onClick reads the handler at click
 * time, takes the email and current URL from the handler's fragment, and posts them as JSON
 * through the view model's repository. Results are delivered to an EmailChangeObserver on the main
 * thread.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.repository.ApiRepository;
import app.data.repository.ResponseBodyStringMapper;
import app.ui.click.ClickListener;
import app.verification.email.EmailChangeObserver;
import app.verification.email.EmailVerificationViewModel;
import mu.sekolah.android.R;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.ui.verification.email.EmailVerificationFragment;
import mu.sekolah.android.widget.ViewState;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtpVerificationBinding extends EmailVerificationBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndices;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * The single listener created in the constructor; it calls back into onClick on this binding.
     */
    public final View.OnClickListener clickListener;

    @Override
    public final void onClick(int sourceId, View view) {
        // The sourceId argument is not consulted, so every source is handled the same way.
        EmailVerificationFragment.ViewCallback callback = ((EmailVerificationBinding) this).handler;
        boolean hasCallback;
        if (callback != null) {
            hasCallback = true;
        } else {
            hasCallback = false;
        }

        // With no handler set, a click does nothing.
        if (hasCallback) {
            EmailVerificationViewModel viewModel = callback.fragment.getViewModel();
            String email = EmailVerificationFragment.emailOf(callback.fragment);

            String currentUrl = callback.fragment.currentUrl;

            // The observer is built before the request and carries the view model's disposables
            // and state LiveData, tagged with REQUEST_EMAIL_VERIFICATION.
            EmailChangeObserver observer = new EmailChangeObserver(viewModel, viewModel.disposables, viewModel.stateLiveData, ViewState.Response.REQUEST_EMAIL_VERIFICATION);
            // Posts the verification request with the stored user token.
            ApiRepository repository = viewModel.repository;
            SharedPreferences sharedPreferences = repository.sharedPreferences;
            String userToken = "";
            String storedToken = sharedPreferences.getString("userToken", "");
            // Guards against getString returning null, so the token falls back to the empty
            // string.
            if (storedToken != null) {
                userToken = storedToken;
            }
            // LinkedHashMap keeps insertion order, so the JSON keys are written as email, source,
            // current_url.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("email", email);
            map.put("source", "apps");
            map.put("current_url", currentUrl);
            ApiObserver api = repository.api;
            String json = app.util.AppUtilsKt.buildRequestString(new com.squareup.moshi.Moshi.Builder(), Map.class, map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
            // The request runs on the io scheduler, and mapped results are delivered on the
            // Android main thread, where the observer may touch views.
            io.reactivex.Observable observable = api.requestEmailVerification(userToken, body).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map(ResponseBodyStringMapper.INSTANCE);
            observable.subscribe(observer);
        }
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"view_state"}, new int[]{2}, new int[]{R.layout.view_state});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.scroll_view, 3);
        viewIndices.put(R.id.container_main, 4);
        viewIndices.put(R.id.tv_otpinfo, 5);
        viewIndices.put(R.id.tv_info2, 6);
        viewIndices.put(R.id.btn_skip, 7);
    }

    public OtpVerificationBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, viewIndices));
    }

    private OtpVerificationBinding(DataBindingComponent component, View view, Object[] binds) {
        super(component, view, 1, (AppCompatButton) binds[1], (AppCompatButton) binds[7], (LinearLayout) binds[4], (NestedScrollView) binds[3], (AppCompatTextView) binds[6], (AppCompatTextView) binds[5], (ViewStateBinding) binds[2]);

        ((EmailVerificationBinding) this).resendButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is created before invalidateAll because the first executeBindings reads it
        // under bit 4.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 4, set by invalidateAll, re-attaches the listener. setHandler's bit 2 does not
        // need to, because onClick reads the handler field at click time.
        if ((flags & 4L) != 0L) {
            ((EmailVerificationBinding) this).resendButton.setOnClickListener(clickListener);
        }

        executeBindingsOn(((EmailVerificationBinding) this).viewState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (((EmailVerificationBinding) this).viewState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }

        ((EmailVerificationBinding) this).viewState.invalidateAll();
        requestRebind();
    }

    /**
     * Id 0 is the view_state include. Only its fieldId 0 sets bit 1 and returns true; every other
     * combination returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ViewStateBinding viewStateBinding = (ViewStateBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((EmailVerificationBinding) this).viewState.setLifecycleOwner(owner);
    }

    @Override
    public void setHandler(EmailVerificationFragment.ViewCallback handler) {
        ((EmailVerificationBinding) this).handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // 10 is the property id passed to notifyPropertyChanged for the handler.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No variable id is accepted; the handler arrives only through setHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
