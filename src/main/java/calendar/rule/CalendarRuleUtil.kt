/*
 * Converts between iCalendar-style recurrence rules and space-separated Chinese weekday labels.
 * rule2String turns a daily rule into "每天" and otherwise turns the BYDAY codes into labels, while
 * string2Rule maps those labels back into a weekly rule. Nothing is shared between calls.
 */
package calendar.rule

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 日程周期规则
 */
object CalendarRuleUtil {
    private fun getInitRule(): String { //初始规则
        return "FREQ=DAILY;WKST=SU" //周期性
    }

    
    /**
     * Formats the moment 1000 days from now (1000 × 86400000 ms) as yyyyMMdd and appends T235959Z.
     */
    private val until: String
        get() {
            val todayUTCMillis =
                TimeUtils.getStringByNow(1000, TimeUtils.getSafeDateFormat("yyyyMMdd"), 86400000)
            return "$todayUTCMillis" + "T235959Z"
        }

    fun rule2String(rule: String): String { //规则转换文字
        // A daily rule returns here, so any BYDAY part it has is ignored.
        if (rule.contains("FREQ=DAILY")) {
            return "每天"
        }
        var BYDAY = ""
        val arr = rule.split(";").toTypedArray()
        for (s in arr) {
            // If several BYDAY parts exist, the last one wins.
            if (s.contains("BYDAY=")) {
                BYDAY = s.replace("BYDAY=", "")
            }
        }
        val builder = StringBuilder()
        // Unknown codes are skipped and each label gets a trailing space, so "MO,FR" gives "周一 周五
        // ". A rule without BYDAY gives an empty string.
        for (i in BYDAY.split(",").toTypedArray()) {
            when (i) {
                "MO" -> builder.append("周一 ")
                "TU" -> builder.append("周二 ")
                "WE" -> builder.append("周三 ")
                "TH" -> builder.append("周四 ")
                "FR" -> builder.append("周五 ")
                "SA" -> builder.append("周六 ")
                "SU" -> builder.append("周日 ")
            }
        }
        return builder.toString()
    }

    fun string2Rule(str: String): String { //文字转换规则
        if (TextUtils.equals("每天", str)) {
            return getInitRule()
        } else {
            // Trimming drops rule2String's trailing space, so it doesn't yield an empty last
            // token.
            val daza = str.trim().split(" ").toTypedArray()
            val builder = StringBuilder()
            builder.append("FREQ=WEEKLY;INTERVAL=1;BYDAY=")
            for (i in daza.indices) {
                // Only the last token goes without a comma, so "周一 周五" becomes "MO,FR".
                if (daza.size - 1 == i) {
                    when (daza[i]) {
                        "周一" -> builder.append("MO")
                        "周二" -> builder.append("TU")
                        "周三" -> builder.append("WE")
                        "周四" -> builder.append("TH")
                        "周五" -> builder.append("FR")
                        "周六" -> builder.append("SA")
                        "周日" -> builder.append("SU")
                    }
                } else {
                    when (daza[i]) {
                        "周一" -> builder.append("MO,")
                        "周二" -> builder.append("TU,")
                        "周三" -> builder.append("WE,")
                        "周四" -> builder.append("TH,")
                        "周五" -> builder.append("FR,")
                        "周六" -> builder.append("SA,")
                        "周日" -> builder.append("SU,")
                    }
                }
            }
            builder.append(";WKST=SU")
            // Logs the built rule at error level.
            timber.log.Timber.e(builder.toString())
            return builder.toString()

        }
    }
}
