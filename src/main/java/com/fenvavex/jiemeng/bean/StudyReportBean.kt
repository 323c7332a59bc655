package com.fenvavex.jiemeng.bean

class StudyReportBean
