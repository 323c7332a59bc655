/*
 * Pairs a CourseListDataBean with an itemType for multi-type list adapters; the companion
 * constants name the three types.
 */
package com.fenvavex.jiemeng.moudle.course.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleItem(override val itemType: Int,var courseListDataBean: CourseListDataBean) :
    MultiItemEntity {


    companion object {
        const val ITEM_BANNER = 0 //轮播图
        const val ITEM_LIST1 = 1 //课程列表1
        const val ITEM_LIST2 = 2 //课程列表2
    }
}
