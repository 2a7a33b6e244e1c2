/*
 * Stand-in for the Xendit card-payment SDK's response handler (com.xendit.network.DefaultResponseHandler):
 * passes a request's answer to its network handler.
 */
package com.xendit.network;

import com.xendit.network.errors.NetworkError;

public class DefaultResponseHandler<T> {

    private final NetworkHandler<T> handler;

    public DefaultResponseHandler(NetworkHandler<T> handler) {
        this.handler = handler;
    }

    public void onResponse(T response) {
        handler.handleSuccess(response);
    }

    public void onError(NetworkError error) {
        handler.handleError(error);
    }
}
