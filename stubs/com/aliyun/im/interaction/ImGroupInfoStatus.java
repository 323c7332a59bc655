// Stand-in for Aliyun interaction IM's ImGroupInfoStatus (not served here): a group's changed info.
package com.aliyun.im.interaction;

public class ImGroupInfoStatus {
}
