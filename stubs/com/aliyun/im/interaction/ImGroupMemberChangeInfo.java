// Stand-in for Aliyun interaction IM's ImGroupMemberChangeInfo (not served here): who joined or left a group.
package com.aliyun.im.interaction;

public class ImGroupMemberChangeInfo {
}
