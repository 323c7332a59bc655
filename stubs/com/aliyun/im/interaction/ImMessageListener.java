// Stand-in for Aliyun interaction IM's ImMessageListener (not served here).
package com.aliyun.im.interaction;

public interface ImMessageListener {
    void onRecvC2cMessage(ImMessage message);

    void onRecvGroupMessage(ImMessage message, String groupId);

    void onDeleteGroupMessage(String groupId, String messageId);
}
