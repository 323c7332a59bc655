/*
 * Binds one page thumbnail of a zitie into a horizontal strip. Each cell keeps the layout's fixed
 * height and takes a width scaled by the page's size. The selected page gets a 2dp border and the
 * collected page gets a badge.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import app.image.ImageLoader
import app.util.ImageRatio
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class ZitieItemPageAdapter(layoutResId: Int, data: MutableList<ZiTieItemPageBean>?) :
    BaseQuickAdapter<ZiTieItemPageBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ZiTieItemPageBean) {
        val ivImg = holder.getView<ShapeImageView>(R.id.iv_img)
        // width follows the page's aspect ratio at the fixed height
        val itemWidth = (ivImg.layoutParams.height * ImageRatio.ratio(item.width,item.height ))
        ivImg.layoutParams.width = itemWidth.toInt()
        // When get_thumb returns null, no image load is started for this cell.
        item.get_thumb()?.let { ImageLoader.loadImage(context, it, ivImg) }
        holder.setText(R.id.tv_number,item.page.toString())
        if (item.isSelected){
            // Padding equal to the stroke width keeps the image inside the border. The unselected
            // branch zeroes both, so a recycled cell loses the frame.
            ivImg.shapeDrawableBuilder.setStrokeWidth(context.dp2px(2f))
            ivImg.setPadding(context.dp2px(2f), context.dp2px(2f), context.dp2px(2f), context.dp2px(2f))
        }else{
            ivImg.shapeDrawableBuilder.setStrokeWidth(context.dp2px(0f))
            ivImg.setPadding(0, 0, 0, 0)
        }
        // This applies the builder's changed stroke to the view background. The stroke settings
        // above only show up on screen once this call is made.
        ivImg.shapeDrawableBuilder.intoBackground()

        // The badge is set both ways, so a recycled cell does not keep another page's collect
        // state.
        if (item.isCollect){
            holder.setVisible(R.id.iv_collect,true)
        }else{
            holder.setVisible(R.id.iv_collect,false)
        }
    }
}
