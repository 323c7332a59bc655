/*
 * Toggles collection for one video. It calls cancelCollectVideo when fav is "1" and collectVideo
 * otherwise, then posts true to collectRefreshEvent.
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean
import kotlin.jvm.internal.Lambda

//收藏回调
internal class VideoPlayerDialogFavLambda(private val bean: SingleWordVideoBean, private val owner: VideoPlayerDialog) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The decision uses the bean given at construction, not owner.currentVideo, so it reflects
        // whatever fav that bean held.
        if (bean.fav == "1") {
            owner.viewModel.cancelCollectVideo(bean.video_id)
        } else {
            owner.viewModel.collectVideo(bean.video_id)
        }

        //通知收藏状态变化
        eventViewModel.collectRefreshEvent.value = true
    }

}
