package com.fenvavex.jiemeng.bean

class MemberMyBean
