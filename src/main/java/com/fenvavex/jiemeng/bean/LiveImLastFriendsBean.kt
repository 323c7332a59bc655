package com.fenvavex.jiemeng.bean

class LiveImLastFriendsBean
