/*
 * Shows a full-screen popup listing live courses, which it fetches as soon as it is constructed.
 * The constructor inflates the layout, sets the window flags and attaches a
 * OneToOneFreeCourseAdapter to a vertical RecyclerView. It then posts a listLiveCourses request
 * through SystemNetAPIManager and fills the adapter from the response. Tapping an item opens
 * LiveDetailActivity for that course, and tapping outView closes the popup.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneFreeCourseAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetailActivity
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.apiService4
import com.app.mvvmlibrary.ext.view.clickWithInterval

@SuppressLint("InflateParams")
class FreeLiveCourseListPopupWindow(val context: Context) :
    PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_free_live_course_list, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        // With focus on, the popup receives key input, and with clipping off its full-screen
        // content may extend past the screen bounds.
        isFocusable = true
        isOutsideTouchable = false
        update()
        contentView.run {
            val rv =findViewById<RecyclerView>(R.id.rv)
            rv.layoutManager=LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            val liveCourseAdapter = OneToOneFreeCourseAdapter()
            rv.adapter=liveCourseAdapter
            // The position indexes the adapter's current data, so it refers to the list last
            // passed to setList; the popup stays open after the detail screen is launched.
            liveCourseAdapter.setOnItemClickListener { _, _, position ->
                val liveCourse = liveCourseAdapter.data[position]
                LiveDetailActivity.launcher.start(
                    context,
                    liveCourse.course_id,
                    liveCourse.series,
                    liveCourse.course_name
                )

            }
            findViewById<View>(R.id.outView).clickWithInterval {
                dismiss()
            }
            // The request starts from the constructor, so it runs even if the popup is never
            // shown.
            SystemNetAPIManager.getInstance()
                .postNet({ apiService4.listLiveCourses(1, 100, 0, 0, 0, 0, 1) },
                    {
                        // Any other response code leaves the adapter empty.
                        if (it.responseCode == "E00000000") {
                            // Recommend items come before courses, and a missing responseData or
                            // section adds nothing: for example, 2 recommended plus 5 courses give
                            // 7 rows.
                            val list = arrayListOf<LiveCourse>().apply {
                                addAll(it.responseData?.recommend ?: arrayListOf())
                                addAll(it.responseData?.courses ?: arrayListOf())
                            }
                            liveCourseAdapter.setList(list)
                        }
                    }
                )
        }
    }
}
