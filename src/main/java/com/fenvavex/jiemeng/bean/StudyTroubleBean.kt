package com.fenvavex.jiemeng.bean

class StudyTroubleBean
