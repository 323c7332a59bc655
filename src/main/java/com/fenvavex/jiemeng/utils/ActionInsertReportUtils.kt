package com.fenvavex.jiemeng.utils

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** 插屏行为埋点 */
object ActionInsertReportUtils {
    /** 插屏点击: the page [title], the insert's [popTitle] and where it showed ([from]). */
    fun reportInsertClick(title: String, popTitle: String, from: String) {
        try {
            val property = JSONObject()
            property.put("title", title)
            property.put("popup_title", popTitle)
            property.put("notes", from)
            SensorsDataAPI.sharedInstance().track("PopupClick", property)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
