/*
 * A gallery's title and id, its nullable WorkItemBean list and the total count.
 */
package com.fenvavex.jiemeng.moudle.works.bean

class GalleryBean(val title: String = "", val gallery_id: String = "", val list: List<WorkItemBean>? = null, val total: Int = 0)
