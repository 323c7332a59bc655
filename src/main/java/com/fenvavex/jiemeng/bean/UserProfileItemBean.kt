package com.fenvavex.jiemeng.bean

class UserProfileItemBean
