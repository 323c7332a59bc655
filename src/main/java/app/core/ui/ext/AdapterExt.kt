/*
 * A Kotlin lambda is wrapped as the listener, and the adapter, clicked view and position are
 * passed straight through.
 */
package app.core.ui.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Sets the adapter's item click listener. */
fun BaseQuickAdapter<*, *>.setOnItemClick(action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, view, position -> action(adapter, view, position) }
}
