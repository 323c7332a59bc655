package com.fenvavex.jiemeng.moudle.dictionary.bean

/** One row of two blocks in the member centre's video grid; the second is absent on an odd last row. */
class TwoBlockInfo(val info1: BlockInfoList, val info2: BlockInfoList?)
