/*
 * Receives HomeSecondListDataBean data and discards it, since onSecondListLoaded has an empty
 * body.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.dictionary.bean.HomeSecondListDataBean

object SecondListLoadedObserver : Function1<HomeSecondListDataBean, Unit> {
    override fun invoke(p1: HomeSecondListDataBean) {
        onSecondListLoaded(p1)
    }

    fun onSecondListLoaded(it: HomeSecondListDataBean) {
    }
}
