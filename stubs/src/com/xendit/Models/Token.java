/*
 * Stand-in for the Xendit card-payment SDK's card token (com.xendit.Models.Token), made from the answer of
 * a card-token request.
 */
package com.xendit.Models;

public class Token {

    private final String id;
    private final String status;
    private final String authenticationId;

    public Token(AuthenticatedToken token) {
        this.id = token.getId();
        this.status = token.getStatus();
        this.authenticationId = token.getAuthenticationId();
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getAuthenticationId() {
        return authenticationId;
    }
}
