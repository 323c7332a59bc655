/*
 * Holds a single json string, empty by default.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class JiziAutoDataBean(var json: String = "")
