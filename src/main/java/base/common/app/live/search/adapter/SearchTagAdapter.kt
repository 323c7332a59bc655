package base.common.app.live.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/** The live search page's hot words and history as tags; tags are the words shown. */
class SearchTagAdapter(val context: Context, val tags: MutableList<String>) : TagAdapter<String>(tags) {

    override fun getView(parent: FlowLayout?, position: Int, t: String): View {
        val tv = LayoutInflater.from(context).inflate(R.layout.item_search_tag, parent, false) as TextView
        tv.text = t
        return tv
    }
}
