package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** One option of the evaluation page: its label, the tip shown once chosen, a longer note and its icon. */
class QuestionOptinBean(val title: String, val tips: String, val desc: String, val img: Int, var isSelected: Boolean)
