package lib.common.core.ext.view

import android.view.View

/** Lets [view] take taps (true) or not (false). */
fun setClickEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    view.isClickable = enabled
}
