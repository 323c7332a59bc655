/*
 * Binds each LevelBean to a row whose root is a ShapeConstraintLayout. The selected flag picks the
 * icon and, through styleOption, the row's fill, 1dp outline, text colour and bold name.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LevelBean
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** One level row: its icon (the selected icon once chosen), name and description. */
class LurebuyLevelListAdapter(layoutResId: Int, data: MutableList<LevelBean>?) :
    BaseQuickAdapter<LevelBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LevelBean) {
        // Only isSelected chooses between the two icons, so a level's look changes only when its
        // row is bound again.
        holder.setImageResource(R.id.iv_img, if (item.isSelected) item.selectedImg else item.img)
        holder.setText(R.id.tv_desc, item.desc)
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.name
        // The cast needs the item layout's root to be a ShapeConstraintLayout; any other root type
        // fails here.
        styleOption((holder.itemView as ShapeConstraintLayout).shapeDrawableBuilder, name, item.isSelected, context.dp2px(1f))
    }
}
