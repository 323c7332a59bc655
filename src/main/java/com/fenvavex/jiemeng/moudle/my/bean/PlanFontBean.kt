/*
 * A plain ArrayList of PlanFontBeanItem, usable wherever that list type is expected.
 */
package com.fenvavex.jiemeng.moudle.my.bean

class PlanFontBean : java.util.ArrayList<PlanFontBeanItem>(){
}
