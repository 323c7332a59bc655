/*
 * Builds a horizontally scrolling strip of nine indicator items and tracks which one is selected.
 * Each item is an inflated layout with an icon, a title and an underline. Both constructors run
 * setupIndicators once. It fills three parallel lists of image, text and line views, indexed like
 * the label and icon arrays, and then selects item 0. onSlideChange is the only place that changes
 * the selection: it restores the previous item and highlights the new one. A tap updates the
 * selection first and then calls the listener set through setOnItemClickListener.
 */
package com.fenvavex.jiemeng.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.shape.view.ShapeView
import com.fenvavex.jiemeng.R
import app.view.clickWithDebounce

class LurebuyWithSeniorPayBannerIndicators: HorizontalScrollView{

    /**
     * Receives the tapped item view and its index; while null, a tap still changes the selection.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * The labels set the item count, and selectedImgs and unSelectedImgs are read with the same
     * index, so all three arrays must keep the same length (nine here).
     */
    private val selectedTxts = arrayOf(
        "定制计划", "真人示范", "精品教学",
        "精品字帖", "集字功能", "书法字库",
        "书画装裱", "专属客服", "尊贵标识"
    )
    private val selectedImgs = arrayOf(
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_1,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_2,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_3,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_4,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_5,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_6,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_7,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_8,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_ok_9
    )
    private val unSelectedImgs = arrayOf(
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_1,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_2,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_3,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_4,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_5,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_6,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_7,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_8,
        R.mipmap.ic_lurebuy_with_senior_pay_banner_index_no_9
    )

    /**
     * These lists are filled in item order, so index i in each of them belongs to the i-th item;
     * onSlideChange depends on this alignment.
     */
    private val indicatorImgs = mutableListOf<ImageView>()
    private val indicatorTexts = mutableListOf<TextView>()
    private val indicatorLines = mutableListOf<ShapeView>()

    /**
     * -1 means nothing is selected yet, so the first onSlideChange(0) does not return early and
     * skips the deselect step.
     */
    private var selectedIndex = -1

    /**
     * Stored before init runs, because setupIndicators inflates with it during construction.
     */
    private lateinit var hostContext: Context

    constructor(context: Context) : super(context) {
        hostContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hostContext = context
        init()
    }

    private fun init() {
        setupIndicators()
    }


    private fun setupIndicators() {
        // 先获取布局并加入到容器布局
        val llParent = LinearLayout(hostContext)
        for (i in selectedTxts.indices) {
            val itemView = LayoutInflater.from(hostContext).inflate(
                R.layout.item_lurebuy_with_senior_pay_vip_banner_indicator, null
            )
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These margins are raw pixels, not dp, so neighbouring items end up 24 px apart (12
            // on each side).
            layoutParams.setMargins(12, 0, 12, 0)
            llParent.addView(itemView, layoutParams)

            llParent.clipToPadding = false


            // 设置点击事件
            val finalI = i
            // finalI holds this iteration's index for the click handler.
            itemView.clickWithDebounce {
                // The selection is updated before the listener runs, so the listener already sees
                // the tapped item highlighted.
                onSlideChange(finalI)
                onItemClickListener?.invoke(it, finalI)
            }

            // 设置数据
            // 获取图片
            val imageView = itemView.findViewById<ImageView>(R.id.iv_img)
            // Every item starts with its unselected icon and a hidden line; the onSlideChange(0)
            // after the loop then highlights the first item.
            imageView.setImageResource(unSelectedImgs[i])
            indicatorImgs.add(imageView)
            val textView = itemView.findViewById<TextView>(R.id.tv_title)
            textView.text = selectedTxts[i]
            indicatorTexts.add(textView)
            val lineView = itemView.findViewById<ShapeView>(R.id.v_line)
            lineView.visibility = INVISIBLE
            indicatorLines.add(lineView)
        }
        // The LinearLayout is the scroll view's single child, which holds all the items.
        addView(llParent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        onSlideChange(0)
    }

    /**
     * Can also be called from outside, for example to follow a pager. A repeated or out-of-range
     * position (outside 0..8) changes nothing. For example, if item 2 is selected and
     * onSlideChange(5) is called, item 2 gets its unselected icon, #F79800 text and a hidden line,
     * while item 5 gets black text, its selected icon and a visible line.
     */
    fun onSlideChange(position: Int) {
        if (position == selectedIndex) return
        if (position < 0 || position >= selectedTxts.size) return
        // 取消之前的icon点择状态
        if (selectedIndex >= 0 && selectedIndex < selectedTxts.size) {
            indicatorTexts[selectedIndex].setTextColor(Color.parseColor("#F79800"))
            indicatorImgs[selectedIndex].setImageResource(unSelectedImgs[selectedIndex])
            indicatorLines[selectedIndex].visibility = INVISIBLE
        }

        // 设置当前点择状态
        indicatorTexts[position].setTextColor(Color.parseColor("#000000"))
        indicatorImgs[position].setImageResource(selectedImgs[position])
        indicatorLines[position].visibility = VISIBLE
        selectedIndex = position
    }
}
