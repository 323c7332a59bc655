package com.fenvavex.jiemeng.bean

class LiveCallTeacherListBean
