/*
 * Handles a successful video query. It shows the list view only when there is more than one video,
 * appends the results, refreshes the adapter and passes the first video to showVideo. It then
 * reports a page-show event labelled "免费" or "VIP".
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.jiemeng.moudle.dictionary.bean.FontVideoQueryBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import kotlin.jvm.internal.Lambda
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

//字帖视频查询成功回调
internal class VideoPlayerDialogVideoQueryLambda(private val owner: VideoPlayerDialog)
    : Lambda<Unit>(1), Function1<FontVideoQueryBean, Unit> {
    override fun invoke(it: FontVideoQueryBean) {
        if (!it.array.isNullOrEmpty()) {
            // With one video the list stays hidden; with two or more it is shown.
            if (it.array!!.size > 1) {
                //多于1个时显示视频列表
                owner.videoListView?.visibleOrGone(true)
            } else {
                owner.videoListView?.visibleOrGone(false)
            }
            //加入列表并播放第一个视频
            owner.videoList.addAll(it.array!!)
            owner.videoAdapter.notifyDataSetChanged()
            owner.showVideo(owner.videoList[0])
            SensorDataUpEventUitlis.upPageShowEvent(
                    "单字书写示范",
                    "字帖详情页",
                    if (owner.videoList[0].free == "1") "免费" else "VIP")

        } else {
            // A null or empty array only hides the list; nothing is played.
            owner.videoListView?.visibleOrGone(false)
        }

    }


}
