package com.fenvavex.jiemeng.moudle.remark.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** The brush colours of the image editor: a swatch each, the chosen one marked; a tap hands its colour to [onColorSelected]. */
class ColorPickerAdapter(
    colors: List<Int>,
    private val onColorSelected: (Int) -> Unit,
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_color_picker, colors.toMutableList()) {

    private var selectedPosition = 0

    init {
        setOnItemClickListener { _, _, position ->
            val old = selectedPosition
            selectedPosition = position
            notifyItemChanged(old)
            notifyItemChanged(position)
            onColorSelected(getItem(position))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<View>(R.id.colorView).setBackgroundColor(item)
        holder.getView<View>(R.id.selectedIndicator).visibility =
            if (holder.layoutPosition == selectedPosition) View.VISIBLE else View.INVISIBLE
    }
}
