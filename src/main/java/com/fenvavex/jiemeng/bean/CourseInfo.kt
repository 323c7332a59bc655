package com.fenvavex.jiemeng.bean

class CourseInfo
