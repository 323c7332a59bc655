package com.fenvavex.jiemeng.bean

class StudyCalendarBean
