/*
 * Gson-mapped response envelope holding an error code, a nested WsResponse and two untyped fields,
 * with plain getters and setters.
 */
package com.mq.myvtg.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSubInfo {
    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as maps, lists,
     * strings or numbers, and callers must cast.
     */
    @Expose
    @SerializedName("object")
    private Object object;

    @Expose
    @SerializedName("wsResponse")
    private WsResponse wsResponse;

    @Expose
    @SerializedName("message")
    private Object message;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Object getMessage() {
        return this.message;
    }

    public Object getObject() {
        return this.object;
    }

    public WsResponse getWsResponse() {
        return this.wsResponse;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setWsResponse(WsResponse wsResponse) {
        this.wsResponse = wsResponse;
    }
}
