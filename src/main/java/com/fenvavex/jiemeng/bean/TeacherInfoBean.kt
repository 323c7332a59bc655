package com.fenvavex.jiemeng.bean

class TeacherInfoBean
