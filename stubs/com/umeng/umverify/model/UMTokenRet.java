// Stand-in for Umeng U-Verify's UMTokenRet (not served here): the JSON result handed to UMTokenResultListener.
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    public UMTokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public UMTokenRet(String code, String msg, String token) {
        this(code, msg);
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
