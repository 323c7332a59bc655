// Stand-in for Aliyun interaction IM's ImUser (not served here): a group member and the extension its client attached.
package com.aliyun.im.interaction;

public class ImUser {
    public final String userId;
    public final String userExtension;

    public ImUser(String userId, String userExtension) {
        this.userId = userId;
        this.userExtension = userExtension;
    }
}
