/*
 * Restarts the given AnimatorSet whenever a listened animation ends; attached to that same set,
 * this makes it repeat endlessly.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

// 动画结束回调:再启动传入的动画集合
class LoopingAnimatorListener constructor( private val set:AnimatorSet)  :AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        set.start()
    }
}
