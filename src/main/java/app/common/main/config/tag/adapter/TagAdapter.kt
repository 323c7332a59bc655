/*
 * Each tag is a TextView built in code. The same style helper paints it unselected at creation and
 * again whenever the flow layout calls onSelected or unSelected, so both looks are defined in one
 * place.
 */
package app.common.main.config.tag.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout

/** Selectable text tags in a TagFlowLayout: a picked tag turns gold on white, the others stay grey. */
class TagAdapter(private val context: Context, tags: List<String>) : com.zhy.view.flowlayout.TagAdapter<String>(tags) {
    override fun getView(parent: FlowLayout, position: Int, t: String): View {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            text = t
            textSize = 13f
            // Padding is in dp scaled to pixels: at density 2.0 this gives 24 px horizontally and
            // 12 px vertically.
            val h = (12 * density).toInt()
            val v = (6 * density).toInt()
            setPadding(h, v, h, v)
            style(this, false)
        }
    }

    override fun onSelected(position: Int, view: View) = style(view as TextView, true)

    override fun unSelected(position: Int, view: View) = style(view as TextView, false)

    private fun style(view: TextView, selected: Boolean) {
        // The background's leading 0x33 is the alpha, so the gold tint is about 20% opaque.
        view.setTextColor(Color.parseColor(if (selected) "#AA7431" else "#333333"))
        view.setBackgroundColor(Color.parseColor(if (selected) "#33E4BC7E" else "#F5F5F5"))
    }
}
