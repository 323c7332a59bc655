/*
 * Stores a loaded JiziBean on the detail activity as mJiziBean, replacing any earlier one; nothing
 * is redrawn here.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean

/**
 * Lambda to handle jizi bean loaded
 */
class BeanLoadedHandler(private val activity: JiziDetailActivity) : (JiziBean) -> Unit {
    override fun invoke(jiziBean: JiziBean) {
        handleBeanLoaded(jiziBean)
    }

    private fun handleBeanLoaded(jiziBean: JiziBean) {
        activity.mJiziBean = jiziBean
    }
}
