/*
 * Holds string keys that name the kinds of browsing-history entries.
 */
package com.fenvavex.jiemeng.bean

object BrowsingHistoryType {

    /** 视频播放 */
    const val VIDEO = "video"
    /** 写字访问 */
    const val ZITIE = "zitie"
    /** 课程访问 */
    const val COURSE = "course"
    const val PREFER = "PREFER"
}
