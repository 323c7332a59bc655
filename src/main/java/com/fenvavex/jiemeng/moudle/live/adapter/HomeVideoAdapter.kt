/*
 * Binds Video items into muted, round-cornered cards whose videos play through a proxy URL from
 * ProxyVideoCacheManager. A row whose isPlay is true attaches a state listener and starts playing;
 * every other row clears its listeners and releases its player. When playback completes, the
 * listener moves the isPlay flag to the next item, wrapping to the first. It then releases the
 * player and calls notifyDataSetChanged, so the rebind starts the next video. Cover, optional
 * animated image, avatar and caption are set on every bind.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Video
import com.fenvavex.jiemeng.utils.cache.ProxyVideoCacheManager
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import base.common.core.ext.view.setRoundCorner
import app.image.ImageLoader
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class HomeVideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_home_video) {
    override fun convert(holder: BaseViewHolder, item: Video) {

        val player = holder.getView<VideoView>(R.id.player)

        val cl = holder.getView<ConstraintLayout>(R.id.cl)

        val iv = holder.getView<ImageView>(R.id.iv_player)

        // 头像
        val stvHead = holder.getView<SuperTextView>(R.id.stv_head)

        // 文字
        val tvText = holder.getView<TextView>(R.id.tv)

        val ivGif = holder.getView<ImageView>(R.id.iv_gif)


        cl.setRoundCorner(dp2px(8))



        // No controller is attached, so the card shows bare video with no playback controls.
        player.setVideoController(null)
        val proxy = ProxyVideoCacheManager.getProxy(context)
        // The player gets the proxy's URL for item.url instead of the raw URL.
        val proxyUrl = proxy.getProxyUrl(item.url)
        player.setUrl(proxyUrl)
        player.setMute(true)//静音
        player.setScreenScaleType(3)

        // The cover is reset to visible on every bind, because a recycled view may still have it
        // hidden from an earlier playback.
        iv.visibility = View.VISIBLE; // 默认显示封面图


        if (item.isPlay) {
            // The listener captures this holder and its cover view; it is the only thing that
            // hides the cover or advances playback.
            player.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                // 3：播放中，5：播放完成
                @SuppressLint("NotifyDataSetChanged")
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == 3) {
                        iv.visibility = View.GONE; // 视频开始播放后隐藏封面图
                    } else if (playState == 5) {
                        iv.visibility = View.VISIBLE; // 播放完成后恢复封面图

                        // All flags are cleared before one is set. With 5 items, finishing at
                        // position 2 sets data[3]. Finishing at position 4 gives i = 5, which is
                        // past the end, so data[0] is set instead.
                        data.forEach {
                            it.isPlay = false
                        }
                        val i = holder.layoutPosition + 1
                        if (i <= data.size - 1) {
                            data[i].isPlay = true
                        } else {
                            data.firstOrNull()?.isPlay = true

                        }

                        // The listener removes itself before release, so this player cannot
                        // trigger a second advance. The full refresh rebinds every row, starting
                        // only the newly flagged one.
                        player.removeOnStateChangeListener(this)
                        player.release()
                        // 刷新列表
                        notifyDataSetChanged()
                    }

                }

                override fun onPlayerStateChanged(playerState: Int) {
                }
            })
            player.start()
        } else {
            // Clearing all listeners stops a recycled view from carrying over an earlier row's
            // advance listener.
            player.clearOnStateChangeListeners()
            player.release()
        }

        ImageLoader.loadImage(context, item.img, iv)


        val gifUrl = item.dynamic_img

        // A null or empty URL hides the view, so a recycled row never shows the previous item's
        // image.
        if (TextUtils.isEmpty(gifUrl)) {
            ivGif.visibility = View.GONE
        } else {
            ivGif.visibility = View.VISIBLE
            ImageLoader.loadImage(context, gifUrl, ivGif)

        }


        val user_avatar = item.user_avatar
        // Rows with no avatar URL fall back to the default head image.
        if (TextUtils.isEmpty(user_avatar)) {
            stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stvHead.setUrlImage(user_avatar)
        }

        tvText.text = item.user_txt

    }

}
