package com.fenvavex.jiemeng.bean

class HomeLiveMemberBean
