package common.lib.util.dimen

import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** dp to pixels by the screen density. */
object DimensionUtils {
    @JvmStatic
    fun toPx(dp: Float): Int = dp2px(dp)
}
