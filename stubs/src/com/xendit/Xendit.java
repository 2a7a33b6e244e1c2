/*
 * Stand-in for the Xendit card-payment SDK's client (com.xendit.Xendit), which no registry here serves.
 * It holds the context and publishable key, encodes the key for the Authorization header and "sends" a
 * card-token request. There is no payment service here: a request is answered as not authorised (the
 * error callback) unless a test sets authorisedToken to the token the card should get.
 */
package com.xendit;

import android.content.Context;
import android.util.Base64;

import com.xendit.Logger.Logger;
import com.xendit.Models.AuthenticatedToken;
import com.xendit.network.BaseRequest;
import com.xendit.network.NetworkHandler;
import com.xendit.network.errors.NetworkError;

import java.nio.charset.StandardCharsets;

public class Xendit {

    public static final Logger logger = new Logger();

    /** The token a card-token request answers with; null (the default) refuses the card. Set by tests. */
    public static AuthenticatedToken authorisedToken;

    private final Context context;
    private final String publishableKey;

    public Xendit(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    public Context getContext() {
        return context;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** Answers the request through its response handler, which passes the answer to handler's listener. */
    @SuppressWarnings("unchecked")
    public <T> void sendRequest(BaseRequest<T> request, NetworkHandler<T> handler) {
        AuthenticatedToken token = authorisedToken;
        if (token != null && request.getResultType() == AuthenticatedToken.class) {
            request.getResponseHandler().onResponse((T) token);
        } else {
            logger.log(Logger.Level.ERROR, "Card token request to " + request.getUrl() + " was not authorised");
            request.getResponseHandler().onError(new NetworkError("The card was not authorised"));
        }
    }
}
