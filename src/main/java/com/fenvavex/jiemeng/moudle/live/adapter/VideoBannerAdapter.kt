/*
 * Binds Video items to banner pages, each page holding a video player, cover image, optional
 * animated image, avatar and caption. onBindView sends each video URL through a caching proxy and
 * starts playback only for the page at the constructor's index. It also records the holder's
 * player in playerList and playerByPosition so callers can reach it through getPlayer.
 * onCreateHolder inflates the page layout, and BannerViewHolder looks up its views once.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.core.common.ext.view.roundCorners
import app.image.ImageLoader
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Video
import com.fenvavex.jiemeng.utils.cache.ProxyVideoCacheManager
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.youth.banner.adapter.BannerAdapter
import xyz.doikki.videoplayer.player.VideoView

/**
 * index picks the single position whose player starts at bind time; other pages only get their URL
 * set.
 */
class VideoBannerAdapter(
    val context: Context,
    datas: List<Video>,
    private val index: Int
) : BannerAdapter<Video, VideoBannerAdapter.BannerViewHolder>(datas) {

    /**
     * Holds each distinct player seen while binding, without duplicates; this class only adds to
     * it, so it grows to one entry per created holder.
     */
    val playerList = mutableListOf<VideoView>()
    /**
     * Maps a position to its player, with each player kept under at most one position.
     */
    private val playerByPosition = mutableMapOf<Int, VideoView>()
    /**
     * Returns null when no player has been recorded for position.
     */
    fun getPlayer(position: Int): VideoView? {
        return playerByPosition[position]
    }
    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: BannerViewHolder?, item: Video, position: Int, size: Int) {
        holder?.apply {
            cl.roundCorners(8.dp)
            // Records the player once in playerList and maps position to the holder bound last;
            // getPlayer reads this mapping.
            if (!playerList.contains(player)) {
                playerList.add(player)
            }
            // A recycled holder's player may still sit under its old position, so dropping it
            // first keeps one entry per player. For example, a holder bound at 0 and then rebound
            // at 3 loses entry 0 and gains entry 3, so getPlayer(0) then returns null.
            playerByPosition.entries.removeAll { it.value === player }
            playerByPosition[position] = player
            player.setVideoController(null)
            // setUrl receives the proxy URL for item.url rather than the raw address, so playback
            // goes through the cache proxy.
            val proxy = ProxyVideoCacheManager.getProxy(context)
            val proxyUrl = proxy.getProxyUrl(item.url)
            player.setUrl(proxyUrl) // 设置视频地址
            player.isMute = false

            // 缩放模式
            player.setScreenScaleType(3)
            ivPlayer.visibility = View.GONE
            if (position == index) {
                player.start()
            }
            ImageLoader.load(
                context,
                item.img,
                ivPlayer
            )
            val dynamicImg = item.dynamic_img
            // An empty or null dynamic_img hides ivGif, so a recycled holder does not keep showing
            // an earlier item's animated image.
            if (TextUtils.isEmpty(dynamicImg)) {
                ivGif.visibility = View.GONE
            } else {
                ivGif.visibility = View.VISIBLE
                ImageLoader.load(
                    context,
                    dynamicImg,
                    ivGif
                )
            }
            val avatar = item.user_avatar
            // A missing avatar falls back to the default head drawable, which also replaces an
            // earlier item's avatar on a recycled holder.
            if (TextUtils.isEmpty(avatar)) {
                stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
            } else {
                stvHead.setUrlImage(avatar)
            }
            tv.text = item.user_txt
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_banner_video, parent, false)
        return BannerViewHolder(inflate)
    }


    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are found once per holder and reused on every bind.
         */
        var player: VideoView = itemView.findViewById(R.id.player)
        var stvHead: SuperTextView = itemView.findViewById(R.id.stv_head)
        var tv: TextView = itemView.findViewById(R.id.tv)

        var ivPlayer: ImageView = itemView.findViewById(R.id.iv_player)
        var ivGif: ImageView = itemView.findViewById(R.id.iv_gif)
        var cl: ConstraintLayout = itemView.findViewById(R.id.cl)
    }
}
