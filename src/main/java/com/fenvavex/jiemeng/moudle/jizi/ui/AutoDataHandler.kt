/*
 * Parses the json string of a JiziAutoDataBean into the activity's shared mJsonArray, redraws the
 * word list from it, then updates the refresh event.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import org.json.JSONArray

/**
 * Lambda to handle auto load data
 */
class AutoDataHandler(private val activity: JiziDetailActivity) : (JiziAutoDataBean) -> Unit {
    override fun invoke(jiziAutoDataBean: JiziAutoDataBean) {
        handleAutoData(jiziAutoDataBean)
    }

    private fun handleAutoData(jiziAutoDataBean: JiziAutoDataBean) {
        try {
            activity.mJsonArray = JSONArray(jiziAutoDataBean.json)
            activity.setWordListView()
            // Appending "1" makes the value differ from the previous one after every successful
            // load.
            eventViewModel.jiziRefresh.setValue(eventViewModel.jiziRefresh.value + "1")
        } catch (e: Exception) {
            e.message
        }
    }
}
