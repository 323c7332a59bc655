package app.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** Widens a small view's touch area on every side by [sizeDp] dp, through its parent's TouchDelegate. */
object ViewUtils {
    fun expandClickArea(view: View, sizeDp: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val area = Rect()
            view.getHitRect(area)
            val extra = dp2px(view.context, sizeDp)
            area.inset(-extra, -extra)
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }

    fun expandTouchArea(view: View, sizeDp: Int) = expandClickArea(view, sizeDp)
}
