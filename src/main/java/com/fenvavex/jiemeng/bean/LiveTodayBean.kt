package com.fenvavex.jiemeng.bean

class LiveTodayBean
