package com.fenvavex.jiemeng.bean

class CourseInfoListBean
