/*
 * Renders live chat messages into one TextView per row, using text size, padding and spacing fixed
 * in pixels from inflateDensity. On each bind, item.spannableString is measured with a
 * StaticLayout at the same 14dp size against the usable width. The result picks the single-line or
 * multi-line background. Either way, the shown text is rebuilt by buildMessageSpan from the badge,
 * name and message, not from spannableString itself. When spannableString is null, only the
 * metrics are applied. Attaching a row reports its position to onItemViewAttachedListener.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.tool.LiveMessageIntrinsicModel
import com.fenvavex.jiemeng.utils.tool.LiveMessageModel
import com.fenvavex.mvvmlibrary.ext.util.dip2px

class IMMsgAdapter : BaseQuickAdapter<LiveMessageModel, BaseViewHolder>(R.layout.item_im_msg) {


    // 是否需要渲染多行还是一行
    private fun isTextExceedsWidth(builder: SpannableStringBuilder, maxWidth: Int): Boolean {
        // 与 applyFixedTextMetrics 相同的字号
        val scaledTextSize = dpToPx(14f).toFloat()

        // Both branches measure the same way, using the builder on API 23+ and the older
        // constructor below it. More than one line means the text wraps. For example, text needing
        // 450px in a 300px width gives two lines and returns true.
        val isExceeds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val textPaint = TextPaint().apply { textSize = scaledTextSize }
            val staticLayout = StaticLayout.Builder.obtain(
                builder,
                0,
                builder.length,
                textPaint,
                maxWidth
            ).build()
            staticLayout.lineCount > 1
        } else {
            // 兼容旧版本
            val textPaint = TextPaint().apply { textSize = scaledTextSize }
            val staticLayout = StaticLayout(
                builder, textPaint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
            )
            staticLayout.lineCount > 1
        }

        return isExceeds
    }


    /**
     * Uses the multi-line background; otherwise it matches setOneLineUI, since both build the same
     * span.
     */
    private fun setMoreLineUI(tv: TextView, item: LiveMessageModel) {
        // 多行消息背景
        tv.setBackgroundResource(R.drawable.item_live_message_background)
        buildMessageSpan(tv, item)
    }

    /**
     * Single-line counterpart of setMoreLineUI; only the background resource differs.
     */
    private fun setOneLineUI(tv: TextView, item: LiveMessageModel) {
        // 单行消息背景
        tv.setBackgroundResource(R.drawable.item_live_message_background_32dp)
        buildMessageSpan(tv, item)

    }


    /**
     * Builds the shown text in order: optional badge plus a space, the name in bold white plus two
     * spaces, then the message. For example, assistant Ann saying hi shows [badge] Ann  hi with hi
     * in gold. create() applies the result to tv.
     */
    private fun buildMessageSpan(tv: TextView, item: LiveMessageModel) {

        val spanUtils = SpanUtils.with(tv)

        // 1. 判断并添加“助教/讲师”图标和后面的“空格”
        if (item.isAssistant && item.badgeBitmap != null) {
            spanUtils.appendImage(item.badgeBitmap!!, 2).append(" ") // 紧跟图标后面的空格
        }

        // 2. 添加用户名（白色，后面跟2个空格）
        val name = item.name ?: "未知用户"
        // A null name becomes 未知用户, so only an empty string leaves the name and its spaces out.
        if (name.isNotEmpty()) {
            spanUtils.append(name)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setBold()
                .append("  ") // 用户名后面的2个空格
        }

        // 3. 添加消息内容
        // 规则：助教、欢迎和系统消息显示金色，其它消息显示白色
        val contentColor = if (item.isAssistant) {
            // Assistant messages are gold whatever their type; non-assistant messages are gold
            // only for the welcome and system types.
            Color.parseColor("#E9C76B")
        } else {
            if (item.type == LiveMessageIntrinsicModel.TYPE_WELCOME ||
                item.type == LiveMessageIntrinsicModel.TYPE_SYSTEM) {
                Color.parseColor("#E9C76B")
            } else {
                Color.parseColor("#FFFFFF")
            }
        }

        // A null message is appended as empty text, so the name still shows.
        spanUtils.append(item.message ?: "")
            .setForegroundColor(contentColor)
            .create()
    }

   // 适配字体大小
    var inflateDensity = 0f

    // 自定义 dp 转 px 方法
    private fun dpToPx(dp: Float): Int {
        // Rounds to the nearest pixel: 14dp at density 2.75 gives 38.5 + 0.5 = 39px. A density of
        // 0 or less falls back to the context's conversion.
        if (inflateDensity > 0) {
            return (dp * inflateDensity + 0.5f).toInt()
        }
        // 兜底逻辑：如果未获取到倍率，使用系统默认
        return context.dip2px(dp)
    }

    /**
     * Sizes are set in raw pixels, so the system font-scale setting does not enlarge them. The
     * 14dp size must stay equal to the one in isTextExceedsWidth, or the measurement and the
     * display will disagree.
     */
    private fun applyFixedTextMetrics(tv: TextView) {
        // 设置固定字号 14dp
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(14f).toFloat())
        // 设置固定内边距
        tv.setPaddingRelative(dpToPx(8f), dpToPx(6f), dpToPx(8f), dpToPx(6f))
        // 设置固定行间距 2.0dp
        tv.setLineSpacing(dpToPx(2f).toFloat(), 1.0f)
    }

    /**
     * Reports layoutPosition to the listener each time a row attaches; nothing is sent when no
     * listener is set.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        onItemViewAttachedListener?.onItemViewAttached(holder.layoutPosition)
    }

    override fun convert(holder: BaseViewHolder, item: LiveMessageModel) {


        val tv = holder.getView<TextView>(R.id.tv)
        // Metrics must be applied before measuring, because the padding set here is subtracted
        // from the width below.
        applyFixedTextMetrics(tv)

        item.spannableString?.let { builder ->

            val orientation = context.resources.configuration.orientation

            // The fallback width is 200dp in landscape and 220dp otherwise. It is used when the
            // row has no RecyclerView parent yet or the list's width is still 0.
            val defaultWidthDp = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 200f else 220f

            var targetWidth = dpToPx(defaultWidthDp)

            val parent = holder.itemView.parent
            val recyclerView = if (parent is RecyclerView) parent else null
           recyclerView?.let {
               val rvWidth = it.width
               if (rvWidth > 0) {
                   targetWidth = rvWidth
               }
           }

            // 计算文字实际可用宽度：总宽减去左右内边距
            val actualTextWidth = (targetWidth - tv.paddingStart - tv.paddingEnd).coerceAtLeast(1)

            if (isTextExceedsWidth(builder, actualTextWidth)) {
                setMoreLineUI(tv, item)
            } else {
                setOneLineUI(tv, item)
            }
        }


    }


    /**
     * The value passed is the holder's layoutPosition, as sent from onViewAttachedToWindow.
     */
    interface OnItemViewAttachedListener {
        fun onItemViewAttached(adapterPosition: Int)
    }

    /**
     * Null by default; attach events are dropped until it is set.
     */
    var onItemViewAttachedListener: OnItemViewAttachedListener? = null


}
