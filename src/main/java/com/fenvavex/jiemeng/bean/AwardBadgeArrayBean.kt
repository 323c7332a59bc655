/*
 * Badge groups, each a title with its badges; missing lists default to empty.
 */
package com.fenvavex.jiemeng.bean

class AwardBadgeArrayBean(val array: List<AwardBadgeGroup> = emptyList())

class AwardBadgeGroup(val title: String = "", val array: List<AwardBadge> = emptyList())

/** is_get 1: earned. */
class AwardBadge(val id: String = "", val name: String = "", val img: String = "", val is_get: Int = 0)
