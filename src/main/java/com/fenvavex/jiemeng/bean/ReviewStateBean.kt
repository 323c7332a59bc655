package com.fenvavex.jiemeng.bean

/** The plan review's state (review/state): 1 shows the summary entry, 2 and 3 the buy entry, 0 and 4 neither. */
class ReviewState(var state: Int = 0)
