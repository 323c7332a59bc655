/*
 * Turns SeriesType items into FlowLayout tags labelled with series_desc. Later check changes reach
 * onSelected or unSelected, which recolour the text before handing on to the base adapter.
 */
package app.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.SeriesType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FilterSeriesTagAdapter(val context: Context, val list: MutableList<SeriesType>) :
    TagAdapter<SeriesType>(list) {

    override fun getView(parent: FlowLayout?, position: Int, o: SeriesType): View {
        val tv = LayoutInflater.from(context)
            .inflate(R.layout.item_filter_tag, parent, false) as SuperTextView
        tv.text = o.series_desc
        tv.setOnClickListener {

            // A click hands the tapped position and item to setSelected.
            setSelected(position, o)
        }
        return tv
    }

    override fun onSelected(position: Int, view: View?) {
        if (view is SuperTextView){
            view.setTextColor(Color.parseColor("#AA7431"))
        }
        super.onSelected(position, view)
    }

    /**
     * Mirrors onSelected with the unselected colour, so a tag toggled off goes back to its default
     * look.
     */
    override fun unSelected(position: Int, view: View?) {
        if (view is SuperTextView){
            view.setTextColor(Color.parseColor("#555E67"))
        }
        super.unSelected(position, view)
    }
}
