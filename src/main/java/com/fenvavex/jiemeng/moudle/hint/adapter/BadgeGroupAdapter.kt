/*
 * Binds each badge-group row: it sets the title, then fills the row's nested RecyclerView with a
 * fresh private BadgeAdapter over that group's badges.
 */
package com.fenvavex.jiemeng.moudle.hint.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.AwardBadge
import com.fenvavex.jiemeng.bean.AwardBadgeGroup

/** The badge wall: one row per group (title + a grid of its badges); unearned badges are dimmed. */
class BadgeGroupAdapter : BaseQuickAdapter<AwardBadgeGroup, BaseViewHolder>(R.layout.item_badge_group) {

    override fun convert(holder: BaseViewHolder, item: AwardBadgeGroup) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // The three-column grid is attached only once per row view, while the adapter is replaced
        // on every bind because recycled rows show other groups.
        if (rv.layoutManager == null) rv.layoutManager = GridLayoutManager(context, 3)
        // toMutableList copies the group's array, so the inner adapter owns its own list.
        rv.adapter = BadgeAdapter().apply { setList(item.array.toMutableList()) }
    }

    private class BadgeAdapter : BaseQuickAdapter<AwardBadge, BaseViewHolder>(R.layout.item_badge) {
        override fun convert(holder: BaseViewHolder, item: AwardBadge) {
            val iv = holder.getView<ImageView>(R.id.iv)
            ImageLoader.load(context, item.img, iv)
            // Only an is_get equal to 1 counts as earned; any other value, 0 included, is drawn at
            // 30% opacity.
            iv.alpha = if (item.is_get == 1) 1f else 0.3f
            holder.getView<TextView>(R.id.tv).text = item.name
        }
    }
}
