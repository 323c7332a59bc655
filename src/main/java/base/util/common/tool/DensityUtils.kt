/*
 * Turns dp and sp values into whole pixels; the dp methods hand on to the library's dp2px.
 */
package base.util.common.tool

import android.content.Context
import com.fenvavex.mvvmlibrary.ext.util.dp2px as toPx

/** dp and sp to px with the display density. */
object DensityUtils {
    fun dp(dp: Float): Int = toPx(dp)
    fun dp2px(dp: Float): Int = toPx(dp)
    fun dpToPx(context: Context, dp: Float): Int = toPx(context, dp)
    fun spToPx(context: Context, sp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10sp at scaledDensity 2.75
        // gives 27.5 + 0.5 = 28.
        @Suppress("DEPRECATION")
        return (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
    }
}
