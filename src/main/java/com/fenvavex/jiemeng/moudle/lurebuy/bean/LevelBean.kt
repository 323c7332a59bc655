package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** One level of the old guide's level page: its icons, name and description. */
class LevelBean(val img: Int, val selectedImg: Int, val name: String, val desc: String, var isSelected: Boolean)
