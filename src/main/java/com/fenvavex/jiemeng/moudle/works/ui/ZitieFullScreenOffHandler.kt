/*
 * Leaves full screen by showing the top group and the bottom bar again and hiding the close
 * button, undoing exactly what ZitieFullScreenOnHandler sets.
 */
package com.fenvavex.jiemeng.moudle.works.ui

/**
 * 全屏 OFF 回调
 * 恢复顶部/底部，隐藏关闭全屏按钮
 */
internal class ZitieFullScreenOffHandler(private val binding: com.fenvavex.jiemeng.databinding.ActivityZitieBinding) :
        (android.view.View)-> Unit{
    override fun invoke(it: android.view.View) {
        binding.groupTop.visibility = android.view.View.VISIBLE
        binding.clBottom.visibility=android.view.View.VISIBLE
        binding.ivCloseFull.visibility = android.view.View.GONE
    }
}
