package com.fenvavex.jiemeng.bean

class LiveCourseBean
