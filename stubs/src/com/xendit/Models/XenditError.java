/*
 * Stand-in for the Xendit card-payment SDK's error (com.xendit.Models.XenditError).
 */
package com.xendit.Models;

public class XenditError {

    private final String errorMessage;

    public XenditError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
