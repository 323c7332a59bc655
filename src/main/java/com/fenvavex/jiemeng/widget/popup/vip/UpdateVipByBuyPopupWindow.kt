/*
 * Shows a full-screen upgrade offer whose analytics use the page label 会员升级弹窗 and whose image
 * strip uses the ten non-"_b" mipmaps. Everything happens in init: inflate, report a page show,
 * set the price text, fill the horizontal image list, and attach click handlers. Only stv_right
 * and stv_left call selectCallBack, with true and false respectively. The close icon and outView
 * dismiss without calling back, and only the close icon logs a click. Each path that logs or calls
 * back ends in dismiss().
 */
package com.fenvavex.jiemeng.widget.popup.vip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.adapter.VipIntroduceImgAdapter
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import lib.common.view.click.ext.onMultiClickListener

@SuppressLint("InflateParams","SetTextI18n")
class UpdateVipByBuyPopupWindow(
    val context: Context,
    private val price: String,
    private val selectCallBack: (isSelect: Boolean) -> Unit
) : PopupWindow(context) {


    init {
        val authDream = LayoutInflater.from(context).inflate(R.layout.layout_popup_update_vip_by_buy, null)
        contentView = authDream
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // Disabling clipping lets the match-parent window reach beyond normal screen bounds.
        isClippingEnabled = false
        isFocusable = true
        // Tapping outside does not dismiss. Since the popup fills the screen, the outView handler
        // handles tap-away instead.
        isOutsideTouchable = false
        update()

        SensorDataUpEventUitlis.upPageShowEvent("会员升级弹窗","","", "会员购买成功")
        // The price string is placed unformatted between the fixed text parts, so a price of "9"
        // renders as 仅需9元.
        authDream.findViewById<TextView>(R.id.tv_price).text = "仅需$price" + "元"
        val rvVipIntroduce: RecyclerView = authDream.findViewById(R.id.rv_vip_introduce)
        rvVipIntroduce.layoutManager = LinearLayoutManager(contentView.context, RecyclerView.HORIZONTAL, false)
        rvVipIntroduce.isNestedScrollingEnabled = false
        // A freshly inflated RecyclerView has no decorations, so this adds exactly one here and
        // would skip re-adding on the same view.
        if(rvVipIntroduce.itemDecorationCount == 0)rvVipIntroduce.addItemDecoration(
            HorizontalItemDecoration(
                12,
                contentView.context,
                true,
                16
            )
        )
        val favoritePsyAdapter = VipIntroduceImgAdapter()
        rvVipIntroduce.adapter = favoritePsyAdapter
        // The images are passed to the adapter in this order, not in numeric order.
        val resIds = listOf(
            R.mipmap.ic_vip_s_img4,
            R.mipmap.ic_vip_s_img2,
            R.mipmap.ic_vip_s_img3,
            R.mipmap.ic_vip_s_img5,
            R.mipmap.ic_vip_s_img1,
            R.mipmap.ic_vip_s_img6,
            R.mipmap.ic_vip_s_img8,
            R.mipmap.ic_vip_s_img7,
            R.mipmap.ic_vip_s_img9,
            R.mipmap.ic_vip_s_img10
        )
        favoritePsyAdapter.setList(resIds)

        val outView: View = authDream.findViewById(R.id.outView)
        outView.onMultiClickListener {
            dismiss()
        }
        val ivClose: View = authDream.findViewById(R.id.iv_close)
        ivClose.onMultiClickListener {
            SensorDataUpEventUitlis.upPageClickEvent("会员升级弹窗","关闭","","","会员购买成功")
            dismiss()
        }
        val stvRight: View = authDream.findViewById(R.id.stv_right)
        stvRight.onMultiClickListener {
            selectCallBack.invoke(true)
            SensorDataUpEventUitlis.upPageClickEvent("会员升级弹窗","一键升级","","","会员购买成功")
            dismiss()
        }
        val stvLeft: View = authDream.findViewById(R.id.stv_left)
        stvLeft.onMultiClickListener {
            // This choice is reported as false before the click is logged and the window closes.
            selectCallBack.invoke(false)
            SensorDataUpEventUitlis.upPageClickEvent("会员升级弹窗","暂时不用","","","会员购买成功")
            dismiss()
        }

    }


}
