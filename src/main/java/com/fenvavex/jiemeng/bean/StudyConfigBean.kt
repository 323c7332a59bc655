package com.fenvavex.jiemeng.bean

class StudyConfigBean
