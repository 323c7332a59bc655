/*
 * Rounded image view that can make its height follow its width by a fixed ratio. setRatio stores
 * the ratio and requests a new layout, and onMeasure applies it while it is above zero; otherwise
 * it measures normally.
 */
package com.fenvavex.jiemeng.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RoundedImageView(context, attrs, defStyleAttr) {
    private var ratio = 0f

    /**
     * Only the width spec's size is used and the height spec is ignored; for example, width 300
     * with ratio 0.5 gives height 150, truncated by toInt.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * ratio).toInt()
            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    // height = width * ratio
    fun setRatio(ratio: Float) {
        if (this.ratio != ratio) {
            this.ratio = ratio
            requestLayout()
        }
    }
}
