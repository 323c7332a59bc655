// Stand-in for Aliyun interaction IM's ImMessage (not served here): a received message and its payload.
package com.aliyun.im.interaction;

public class ImMessage {

    private final String data;

    public ImMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ImMessage{data=" + data + "}";
    }
}
