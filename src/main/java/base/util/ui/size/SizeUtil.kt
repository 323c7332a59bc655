package base.util.ui.size

import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** dp to px with the display density. */
object SizeUtil {
    fun toPx(dp: Float): Int = dp2px(dp)
}
