package com.fenvavex.jiemeng.utils

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.hjq.toast.ToastUtils
import com.fenvavex.jiemeng.MyApplication
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/**
 * 自定义Toast工具类
 *
 * 功能说明：
 * 1. 提供统一的Toast样式和显示方式
 * 2. 支持长时间显示（5秒）和普通显示（2秒）
 * 3. 自动处理系统兼容性问题
 * 4. 防止Toast重叠显示
 *
 * 使用方式：
 * - CustomToastUtils.show("消息内容") // 显示2秒
 * - CustomToastUtils.show5s("消息内容") // 显示5秒（适用于权限设置等长文本）
 *
 * 技术实现：
 * 1. 第一选择：使用自定义View的Toast，支持更长的显示时间
 * 2. 第二选择：使用标准Toast兜底
 * 3. 自动取消上一个Toast，避免重叠
 */
@SuppressLint("StaticFieldLeak")
object CustomToastUtils {
    
    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentToast: Toast? = null
    
    /**
     * 显示5秒长时间的Toast
     *
     * 使用场景：
     * - 权限设置提示等需要用户仔细阅读的信息
     * - 长文本消息的显示
     * - 重要操作结果的反馈
     *
     * @param message 显示的消息内容
     *
     * 注意：
     * - 自动取消上一个Toast
     * - 使用自定义View Toast或普通Toast实现5秒效果
     */
    fun show5s(message: String) = show(message, 5000)
    
    // ==================== 私有方法 ====================
    
    /**
     * 创建Toast背景
     *
     * 功能：
     * - 创建半透明黑色圆角背景
     * - 用于自定义Toast的背景样式
     *
     * @return GradientDrawable 背景对象
     *
     * 样式特点：
     * - 半透明黑色 (0xB3000000)
     * - 圆角半径 8dp
     * - 自适应尺寸适配
     */
    private fun createToastUtilsBackground(): GradientDrawable {
        return GradientDrawable().apply {
            // 0xB3 is 179, and 179/255 is about 70% opaque.
            setColor(0xB3000000.toInt()) // 半透明黑色 (30% 透明度)
            cornerRadius = dp2px(8).toFloat() // 圆角
        }
    }
    
    /**
     * 创建Toast样式视图
     *
     * 功能：
     * - 创建自定义样式的TextView
     * - 设置文本内容和样式
     * - 配置背景、内边距、尺寸等
     *
     * @param message 显示的消息内容
     * @return View 样式化的Toast视图
     *
     * 样式配置：
     * - 文本颜色：白色
     * - 字体大小：16sp
     * - 内边距：水平16dp，垂直10dp
     * - 尺寸：最小宽100dp，最小高48dp
     * - 背景：半透明黑色圆角
     */
    private fun createToastUtilsStyleView(message: String): View {
        return TextView(MyApplication.instance).apply {
            text = message
            setTextColor(0xFFFFFFFF.toInt()) // 白色文字
            textSize = 16f
            setPadding(dp2px(16), dp2px(10), dp2px(16), dp2px(10))
            gravity = Gravity.CENTER
            background = createToastUtilsBackground()
            minWidth = dp2px(100)
            minHeight = dp2px(48)
        }
    }

    /**
     * 显示自定义样式的长时间Toast
     *
     * 技术实现：
     * - 创建新的Toast实例
     * - 使用自定义样式的TextView作为Toast视图
     * - 设置居中显示位置
     * - 在指定时间后自动取消
     *
     * @param message 显示的消息内容
     * @param durationMs 显示时长（毫秒）
     *
     * 优点：
     * - 样式统一，与应用整体风格一致
     * - 支持灵活的时长控制
     *
     * 注意：
     * - 每次创建新Toast
     * - 异常时会自动降级到系统Toast
     */
    private fun showFallbackLongToast(message: String, durationMs: Long) {
        // If building the custom-view toast throws, a standard text toast with the same centred
        // gravity is shown instead. Both paths show before the cancel is scheduled.
        val toast = try {
            Toast(MyApplication.instance).apply {
                view = createToastUtilsStyleView(message)
                // The system duration only decides the longest time it stays visible. The delayed
                // cancel below can end it sooner.
                duration = Toast.LENGTH_LONG // 需要一个有效的duration常量
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        } catch (e: Exception) {
            // 兜底方案
            Toast.makeText(MyApplication.instance, message, Toast.LENGTH_LONG).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }

        // 关键：用主线程 Handler 定时 cancel，而不是循环 show
        currentToast = toast
        // The task cancels whatever currentToast holds when it fires. Because show() clears
        // pending tasks first, that is the toast created here.
        mainHandler.postDelayed({
            currentToast?.cancel()
            currentToast = null
        }, durationMs)
    }

    
    /**
     * 取消当前显示的Toast
     * 清理所有资源，包括Handler任务和Toast引用
     */
    fun cancel() {
        // 取消当前 Toast
        currentToast?.cancel()
        currentToast = null

        // 清除所有延迟任务，防止内存泄漏
        mainHandler.removeCallbacksAndMessages(null)

        // 取消 ToastUtils 中的 Toast
        ToastUtils.cancel()
    }

    /**
     * 显示Toast，支持指定显示时长
     * 
     * @param message 显示的消息内容
     * @param duration 显示时长（毫秒），默认2秒
     * 
     * 技术说明：
     * - 当 duration > 2000ms 时，使用自定义View Toast（Gravity.CENTER）
     * - 当 duration <= 2000ms 时，使用ToastUtils显示
     * - 自动取消之前的Toast，避免重叠
     */
    fun show(message: String, duration: Long = 2000L) {
        // 取消之前的Toast，避免重叠显示
        cancel()
        
        // 根据时长选择不同的显示方式
        if (duration <= 2000L) {
            ToastUtils.show(message)
        } else {
            showFallbackLongToast(message, duration)
        }
    }
}
