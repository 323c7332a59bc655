/*
 * Builds one tag view per TimeType for a flow layout, showing its time_block as the text. Tapping
 * a tag passes its position and item to the TagAdapter's setSelected, and the adapter's onSelected
 * and unSelected callbacks then recolour that tag.
 */
package app.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TimeType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Shows each TimeType's time_block as a tag. The text colour marks the selection.
 */
class FilterTimeTagAdapter(val context: Context, val list: MutableList<TimeType>) :
    TagAdapter<TimeType>(list) {

    override fun getView(parent: FlowLayout?, position: Int, o: TimeType): View {
        // Inflating with attachToRoot false leaves adding the view to the FlowLayout.
        val tv = LayoutInflater.from(context)
            .inflate(R.layout.item_filter_tag, parent, false) as SuperTextView
        tv.text = o.time_block
        tv.setOnClickListener {

            setSelected(position, o)
        }
        return tv
    }

    /**
     * Selected tags get one fixed text colour. The super call keeps the base adapter's own
     * selection handling.
     */
    override fun onSelected(position: Int, view: View?) {
        if (view is SuperTextView){
            view.setTextColor(Color.parseColor("#AA7431"))
        }
        super.onSelected(position, view)
    }

    /**
     * Unselected tags go back to the other colour, again followed by the base adapter's handling.
     */
    override fun unSelected(position: Int, view: View?) {
        if (view is SuperTextView){
            view.setTextColor(Color.parseColor("#555E67"))
        }
        super.unSelected(position, view)
    }
}
