/*
 * Parses the recent-words result into the activity's mJsonArray without redrawing the list or
 * updating the refresh event; parse failures are only logged.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.log.Logger
import org.json.JSONArray

/**
 * Lambda to handle the history result
 */
class RecentResultHandler(private val activity: JiziDetailActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        try {
            Logger.e(result, "result :")
            val jsonArray = JSONArray(result)
            activity.mJsonArray = jsonArray
        } catch (e: Exception) {
            Logger.e(e.toString(), "error :")
        }
    }
}
