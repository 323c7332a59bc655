/*
 * Success handler for collecting a video. It sets the owner dialog's icon, its label and
 * currentVideo.fav to the collected state ("1"), then posts a random Int to collectResultEvent.
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

//绑定收藏成功
internal class VideoPlayerDialogCollectLambda(private val owner: VideoPlayerDialog) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) {
        owner.collectView?.setImageResource(R.mipmap.ic_collect_selected)
        owner.collectText?.text = "已收藏"
        owner.currentVideo?.fav = "1"
        //通知事件
        eventViewModel.collectResultEvent.value = Random.nextInt()
    }

}
