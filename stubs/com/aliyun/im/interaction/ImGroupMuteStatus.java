// Stand-in for Aliyun interaction IM's ImGroupMuteStatus (not served here): a group's mute state.
package com.aliyun.im.interaction;

public class ImGroupMuteStatus {
}
