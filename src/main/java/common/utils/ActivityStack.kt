package common.utils

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/** The app's activity stack: the activity on top is the one utilcode's lifecycle tracking saw resumed last. */
object ActivityStack {
    @JvmStatic
    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()
}
