/*
 * Stand-in for the Xendit card-payment SDK's network handler (com.xendit.network.NetworkHandler): hands the
 * answer of a request to its result listener.
 */
package com.xendit.network;

import com.xendit.network.errors.NetworkError;
import com.xendit.network.interfaces.ResultListener;

public class NetworkHandler<T> {

    private ResultListener<T> resultListener;

    public NetworkHandler<T> setResultListener(ResultListener<T> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public void handleSuccess(T response) {
        if (resultListener != null) {
            resultListener.onSuccess(response);
        }
    }

    public void handleError(NetworkError error) {
        if (resultListener != null) {
            resultListener.onFailure(error);
        }
    }
}
