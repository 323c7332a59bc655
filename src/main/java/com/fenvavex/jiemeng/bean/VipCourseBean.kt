package com.fenvavex.jiemeng.bean

class VipCourseBean
