package com.go.good.newname.network.gson;

/**
 * A response envelope as the backend sends it: code, message and data.
 */
public class RequestResultBean<T> {
    public String responseCode;
    public String responseMsg;
    public T responseData;
}
