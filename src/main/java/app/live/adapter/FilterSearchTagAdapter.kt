/*
 * Builds search filter tags from SearchType items, labelling each with text2. It inflates its own
 * item_search_filter_tag layout rather than the shared filter tag. Selection shows only through
 * the text colour set in onSelected and unSelected.
 */
package app.live.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.SearchType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FilterSearchTagAdapter(val context: Context, val list: MutableList<SearchType>) :
    TagAdapter<SearchType>(list) {

    override fun getView(parent: FlowLayout?, position: Int, o: SearchType): View {
        // The inflated root is cast to SuperTextView, so that layout must have one at its root or
        // getView throws ClassCastException.
        val tv = LayoutInflater.from(context)
            .inflate(R.layout.item_search_filter_tag, parent, false) as SuperTextView
        tv.text = o.text2
        tv.setOnClickListener {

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

    override fun unSelected(position: Int, view: View?) {
        if (view is SuperTextView){
            view.setTextColor(Color.parseColor("#555E67"))
        }
        super.unSelected(position, view)
    }
}
