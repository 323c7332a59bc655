package com.fenvavex.jiemeng.bean

class LiveTeacherCoursesMyBean
