package com.fenvavex.jiemeng.bean

class CourseRefererBean
