/*
 * Enters full screen by hiding the top group and the bottom bar and showing the close button, then
 * reports a full-screen click for the detail page.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

// ========================================
// ZitieActivity.initListener() 全屏切换处理器
// ========================================

/**
 * 全屏 ON 回调
 * 收起顶部/底部，显示关闭全屏按钮，上报 SensorData 事件
 */
internal class ZitieFullScreenOnHandler(private val binding: com.fenvavex.jiemeng.databinding.ActivityZitieBinding) :
        (android.view.View)-> Unit {
    override fun invoke(it: android.view.View) {
        binding.groupTop.visibility = android.view.View.GONE
        binding.clBottom.visibility=android.view.View.GONE
        // ZitieFullScreenOffHandler hides this close button again.
        binding.ivCloseFull.visibility = android.view.View.VISIBLE
        SensorDataUpEventUitlis.upPageClickEvent("字帖详情页", "全屏", "", "字帖详情页", "")
    }
}
