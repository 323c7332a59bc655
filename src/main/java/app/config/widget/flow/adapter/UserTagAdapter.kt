/*
 * Each answer becomes a TextView styled once at creation with fixed gold colours. The adapter adds
 * no selection handling of its own.
 */
package app.config.widget.flow.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/** A student's answers as tags in a TagFlowLayout: one padded text per answer. */
class UserTagAdapter(private val context: Context, tags: List<String>) : TagAdapter<String>(tags) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            text = t
            textSize = 12f
            setTextColor(Color.parseColor("#AA7431"))
            setBackgroundColor(Color.parseColor("#33E4BC7E"))
            // At density 3.0 this gives 30 px of horizontal and 12 px of vertical padding.
            val h = (10 * density).toInt()
            val v = (4 * density).toInt()
            setPadding(h, v, h, v)
        }
    }
}
