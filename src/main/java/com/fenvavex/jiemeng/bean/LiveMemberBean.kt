package com.fenvavex.jiemeng.bean

class LiveMemberBean
