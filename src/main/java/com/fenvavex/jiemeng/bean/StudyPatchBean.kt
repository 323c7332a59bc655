package com.fenvavex.jiemeng.bean

/** study/patch: the message shown once a missed day is reissued. */
class StudyPatchBean(val toast: String = "")
