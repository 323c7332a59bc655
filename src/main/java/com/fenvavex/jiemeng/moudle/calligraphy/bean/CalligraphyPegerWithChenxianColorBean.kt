/*
 * A lining colour string and whether it is the chosen swatch.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.bean

class CalligraphyPegerWithChenxianColorBean(var color: String = "", var isSelected: Boolean = false)
