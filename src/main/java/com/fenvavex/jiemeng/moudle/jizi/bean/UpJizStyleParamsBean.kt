/*
 * One attribute name and its value, both required strings.
 */
package com.fenvavex.jiemeng.moudle.jizi.bean

class UpJizStyleParamsBean(var attr: String, var value: String)
