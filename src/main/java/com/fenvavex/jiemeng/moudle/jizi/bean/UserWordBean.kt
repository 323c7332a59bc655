/*
 * Wraps a list of WordBean glyphs, empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean

class UserWordBean(var list: MutableList<WordBean> = mutableListOf())
