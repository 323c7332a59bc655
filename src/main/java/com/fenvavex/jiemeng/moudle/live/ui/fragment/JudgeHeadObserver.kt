/*
 * A singleton function object that parseState can take as a success callback; invoke passes each
 * head bean on to handleHead.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean

object JudgeHeadObserver: (JudgePracticeHeadBean) -> Unit {
    fun handleHead(it: JudgePracticeHeadBean) {
    }

    override fun invoke(p1: JudgePracticeHeadBean) {
        handleHead(p1)
    }
}
