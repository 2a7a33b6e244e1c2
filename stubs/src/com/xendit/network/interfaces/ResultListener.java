/*
 * Stand-in for the Xendit card-payment SDK's result listener (com.xendit.network.interfaces.ResultListener).
 */
package com.xendit.network.interfaces;

import com.xendit.network.errors.NetworkError;

public interface ResultListener<T> {

    void onSuccess(T response);

    void onFailure(NetworkError error);
}
