package com.fenvavex.jiemeng.bean

/** judge/pop: [state] 1 asks the app to offer the practice-upload popup. */
data class JudgePopBean(val state: Int = 0)
