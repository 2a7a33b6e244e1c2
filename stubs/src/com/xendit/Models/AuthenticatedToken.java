/*
 * Stand-in for the Xendit card-payment SDK's card-token answer (com.xendit.Models.AuthenticatedToken).
 */
package com.xendit.Models;

/**
 * Holds the token id, status and authentication id, all given once in the constructor.
 */
public class AuthenticatedToken {

    private final String id;
    private final String status;
    private final String authenticationId;

    public AuthenticatedToken(String id, String status, String authenticationId) {
        this.id = id;
        this.status = status;
        this.authenticationId = authenticationId;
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
