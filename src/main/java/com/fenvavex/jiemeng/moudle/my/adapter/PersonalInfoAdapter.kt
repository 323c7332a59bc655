/*
 * Renders each profile key/value pair as one row of item_personal_info. The value appears either
 * as text or as an image, chosen by isImageUrl. Image values are loaded through ImageLoader, and
 * the divider is hidden under the last row.
 */
package com.fenvavex.jiemeng.moudle.my.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.UserProfileItemBean

import app.image.ImageLoader

class PersonalInfoAdapter : BaseQuickAdapter<UserProfileItemBean, BaseViewHolder>(R.layout.item_personal_info) {
    private fun isImageUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        if (!url.startsWith("http://") && !url.startsWith("https://")) return false
        val lower = url.substringBefore('?').lowercase()
        return lower.endsWith(".png") ||
                lower.endsWith(".jpg") ||
                lower.endsWith(".jpeg") ||
                lower.endsWith(".gif") ||
                lower.endsWith(".webp")
    }

    override fun convert(holder: BaseViewHolder, item: UserProfileItemBean) {
        holder.setText(R.id.tv_key, item.key ?: "")

        val valueUrl = item.value
        val isImage = isImageUrl(valueUrl)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        val ivValue = holder.getView<ImageView>(R.id.iv_value)
        // Both views get their visibility on every bind, so a recycled row never shows a stale
        // view.
        tvValue.visibility = if (isImage) android.view.View.GONE else android.view.View.VISIBLE
        ivValue.visibility = if (isImage) android.view.View.VISIBLE else android.view.View.GONE

        if (isImage) {
            ImageLoader.loadImage(context, valueUrl, ivValue)
        } else {
            tvValue.text = valueUrl ?: ""
        }
        // The divider is hidden under the last row only
        holder.getView<android.view.View>(R.id.v_divider).visibility =
            if (holder.bindingAdapterPosition == data.size - 1) android.view.View.GONE else android.view.View.VISIBLE
    }
}
