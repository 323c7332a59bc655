/*
 * One page of private-tutor teacher cards; paging defaults to page 1 and size 10.
 */
package com.fenvavex.jiemeng.bean

class LiveTeacherListBean(
    val page: Int = 1,
    val size: Int = 10,
    val list: List<LiveTeacherList>? = null,
)
