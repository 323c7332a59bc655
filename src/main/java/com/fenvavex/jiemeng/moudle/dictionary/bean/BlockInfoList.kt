package com.fenvavex.jiemeng.moudle.dictionary.bean

class BlockInfoList(val type: String? = null, val txt: String? = null)
