/*
 * One frame kind: its id and name, both empty by default.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean

class CalligraphyFrameTypeBean(var id: String = "", var name: String = "")
