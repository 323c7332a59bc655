package com.fenvavex.jiemeng.bean

class StudyPatchBean
