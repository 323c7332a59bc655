/*
 * Extension helpers that turn numbers into display strings. The price helpers drop trailing zeros,
 * and the String version falls back to the raw text. The duration helpers take a count of seconds
 * and split it into hours, minutes and seconds, and some of them round a partial minute up. The
 * date helper builds a new default-locale SimpleDateFormat on each call.
 */
package com.fenvavex.jiemeng.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Number.formatPrice(): String {
    val value = this.toDouble()
    // Whole values print without decimals, so 3.0 gives "3"; otherwise 12.50 formats to "12.50"
    // and then trims to "12.5".
    return if (value % 1.0 == 0.0) {
        value.toInt().toString()
    } else {
        "%.2f".format(value).trimEnd('0').trimEnd('.')
    }
}

/**
 * 时间戳格式化工具函数
 */
fun Long.formatDate(pattern: String = "yyyy年MM月"): String {
    val date = Date(this)
    val answer = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    return if (answer == null) ""
    else answer
}

fun String.formatPrice(): String {
    return try {
        // Text that does not parse is returned unchanged, so "abc" stays "abc".
        val num = this.toDouble()
        num.formatPrice()
    } catch (e: NumberFormatException) {
        this
    }
}

fun Int.toClockTimeStyle() : String{//返回字符串如00:00:00 小时:分钟:秒 或 00:00分钟:秒
    // The input is in seconds: 3725 gives "1:02:05" and 125 gives "02:05".
    val seconds = this % 60
    val minutes = (this / 60) % 60
    val hours = this / 3600
    return if(hours > 0){
        String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
    }else{
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}

fun Long.toClockTimeStyle() : String{//返回字符串如 11小时22分33秒 或 22分33秒
    val seconds = this % 60
    val minutes = (this / 60) % 60
    val hours = this / 3600
    return if(hours > 0){
        String.format(Locale.getDefault(), "%d小时%02d分%02d秒", hours, minutes, seconds)
    }else{
        String.format(Locale.getDefault(), "%02d分%02d秒", minutes, seconds)
    }
}

fun Long.toClockTimeStyleByOneToOne() : String{//返回字符串如00:00:00 小时:分钟:秒
    val seconds = this % 60
    val minutes = (this / 60) % 60
    val hours = this / 3600
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
}

fun Long.toClockTimeStyleM() : String{//返回字符串如 1小时05分钟 或 05分钟，不足一分钟的秒数向上取整
    // A partial minute rounds up, so 3601 seconds becomes 61 minutes, which gives "1小时01分钟".
    val minutes = (this / 60 + if(this % 60 == 0L) 0L else 1L) % 60
    val hours = (this / 60 + if(this % 60 == 0L) 0L else 1L) / 60
    return if(hours > 0){
        String.format(Locale.getDefault(), "%d小时%02d分钟", hours, minutes)
    }else{
        String.format(Locale.getDefault(), "%02d分钟", minutes)
    }
}

fun Long.toClockTimeStyleM2() : String{//返回字符串如 1:05 小时:分钟 或 05 分钟
    // Unlike toClockTimeStyleM, leftover seconds are dropped here, so 3659 gives "1:00".
    val minutes = (this / 60) % 60
    val hours = this / 3600
    return if(hours > 0){
        String.format(Locale.getDefault(), "%d:%02d", hours, minutes)
    }else{
        String.format(Locale.getDefault(), "%02d", minutes)
    }
}

fun Int.toHMSStyle() : String{//返回两位数字符串如 05
    return String.format("%02d", this)
}

/**
 * On the JVM, the Int extension and this function would both compile to a static toHMSStyle(int),
 * so JvmName keeps the signatures apart.
 */
@JvmName("toHMSStyleOf") fun toHMSStyle(value: Int) = value.toHMSStyle()

fun Long.toMinute() : String{//返回字符如 10分钟
    // Any remainder counts as a full minute, so 61 gives "2分钟" and 0 gives "0分钟".
    return ((this / 60) + if(this % 60 == 0L) 0L else 1L).toString() +  "分钟"
}

fun Long.toMinuteLong() : Long{//返回long类型的分钟
    return (this / 60) + if(this % 60 == 0L) 0L else 1L
}

fun Int.toTenThousand() : String{//返回字符如 1.4万
    // 14000 gives "1.4万" and 9999 stays "9999"; because %.1f rounds, 99999 gives "10.0万".
    val wan = this.toFloat()/10000
    return if(wan >= 1f){
        "${String.format("%.1f", wan)}万"
    }else {
        "$this"
    }
}
