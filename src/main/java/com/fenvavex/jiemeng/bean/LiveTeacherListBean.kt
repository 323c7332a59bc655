package com.fenvavex.jiemeng.bean

class LiveTeacherListBean
