/*
 * Shows a full-screen popup with a banner of the videos in a HomeLiveTrialBean. The banner starts
 * at the given index and plays each selected page through a caching proxy URL. Below the banner,
 * data.state decides whether a buy action or a book-this-course action appears. Each action button
 * logs a click event, runs its callback and dismisses the popup. The dismiss override releases
 * every player the adapter holds, so players are released whichever way the popup closes.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.HomeLiveTrialBean
import com.fenvavex.jiemeng.bean.Video
import com.fenvavex.jiemeng.moudle.live.adapter.VideoBannerAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.cache.ProxyVideoCacheManager
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.blankj.utilcode.util.ConvertUtils

@SuppressLint("InflateParams")
class LiveVideoShowPopupWindow(val activity: Activity, private val index: Int, private val data: HomeLiveTrialBean, private val buyCallBack: () -> Unit, private val selectCourseCallBack: () -> Unit) : PopupWindow(activity) {
    /**
     * This is a field rather than a local in init because the page listener and dismiss() both
     * need the same adapter instance to reach its players.
     */
    private var bannerAdapter: VideoBannerAdapter
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_popup_live_video_show, null)

        contentView = view
        width = MATCH_PARENT
        height = MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        //设置是否允许在外点击使其消失，会影响menu或者其他view的点击监听
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        update()

        val close = contentView.findViewById<ImageView>(R.id.iv_close)
        val noBuyBtn = contentView.findViewById<SuperTextView>(R.id.stv_no_buy_btn)
        val noBuyText = contentView.findViewById<TextView>(R.id.tv_no_buy_text)
        val buyBtn = contentView.findViewById<SuperTextView>(R.id.stv_buy_btn)
        val buyText = contentView.findViewById<TextView>(R.id.tv_buy_text)
        val indicator = contentView.findViewById<CircleIndicator>(R.id.rectangleIndicator)
        val banner = contentView.findViewById<Banner<Video, VideoBannerAdapter>>(R.id.banner_view)

        banner.setIndicator(indicator, false)

        // The adapter also receives index, so it knows which page the banner opens on.
        bannerAdapter = VideoBannerAdapter(contentView.context, data.videos, index)
        banner.setAdapter(bannerAdapter)

        // Jump to the starting page after a short delay
        contentView.postDelayed({
            banner.setCurrentItem(index)
        }, 100)

        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Selecting a page restarts that page's player on a proxied URL. For example, swiping
            // to page 2 calls release() on getPlayer(2), sets the proxy URL built from
            // getData(2).url, and calls start(). If the page has no player yet, getPlayer returns
            // null and nothing happens.
            override fun onPageSelected(position: Int) {
                val player = bannerAdapter.getPlayer(position)
                player?.apply {
                    release()

                    val proxy = ProxyVideoCacheManager.getProxy(context)
                    val proxyUrl = proxy.getProxyUrl(bannerAdapter.getData(position).url)
                    setUrl(proxyUrl)
                    start()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Close only dismisses the popup, with no callback and no click event.
        setOnClickNoRepeat(close) {
            this@LiveVideoShowPopupWindow.dismiss()
        }

        // buyBtn is the button shown in state 2, and it runs selectCourseCallBack. The buy
        // callback belongs to noBuyBtn, which is shown in state 1.
        setOnClickNoRepeat(buyBtn) {
            SensorDataUpEventUitlis.upPageClickEvent("1V1/首页广告约课", "详情约课点击", "", "1V1")
            selectCourseCallBack()
            this@LiveVideoShowPopupWindow.dismiss()
        }

        setOnClickNoRepeat(noBuyBtn) {
            SensorDataUpEventUitlis.upPageClickEvent("1V1/首页广告详情", "抢购点击", "", "1V1")
            buyCallBack()
            this@LiveVideoShowPopupWindow.dismiss()
        }

        // Any state other than 1 or 2 leaves both button pairs at the visibilities set in the
        // layout.
        when(data.state) {
            1 -> { //去购买
                noBuyBtn.visibility = View.VISIBLE
                noBuyText.visibility = View.VISIBLE
                buyBtn.visibility = View.GONE
                buyText.visibility = View.GONE

                // The price line is built in pieces: a bold currency sign, the price at 18dp,
                // price_txt at 10dp, a greyed 原价 label, the regular price, and btn at 20dp. The 原价
                // prefix is removed from regular_price_txt so the label is not repeated and only
                // the number is struck through. For example, a regular_price_txt of 原价199 is shown
                // as 原价 followed by a struck-through 199.
                SpanUtils.with(noBuyText).append("￥ ").setBold()
                        .append(data.price.toString()).setFontSize(ConvertUtils.dp2px(18f), false).setBold()
                        .append("${data.price_txt} ").setFontSize(ConvertUtils.dp2px(10f), false)
                        .append("原价").setFontSize(ConvertUtils.dp2px(10f), false).setForegroundColor(Color.parseColor("#99FFFFFF"))
                        .append(data.regular_price_txt.replace("原价", "")).setFontSize(ConvertUtils.dp2px(10f), false).setForegroundColor(Color.parseColor("#99FFFFFF")).setStrikethrough()
                        .append(" ${data.btn}").setFontSize(ConvertUtils.dp2px(20f), false).setBold().create()
            }
            2 -> { //约此课
                noBuyBtn.visibility = View.GONE
                noBuyText.visibility = View.GONE
                buyBtn.visibility = View.VISIBLE
                buyText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Close and both action buttons all end here, so every adapter player gets release() before the
     * window goes away.
     */
    override fun dismiss() {
        for (player in bannerAdapter.playerList) {
            player.release()
        }
        super.dismiss()
    }
}
