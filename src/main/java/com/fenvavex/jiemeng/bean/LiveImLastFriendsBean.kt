package com.fenvavex.jiemeng.bean

/** The teachers the user last chatted with (live/im/lastfriends). */
class LiveImLastFriendsBean(val to_list: List<LiveImLastFriendsList>? = null)

class LiveImLastFriendsList(val to_uid: Int = 0, val nickname: String? = null, val avatar: String? = null)
