package com.fenvavex.jiemeng.bean

class MemberDiffPopBean
