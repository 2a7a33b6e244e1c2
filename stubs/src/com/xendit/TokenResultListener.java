/*
 * Stand-in for the Xendit card-payment SDK: passes the answer of a card-token request on to the caller's
 * TokenCallback, as a Token or as a XenditError.
 */
package com.xendit;

import com.xendit.Models.AuthenticatedToken;
import com.xendit.Models.Token;
import com.xendit.Models.XenditError;
import com.xendit.network.errors.NetworkError;
import com.xendit.network.interfaces.ResultListener;

public class TokenResultListener implements ResultListener<AuthenticatedToken> {

    private final Xendit xendit;
    private final TokenCallback callback;

    public TokenResultListener(Xendit xendit, TokenCallback callback) {
        this.xendit = xendit;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthenticatedToken token) {
        callback.onSuccess(new Token(token));
    }

    @Override
    public void onFailure(NetworkError error) {
        callback.onError(new XenditError(error.getMessage()));
    }
}
