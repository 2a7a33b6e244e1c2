/*
 * Stand-in for the Xendit card-payment SDK's request (com.xendit.network.BaseRequest): method, address,
 * result type, headers and a JSON body.
 */
package com.xendit.network;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Records a request and its response handler; Xendit.sendRequest reads only the address, result
 * type and handler.
 */
public class BaseRequest<T> {

    private final int method;
    private final String url;
    private final Class<T> resultType;
    private final DefaultResponseHandler<T> responseHandler;
    /**
     * Headers put here are never read back, since no method returns them.
     */
    private final Map<String, String> headers = new HashMap<>();
    private JsonObject jsonBody;

    public BaseRequest(int method, String url, Class<T> resultType, DefaultResponseHandler<T> responseHandler) {
        this.method = method;
        this.url = url;
        this.resultType = resultType;
        this.responseHandler = responseHandler;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void addParam(String key, String value) {
        // The body starts as null and is made on the first parameter.
        if (jsonBody == null) {
            jsonBody = new JsonObject();
        }
        jsonBody.addProperty(key, value);
    }

    public String getUrl() {
        return url;
    }

    public Class<T> getResultType() {
        return resultType;
    }

    public DefaultResponseHandler<T> getResponseHandler() {
        return responseHandler;
    }

    public JsonObject getJsonBody() {
        return jsonBody;
    }

    public void setJsonBody(JsonObject jsonBody) {
        this.jsonBody = jsonBody;
    }
}
