/*
 * Two extension functions on SensorDataUpEventUitlis's companion turn page and module names into
 * key/value pairs. They hand these to trackModules, which packs them into a JSONObject and sends
 * one Sensors Analytics event, either PageShow or PageClick.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** The study finish page's events, in the page/module form it passes them. */
fun SensorDataUpEventUitlis.Companion.upPageShowEvent(pageName: String, firstModuleName: String, entrance: String = "") =
    trackModules("PageShow", "page_name" to pageName, "first_module_name" to firstModuleName, "entrance" to entrance)

/**
 * The fourth module level goes out under the key four_module_name.
 */
fun SensorDataUpEventUitlis.Companion.upPageClickEvent(
    firstModuleName: String, secondModuleName: String, thirdModuleName: String, fourModuleName: String
) = trackModules("PageClick", "first_module_name" to firstModuleName, "second_module_name" to secondModuleName,
    "third_module_name" to thirdModuleName, "four_module_name" to fourModuleName)

/**
 * If two pairs share a key, the later one overwrites the earlier in the JSONObject. Any Exception
 * raised while building or sending is swallowed, and the call just returns.
 */
private fun trackModules(event: String, vararg properties: Pair<String, String>) {
    try {
        val property = JSONObject()
        properties.forEach { property.put(it.first, it.second) }
        SensorsDataAPI.sharedInstance().track(event, property)
    } catch (e: Exception) {
    }
}
