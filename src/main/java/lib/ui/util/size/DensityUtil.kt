package lib.ui.util.size

import base.util.common.tool.DensityUtils

/** dp to px for the Java views; the one implementation is [DensityUtils]. */
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
}
