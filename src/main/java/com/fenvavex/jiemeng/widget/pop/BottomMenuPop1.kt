/*
 * Shows a full-width bottom popup that lists MenuItemBean entries in a RecyclerView above a cancel
 * button. The constructor inflates and configures the window first, then wires the list and
 * buttons. Taps go to the optional onMenuItemClick callback. Only the cancel button and outside or
 * back dismissal close the popup. Callers can dim the activity with backgroundAlpha before showing
 * it, and the dismiss listener always restores full opacity.
 */
package com.fenvavex.jiemeng.widget.pop

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class BottomMenuPop1(mActivity: Activity, menuList: MutableList<MenuItemBean>)
    : PopupWindow() {
    private var mActivity: Activity
    private lateinit var popView: View // 弹窗视图
    private var menuList: MutableList<MenuItemBean> // 菜单列表
    private lateinit var rvMenu: RecyclerView
    private lateinit var menuItemAdapter: MenuItemAdapter1
    private lateinit var tvCancel: TextView
    /**
     * JvmName keeps this property's setter from clashing on the JVM with the explicit
     * setOnMenuItemClick(OnMenuItemClick) method below.
     */
    @set:JvmName("setOnMenuItemClickValue") var onMenuItemClick:OnMenuItemClick? = null
    inner class MenuItemAdapter1(layoutResId: Int, data: MutableList<MenuItemBean>) :
        BaseQuickAdapter<MenuItemBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: MenuItemBean) {
            holder.setText(R.id.tv_menu_name, item.itemName)
            val textView: ShapeTextView = holder.getView(R.id.tv_menu_name)
            // 第一项顶部圆角
            if (getItemPosition(item) == 0) {
                textView.shapeDrawableBuilder
                    .setRadius(dp2px(mActivity,12f).toFloat(), dp2px(mActivity,12f).toFloat(),0f,0f)
                    .intoBackground()
            } else {
                // Resetting the radius matters because holders are recycled; without it a reused
                // first-row view would keep its rounded corners.
                textView.shapeDrawableBuilder
                    .setRadius(0f, 0f, 0f, 0f)
                    .intoBackground()
            }
        }
    }

    /**
     * 菜单项实体类
     * @param itemName 菜单标题
     * @param itemId 菜单ID
     */
    class MenuItemBean(var itemName: String, var itemId: String)

    init {
        this.mActivity = mActivity
        this.menuList = menuList
        /**
         * This order is required: initView reads the lateinit popView that setPopupWindow
         * inflates.
         */
        setPopupWindow()
        initView()
    }

    // 初始化菜单
    private fun initView() {
        rvMenu = popView.findViewById<RecyclerView>(R.id.rv_menu)
        rvMenu.layoutManager = LinearLayoutManager(mActivity)
        menuItemAdapter = MenuItemAdapter1(R.layout.item_pop_menu_list1, menuList)
        rvMenu.adapter = menuItemAdapter
        tvCancel = popView.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener { view: View? ->
            onMenuItemClick?.onClick(MenuItemBean("取消","item_cancel"))
            dismiss()
            backgroundAlpha(1f)
        }
        // Item taps only notify the callback and do not dismiss, so the caller decides whether to
        // close.
        menuItemAdapter
            .setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onMenuItemClick?.onClick(menuList[i])
            })
    }

    // 设置弹窗
    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(mActivity)
        // 引入弹窗布局
        popView = inflater.inflate(R.layout.pop_bottom_menu1, null)
        // 设置弹窗视图
        contentView = popView
        // 设置宽度
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置高度
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置可获取焦点
        isFocusable = true
        // 设置输入法模式
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 实例化一个透明的ColorDrawable
        val dw = ColorDrawable()
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw)
        // 设置外部可点击
        isOutsideTouchable = true
        // 设置弹出窗体动画效果
        animationStyle = R.style.AnimBottom
        isTouchable = true
        // Runs on every dismissal path, including outside touch and back, so the activity never
        // stays dimmed.
        setOnDismissListener { onPopupDismiss(this) }
        update()
    }

    /**
     * 弹窗消失时的方法
     * @param bottomMenuPop 弹窗对象
     */
    private fun onPopupDismiss(bottomMenuPop: BottomMenuPop1) {
        // Restores full opacity and removes the dim flag on the activity window.
        val lp = bottomMenuPop.mActivity.window.attributes
        // 重置所有操作完成后，页面恢复
        lp.alpha = 1f
        if (1f == 1f) {
            bottomMenuPop.mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            bottomMenuPop.mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        bottomMenuPop.mActivity.window.attributes = lp
    }
    /**
     * 设置页面的背景
     *
     * @param bgAlpha 透明度
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha
        // For example, backgroundAlpha(0.5f) sets alpha 0.5 and adds FLAG_DIM_BEHIND, while 1f
        // clears that flag.
        if (bgAlpha == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Assigning attributes back is what applies the changed alpha to the window.
        mActivity.window.attributes = lp
    }

    fun setOnMenuItemClick(onMenuItemClick: OnMenuItemClick) {
        this.onMenuItemClick = onMenuItemClick
    }

    /**
     * 菜单点击接口
     */
    interface OnMenuItemClick {
        /**
         * Receives either the tapped list item or the cancel bean.
         */
        fun onClick(menuItemBean:MenuItemBean)
    }
}
