package com.fenvavex.jiemeng.utils

/** Text helpers of the jizi editor. */
object StringUtils {
    /** Turns every line break form (\r\n, \r) into \n. */
    @JvmStatic
    fun replaceAlls(text: String): String = text.replace("\r\n", "\n").replace('\r', '\n')
}
