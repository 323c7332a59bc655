package com.fenvavex.jiemeng.bean

class CourseListBean
