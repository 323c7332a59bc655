package com.fenvavex.jiemeng.bean

class LiveStreamBean
