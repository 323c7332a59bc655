package com.fenvavex.jiemeng.bean

class CourseSubscribeInfoBean
