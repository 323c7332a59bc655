/*
 * Shows a full-screen popup that loads a live course's intro images and purchase mode, then
 * creates an order when the pay button is tapped. The init block inflates the layout, wires up the
 * image list and buttons, and then requests getLiveCourseInfo. A successful reply fills the
 * adapter and sets miniType and skuCode, which the pay handler reads later. Until that reply
 * arrives, miniType stays 0, so a tap goes to the time-based order path.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.moudle.live.adapter.ImgAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import base.core.common.ext.view.roundCorners
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

@SuppressLint("InflateParams")
class ShoppingCartLiveDetailPopupWindow(
    val activity: Activity,
    val courseId: Int,
    val teacherId: Int,
    val duration: Int,
    private val termId: Int,
    private val selectCallBack: (bean: CreateOrderBean) -> Unit,
) : PopupWindow(activity) {
    /**
     * A value of 1 selects the SKU order request; any other value, including the initial 0,
     * selects createOrderByTime.
     */
    private var miniType = 0
    /**
     * Filled from the course info's sku_code and sent only by the SKU order request.
     */
    private var skuCode = ""

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_popup_shopping_cart_live_detail, null)
        //设置弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体的高
        height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体可点击
        setBackgroundDrawable(BitmapDrawable())
        // Lets the window extend past the screen bounds, so the full-screen size is not clipped.
        this.isClippingEnabled=false
        isFocusable = true
        // Because outside touches are ignored and the window fills the screen, tapping outView is
        // the way to close it by tapping off the card.
        isOutsideTouchable = false
        //设置弹出窗体动画效果
        animationStyle = R.style.PopupAnimation
        update()
        val contentView = getContentView()
        val adapter = ImgAdapter()
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val cl = contentView.findViewById<ConstraintLayout>(R.id.cl)
        cl.roundCorners(dp(8))
        rv.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val s = adapter.data[position]
        }
        contentView.findViewById<View>(R.id.outView).clickNoRepeat {
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_to_pay).clickNoRepeat {//去支付
            if (miniType == 1) {//秒购
                SystemNetAPIManager.getInstance().postNet({
                    getApiService4().createSkuOrder("5", skuCode)
                }, {
                    // Only the code "E00000000" reaches selectCallBack; any other reply is dropped
                    // without notice.
                    if (it.responseCode == "E00000000") {
                        selectCallBack.invoke(it.responseData)
                    }
                })
            } else {//购物车
                SystemNetAPIManager.getInstance().postNet({
                    getApiService4().createOrderByTime(
                        buyerType = "1",
                        teacherId = teacherId.toString(),
                        courseId = courseId.toString(),
                        duration = duration.toString(),
                        orderIds = null,
                        platformType = ""
                    )
                }, {
                    if (it.responseCode == "E00000000") {
                        selectCallBack.invoke(it.responseData)
                    }
                })
            }
            // Runs right after the request starts, so selectCallBack may fire after the popup has
            // closed.
            dismiss()
        }

        // Starts as soon as the popup is constructed, before it is shown.
        SystemNetAPIManager.getInstance().postNet({
            getApiService4().getLiveCourseInfo(courseId, termId)
        }, {
            if (it.responseCode == "E00000000") {
                // A null imgs_intro gives setList(null).
                adapter.setList(it.responseData.imgs_intro?.toList())
                miniType = it.responseData.mini_type
                skuCode = it.responseData.sku_code.toString()
            }
        })
    }

    /**
     * Only calls the superclass.
     */
    override fun dismiss() {
        super.dismiss()
    }

}
