/*
 * Declares a callback that receives the clicked child view.
 */
package app.widget

import android.view.View

interface OnChildViewClick {
    fun onClick(targetView: View)
}
