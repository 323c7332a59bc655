package com.fenvavex.jiemeng.moudle.dictionary.bean

class FontVideoQueryBean(val array: List<SingleWordVideoBean>? = null)
