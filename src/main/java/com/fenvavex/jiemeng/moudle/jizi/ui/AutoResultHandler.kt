/*
 * Logs the raw result string, parses it into the activity's mJsonArray, redraws the word list and
 * updates the refresh event.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.jiemeng.eventViewModel
import app.log.Logger
import org.json.JSONArray

/**
 * Lambda to handle auto result
 */
class AutoResultHandler(private val activity: JiziDetailActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        try {
            Logger.e(result, "result :")
            // Invalid JSON throws here before the assignment, so nothing below runs and the old
            // array stays.
            activity.mJsonArray = JSONArray(result)
            activity.setWordListView()
            eventViewModel.jiziRefresh.setValue(eventViewModel.jiziRefresh.value + "1")
        } catch (e: Exception) {
            e.message
        }
    }
}
