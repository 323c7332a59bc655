// Stand-in for Aliyun interaction IM's ImGroupMemberChangeInfo (not served here): who joined or left a group.
package com.aliyun.im.interaction;

import java.util.ArrayList;
import java.util.List;

public class ImGroupMemberChangeInfo {
    public String groupId;
    public List<ImUser> joinUsers = new ArrayList<>();
    public List<ImUser> leaveUsers = new ArrayList<>();
}
