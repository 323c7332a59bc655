package com.fenvavex.jiemeng.bean

class StudyAlarmGetBean
