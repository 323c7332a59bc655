/*
 * Builds one TextView tag per SubscribeCourse for a FlowLayout; selection turns its text gold and
 * unselection back to #2D2E2F, and each then passes the event on to TagAdapter.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.SubscribeCourse
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/** The courses a teacher can be booked for, one tag each; the chosen one in gold. */
class CourseTagAdapter(val courseList: List<SubscribeCourse>?) : TagAdapter<SubscribeCourse>(courseList) {

    override fun getView(parent: FlowLayout?, position: Int, t: SubscribeCourse): View {
        // item_course_tag's root must be a TextView; it is inflated unattached and the FlowLayout
        // adds it.
        val tv = LayoutInflater.from(parent?.context).inflate(R.layout.item_course_tag, parent, false) as TextView
        tv.text = t.name
        return tv
    }

    override fun onSelected(position: Int, view: View?) {
        (view as? TextView)?.setTextColor(Color.parseColor("#AA7431"))
        // Calls super after recoloring, leaving the base class's own selection handling in place.
        super.onSelected(position, view)
    }

    override fun unSelected(position: Int, view: View?) {
        (view as? TextView)?.setTextColor(Color.parseColor("#2D2E2F"))
        super.unSelected(position, view)
    }
}
