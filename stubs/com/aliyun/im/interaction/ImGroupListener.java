// Stand-in for Aliyun interaction IM's ImGroupListener (not served here).
package com.aliyun.im.interaction;

public interface ImGroupListener {
    void onInfoChange(String groupId, ImGroupInfoStatus status);

    void onMuteChange(String groupId, ImGroupMuteStatus status);

    void onMemberChange(ImGroupMemberChangeInfo info);

    void onExit(String groupId, int reason);
}
