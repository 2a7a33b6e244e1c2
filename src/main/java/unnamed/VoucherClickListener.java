package unnamed;

import android.view.View;

import app.data.repository.ApiRepository;
import app.client.main.databinding.InputBinding;
import app.base.BaseFragment;
import app.checkout2.CheckoutResultSubscriber;
import app.checkout2.CheckoutViewModel;
import app.checkout2.ConfirmationFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import mu.sekolah.android.R;
import mu.sekolah.android.data.model.PaymentCheckoutResult;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.widget.ViewState;

/**
 * target must be a ConfirmationFragment whose view model is a CheckoutViewModel. kind 0 submits
 * payment; kind 1 applies or deletes a voucher.
 */
public final class VoucherClickListener implements View.OnClickListener {
    public  final int kind;
    public  final Object target;

    public VoucherClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                CheckoutViewModel viewModel1 = ((CheckoutViewModel) ((ConfirmationFragment)
                        target).getViewModel());
                // A zero invoiceTempId skips the request entirely.
                if (viewModel1.invoiceTempId != 0) {
                    // Results are handled by CheckoutResultSubscriber, tagged with the DEFAULT
                    // response.
                    CheckoutResultSubscriber subscriber = new CheckoutResultSubscriber(viewModel1,
                            viewModel1.disposables, viewModel1.stateLiveData,
                            ViewState.Response.DEFAULT);
                    ApiRepository repository = viewModel1.repository;
                    String invoiceTempId = String.valueOf(
                            viewModel1.invoiceTempId);
                    String token = repository.sharedPreferences.getString("userToken", "");
                    // LinkedHashMap keeps insertion order in the JSON. The body is a single string
                    // field, e.g. id 1234 sends {"invoice_temp_id":"1234"}.
                    HashMap body = new LinkedHashMap<>();
                    body.put("invoice_temp_id", invoiceTempId);
                    ApiObserver apiObserver = repository.apiObserver;
                    if (token == null) {
                        throw null;
                    }

                    // Serialize the body map to JSON and send it as the request body
                    h0.n.a.w.a builder = new h0.n.a.w.a();
                    String jsonObject = new h0.n.a.w(builder).a(Map.class).e(body);
                    d1.a0 requestBody = d1.a0.create(d1.v.c("application/json"), jsonObject);
                    y0.b.l<PaymentCheckoutResult> observable = apiObserver.submitPaymentV2(token, requestBody)
                            .subscribeOn(y0.b.f0.a.b).observeOn(y0.b.x.a.a.a());
                    observable.subscribe(subscriber);
                }
                break;
            case 1:
                CheckoutViewModel viewModel = (CheckoutViewModel) ((ConfirmationFragment)
                        target).getViewModel();
                // voucherCode is stored even when the input is empty, but only non-empty input
                // leads to a request.
                viewModel.voucherCode = String.valueOf(((InputBinding)
                        ((ConfirmationFragment) target).getViewDataBinding()).inputField.getText());
                boolean hasVoucher = String.valueOf(((InputBinding)
                        ((ConfirmationFragment) target).getViewDataBinding()).inputField.getText()).length() > 0;
                ((InputBinding) ((ConfirmationFragment) target).getViewDataBinding()).inputLayout.setErrorEnabled(true);
                if (hasVoucher) {
                    // The positive button's text selects the mode. When it equals the delete
                    // string the voucher is removed; otherwise the typed code is submitted.
                    if (Objects.equals(((InputBinding) ((ConfirmationFragment) target).getViewDataBinding()).positiveButton.getText(),
                            ((BaseFragment) ((ConfirmationFragment) target)).w1
                                    (R.string.delete))) {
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
