/*
 * Success handler for removing a collection. It sets the owner dialog's icon, its label "收藏" and
 * currentVideo.fav to "0", then posts a random Int to collectResultEvent.
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

//解绑收藏成功
internal class VideoPlayerDialogUncollectLambda(private val owner: VideoPlayerDialog) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.collectView?.setImageResource(R.mipmap.ic_single_word_cllected_normal_tips)
        owner.collectText?.text = "收藏"
        owner.currentVideo?.fav = "0"
        //通知事件
        eventViewModel.collectResultEvent.value = Random.nextInt()
    }

}
