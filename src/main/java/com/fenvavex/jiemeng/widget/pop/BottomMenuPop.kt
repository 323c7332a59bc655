/*
 * Shows a bottom popup that lists menu entries in a RecyclerView with a cancel row, and reports
 * the chosen entry through an OnMenuItemClick listener. Construction configures the window first
 * and then binds the views, because initView reads popView. The caller shows the popup and can dim
 * the host activity with backgroundAlpha; every dismissal resets it to 1f. Until
 * setOnMenuItemClick is called, clicks reach no listener.
 */
package com.fenvavex.jiemeng.widget.pop

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

class BottomMenuPop(private val mActivity: Activity, private val menuList : MutableList<MenuItemBean>) : PopupWindow() {
    private lateinit var popView: View
    private lateinit var tvCancel: TextView
    private lateinit var rvMenu: RecyclerView
    private lateinit var menuItemAdapter: MenuItemAdapter
    private var onMenuItemClick: OnMenuItemClick? = null

    init {
        // Order matters: setPopupWindow assigns the lateinit popView that initView reads, so
        // swapping these calls would throw.
        setPopupWindow()
        initView()
    }

    private fun initView() {
        rvMenu = popView.findViewById(R.id.rv_menu)
        rvMenu.layoutManager = LinearLayoutManager(mActivity)

        menuItemAdapter = MenuItemAdapter(R.layout.item_pop_menu_list, menuList)
        rvMenu.adapter = menuItemAdapter

        tvCancel = popView.findViewById(R.id.tv_cancel)
        // Cancel reports a synthetic item with id "item_cancel" so listeners can tell it from list
        // entries, then closes the popup.
        tvCancel.setOnClickListener {
            onMenuItemClick?.onClick(MenuItemBean("取消", "item_cancel"))
            dismiss()
            backgroundAlpha(1.0f)
        }
        // Item taps pass the entry at that position in the same menuList the adapter shows, and
        // leave the popup open.
        menuItemAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick?.onClick(menuList[position])
        }
    }

    private fun setPopupWindow() {
        val inflater = LayoutInflater.from(mActivity)
        popView = inflater.inflate(R.layout.pop_bottom_menu, null)
        this.contentView = popView

        //设置弹出窗体的宽高
        this.width = LinearLayout.LayoutParams.MATCH_PARENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.inputMethodMode = INPUT_METHOD_NEEDED
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        // A non-null background together with isOutsideTouchable lets a touch outside the popup
        // close it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        animationStyle = R.style.AnimBottom

        //设置弹出窗体可点击
        isTouchable = true
        this.setOnDismissListener { backgroundAlpha(1f) }//添加pop窗口关闭事件，设置父窗口变回原风格
        update()
    }

    /**
     * 设置窗口添加屏幕的背景透明度
     */
    fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are changed and then assigned back to the window so the new alpha takes
        // effect.
        val lp: WindowManager.LayoutParams = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        // Only exactly 1f removes the dim flag; any other value, such as 0.5f, sets it.
        if (bgAlpha == 1f) {
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mActivity.window.attributes = lp
    }

    class MenuItemBean(var itemName: String, var itemId:String)

    class MenuItemAdapter(layoutResId: Int, data: MutableList<MenuItemBean>):
        BaseQuickAdapter<MenuItemBean, BaseViewHolder>(layoutResId, data){
        /**
         * Each row shows only itemName; itemId travels to the listener with the bean.
         */
        override fun convert(helper: BaseViewHolder, data: MenuItemBean) {
            helper.setText(R.id.tv_menu_name, data.itemName)
        }
    }

    interface OnMenuItemClick{
        fun onClick(menuItemBean: MenuItemBean)
    }

    fun setOnMenuItemClick(onMenuItemClick: OnMenuItemClick){
        this.onMenuItemClick = onMenuItemClick
    }

}
