package com.fenvavex.jiemeng.moudle.dictionary.bean

class BlockInfo(val type: String? = null, val title: String? = null, val list: MutableList<BlockInfoList>? = null, val teacher_session_uid: Int = 0)
