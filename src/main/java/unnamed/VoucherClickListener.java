/*
 * Handles two clicks on a checkout ConfirmationFragment held in target. Kind 0 posts the invoice
 * temp id as JSON through the repository's ApiObserver with the stored user token and feeds the
 * result to a CheckoutResultSubscriber. Kind 1 stores the typed voucher code in the view model
 * and, when it is non-empty, deletes or submits the voucher depending on the positive button's
 * label.
 */
package unnamed;

import android.view.View;

import app.data.repository.ApiRepository;
import app.checkout2.CheckoutResultSubscriber;
import app.checkout2.CheckoutViewModel;
import app.checkout2.ConfirmationFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.PaymentCheckoutResult;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.widget.ViewState;

public final class VoucherClickListener implements View.OnClickListener {
    public  final int kind;
    public  final Object target;

    public VoucherClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel checkoutViewModel = ((ConfirmationFragment) target).getViewModel();
                // When invoiceTempId is 0, nothing is sent and the click does nothing.
                if (checkoutViewModel.getInvoiceTempId() != 0) {
                    CheckoutResultSubscriber subscriber = new CheckoutResultSubscriber(checkoutViewModel,
                            checkoutViewModel.disposables, checkoutViewModel.stateLiveData,
                            ViewState.Response.DEFAULT);
                    ApiRepository repository = checkoutViewModel.getRepository();
                    String invoiceTempId = String.valueOf(
                            checkoutViewModel.getInvoiceTempId());
                    // The token is read from shared preferences under userToken with an empty
                    // default, and only a null result stops the request, through throw null.
                    String token = repository.sharedPreferences.getString("userToken", "");
                    // The id is stored as a string, so id 42 serializes to
                    // {"invoice_temp_id":"42"} rather than to a JSON number.
                    HashMap body = new LinkedHashMap<>();
                    body.put("invoice_temp_id", invoiceTempId);
                    ApiObserver apiObserver = repository.apiObserver;
                    if (token == null) {
                        throw null;
                    }

                    // Serialize the body map to JSON and send it as the request body
                    String jsonObject = new Moshi.Builder().build().adapter(Map.class).toJson(body);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject);
                    // The request runs on the io scheduler, and the result reaches the subscriber
                    // on the main thread.
                    Observable<PaymentCheckoutResult> observable = apiObserver.submitPaymentV2(token, requestBody)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(subscriber);
                }
                break;
            case 1:
                CheckoutViewModel viewModel = ((ConfirmationFragment) target).getViewModel();
                // The code is saved even when the field is empty, and the input layout's error
                // display is turned on before the emptiness check.
                viewModel.setVoucherCode(String.valueOf(
                        ((ConfirmationFragment) target).getViewDataBinding().inputField.getText()));
                boolean hasVoucher = String.valueOf(
                        ((ConfirmationFragment) target).getViewDataBinding().inputField.getText()).length() > 0;
                ((ConfirmationFragment) target).getViewDataBinding().inputLayout.setErrorEnabled(true);
                // The button label picks the action: if it equals the delete string the voucher is
                // deleted, and any other label submits it. For example, typing ABC while the
                // button shows the delete text calls deleteVoucher, while an empty field calls
                // neither.
                if (hasVoucher) {
                    if (Objects.equals(((ConfirmationFragment) target).getViewDataBinding().positiveButton.getText(),
                            ((ConfirmationFragment) target).getString(R.string.delete))) {
                        viewModel.deleteVoucher();
                    } else {
                        viewModel.submitVoucher();
                    }
                }
                break;
            default:
                throw null;
        }
    }
}
