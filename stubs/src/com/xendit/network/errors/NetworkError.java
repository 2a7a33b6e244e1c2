/*
 * Stand-in for the Xendit card-payment SDK's network error (com.xendit.network.errors.NetworkError).
 */
package com.xendit.network.errors;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
