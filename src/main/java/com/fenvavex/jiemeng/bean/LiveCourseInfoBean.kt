package com.fenvavex.jiemeng.bean

class LiveCourseInfoBean
