/*
 * Binds each TwoBlockInfo row as two side-by-side copywriting cards: convert fills the left card
 * from info1 and the right card from info2 through bindBlock, and hides the right card when info2
 * is null. Both cards in a row take their background from the same holder position, so they always
 * share one of the four images. Clicking a card runs, inside the isLogin block, a page-click
 * report through SensorDataUpEventUitlis and then CopywritingDetailsActivity.start with that
 * card's name, author and zitie_id. The adapter keeps no state of its own; everything comes from
 * the bound item.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList
import com.fenvavex.jiemeng.moudle.dictionary.bean.TwoBlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.ext.isLogin
import app.image.ImageLoader

class VipCopyWritingListAdapter :
    BaseQuickAdapter<TwoBlockInfo, BaseViewHolder>(R.layout.item_vip_two_video) {
    @SuppressLint("SetTextI18n")
    private fun bindBlock(layout: ConstraintLayout, posi: Int, blockInfoList: BlockInfoList?) {
        val riv_bg = layout.findViewById<RoundedImageView>(R.id.riv_bg)
        val iv_img = layout.findViewById<ImageView>(R.id.iv_img)
        riv_bg.layoutParams.width = dp2px(context, 169f)
        riv_bg.layoutParams.height = dp2px(context, 165f)
        iv_img.layoutParams.width = dp2px(context, 169f)
        iv_img.layoutParams.height = dp2px(context, 95f)
        // 按位置循环使用四张背景图
        when (posi % 4) {
            0 -> riv_bg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_0)
            1 -> riv_bg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_1)
            2 -> riv_bg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_2)
            3 -> riv_bg.setImageResource(R.mipmap.ic_dictionary_copywriting_item_bg_3)
        }
        val tv_name = layout.findViewById<TextView>(R.id.tv_name)
        tv_name.text = blockInfoList?.data?.name
        val tv_author = layout.findViewById<TextView>(R.id.tv_author)
        tv_author.text = "作者：${blockInfoList?.data?.author}"
        // A null copy_img clears iv_img (and any load still under way for a recycled holder).
        ImageLoader.loadImage(context, blockInfoList?.data?.copy_img, iv_img)
    }

    override fun convert(holder: BaseViewHolder, item: TwoBlockInfo) {
        val layout1 = holder.getView<ConstraintLayout>(R.id.layout1)
        val layout2 = holder.getView<ConstraintLayout>(R.id.layout2)
        bindBlock(layout1, holder.layoutPosition, item.info1)
        // The else branch sets VISIBLE again because holders are recycled, and a holder that hid
        // layout2 for a one-card row may later be reused for a full row.
        if (item.info2 == null) {
            layout2.visibility = View.GONE
        } else {
            layout2.visibility = View.VISIBLE
            bindBlock(layout2, holder.layoutPosition, item.info2)
        }

        // The click report is sent before the activity starts, and both happen only inside the
        // block passed to isLogin; the last argument to start is passed as an empty string.
        setOnClickNoRepeat(layout1, block = {
            isLogin(context) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "会员中心v1.0",
                    "播放名师示范详情-" + item.info1.data.name,
                    "页面跳转",
                    "交易"
                )

                CopywritingDetailsActivity.start(
                    context,
                    item.info1.data.name,
                    item.info1.data.author,
                    item.info1.data.zitie_id, ""
                )
            }
        })
        setOnClickNoRepeat(layout2, block = {
            if (item.info2 != null) {
                isLogin(context) {
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "会员中心v1.0",
                        "播放名师示范详情-" + item.info2.data.name,
                        "页面跳转",
                        "交易"
                    )
                    CopywritingDetailsActivity.start(
                        context,
                        item.info2.data.name,
                        item.info2.data.author,
                        item.info2.data.zitie_id, ""
                    )
                }
            }
        })


    }
}
