package com.fenvavex.jiemeng.moudle.my.bean

/** One practice tip of a lesson: its icon and its text ("title：content"). */
class Explain(val icon: String = "", val desc: String = "")
