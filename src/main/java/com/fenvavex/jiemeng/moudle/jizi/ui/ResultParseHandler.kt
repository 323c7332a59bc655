/*
 * Logs and parses the select result into the activity's mJsonArray and redraws the word list,
 * leaving the refresh event alone; invalid JSON changes nothing.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.log.Logger
import org.json.JSONArray

/**
 * Lambda to handle the select result
 */
class ResultParseHandler(private val activity: JiziDetailActivity) : (String) -> Unit {
    override fun invoke(result: String) {
        try {
            Logger.e(result, "result :")
            activity.mJsonArray = JSONArray(result)
            activity.setWordListView()
        } catch (e: Exception) {
            e.message
        }
    }
}
