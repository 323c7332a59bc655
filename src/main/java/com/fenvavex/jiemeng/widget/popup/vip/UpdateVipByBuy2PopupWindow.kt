/*
 * Builds a full-screen, focusable upgrade-offer popup. Construction inflates the layout, reports a
 * page-show analytics event, fills the price label and a horizontal strip of ten "_b" introduction
 * images, and wires four click targets. The caller learns the choice only through selectCallBack:
 * stv_right passes true, stv_left passes false, and each then logs a click event and dismisses.
 * The close icon logs and dismisses without a callback, while outView only dismisses. The show
 * event fires in init, so it is recorded even if the window is never displayed.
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
class UpdateVipByBuy2PopupWindow(
    val context: Context,
    private val price: String,
    private val selectCallBack: (isSelect: Boolean) -> Unit
) : PopupWindow(context) {


    init {
        val authDream = LayoutInflater.from(context).inflate(R.layout.layout_popup_update_vip_by_buy2, null)
        contentView = authDream
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // Lets the window extend past the screen bounds, so the match-parent overlay can cover the
        // whole display.
        isClippingEnabled = false
        isFocusable = true
        // Outside touches do not dismiss, and the window fills the screen anyway, so the outView
        // handler below gives tap-away dismissal.
        isOutsideTouchable = false
        update()

        SensorDataUpEventUitlis.upPageShowEvent("大师卡会员升级弹窗","","", "会员购买成功")
        // The price is inserted verbatim with no formatting, so "19.9" appears as 仅需19.9元.
        authDream.findViewById<TextView>(R.id.tv_price).text = "仅需$price" + "元"
        val rvVipIntroduce: RecyclerView = authDream.findViewById(R.id.rv_vip_introduce)
        rvVipIntroduce.layoutManager = LinearLayoutManager(contentView.context, RecyclerView.HORIZONTAL, false)
        rvVipIntroduce.isNestedScrollingEnabled = false
        // The view was just inflated, so this check passes here. It only keeps spacing from
        // stacking if the decoration is added again on the same view.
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
        val resIds = listOf(
            R.mipmap.ic_vip_s_img4_b,
            R.mipmap.ic_vip_s_img2_b,
            R.mipmap.ic_vip_s_img3_b,
            R.mipmap.ic_vip_s_img5_b,
            R.mipmap.ic_vip_s_img1_b,
            R.mipmap.ic_vip_s_img6_b,
            R.mipmap.ic_vip_s_img8_b,
            R.mipmap.ic_vip_s_img7_b,
            R.mipmap.ic_vip_s_img9_b,
            R.mipmap.ic_vip_s_img10_b
        )
        favoritePsyAdapter.setList(resIds)

        val outView: View = authDream.findViewById(R.id.outView)
        outView.onMultiClickListener {
            dismiss()
        }
        val ivClose: View = authDream.findViewById(R.id.iv_close)
        ivClose.onMultiClickListener {
            SensorDataUpEventUitlis.upPageClickEvent("大师卡会员升级弹窗","关闭","","","会员购买成功")
            dismiss()
        }
        val stvRight: View = authDream.findViewById(R.id.stv_right)
        stvRight.onMultiClickListener {
            // The callback runs before logging and dismiss, so the popup is still showing when it
            // runs.
            selectCallBack.invoke(true)
            SensorDataUpEventUitlis.upPageClickEvent("大师卡会员升级弹窗","一键升级","","","会员购买成功")
            dismiss()
        }
        val stvLeft: View = authDream.findViewById(R.id.stv_left)
        stvLeft.onMultiClickListener {
            selectCallBack.invoke(false)
            SensorDataUpEventUitlis.upPageClickEvent("大师卡会员升级弹窗","暂时不用","","","会员购买成功")
            dismiss()
        }

    }


}
