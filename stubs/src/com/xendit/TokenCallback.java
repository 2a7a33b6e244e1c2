/*
 * Stand-in for the Xendit card-payment SDK's token callback (com.xendit.TokenCallback): the answer to a
 * card-token request, a token on success or an error.
 */
package com.xendit;

import com.xendit.Models.Token;
import com.xendit.Models.XenditError;

public abstract class TokenCallback {

    public abstract void onSuccess(Token token);

    public abstract void onError(XenditError error);
}
