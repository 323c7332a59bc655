// Stand-in for Aliyun interaction IM's engine (not served here): one in-process IM server; login, groups, members and group messages stay in this process.
package com.aliyun.im.interaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImEngine {
    private static final ImEngine INSTANCE = new ImEngine();
    private final Map<String, Map<String, ImUser>> groups = new LinkedHashMap<>();
    private final List<ImGroupListener> groupListeners = new ArrayList<>();
    private final List<ImMessageListener> messageListeners = new ArrayList<>();
    private String appId;
    private ImUser self;

    public static ImEngine getInstance() { return INSTANCE; }

    public synchronized boolean init(String appId, String appSign) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    /** Signs in; the token must be present and the engine initialised. */
    public synchronized boolean login(String userId, String token, String userExtension) {
        if (appId == null || userId == null || userId.isEmpty() || token == null || token.isEmpty()) return false;
        self = new ImUser(userId, userExtension);
        return true;
    }

    public synchronized boolean joinGroup(String groupId) {
        if (self == null || groupId == null || groupId.isEmpty()) return false;
        groups.computeIfAbsent(groupId, k -> new LinkedHashMap<>()).put(self.userId, self);
        ImGroupMemberChangeInfo info = new ImGroupMemberChangeInfo();
        info.groupId = groupId;
        info.joinUsers.add(self);
        for (ImGroupListener l : new ArrayList<>(groupListeners)) l.onMemberChange(info);
        return true;
    }

    public synchronized List<ImUser> listGroupUser(String groupId) {
        Map<String, ImUser> members = groups.get(groupId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.values());
    }

    /** Delivers data to every message listener as a message of groupId. */
    public synchronized boolean sendGroupMessage(String groupId, String data) {
        if (self == null || !groups.containsKey(groupId)) return false;
        ImMessage message = new ImMessage(data);
        for (ImMessageListener l : new ArrayList<>(messageListeners)) l.onRecvGroupMessage(message, groupId);
        return true;
    }

    public synchronized void addGroupListener(ImGroupListener l) { groupListeners.add(l); }

    public synchronized void addMessageListener(ImMessageListener l) { messageListeners.add(l); }

    /** Leaves every group, signs out and drops the listeners. */
    public synchronized void logout() {
        if (self != null) {
            for (Map.Entry<String, Map<String, ImUser>> e : groups.entrySet()) {
                if (e.getValue().remove(self.userId) == null) continue;
                ImGroupMemberChangeInfo info = new ImGroupMemberChangeInfo();
                info.groupId = e.getKey();
                info.leaveUsers.add(self);
                for (ImGroupListener l : new ArrayList<>(groupListeners)) l.onMemberChange(info);
            }
        }
        self = null;
        groupListeners.clear();
        messageListeners.clear();
    }
}
