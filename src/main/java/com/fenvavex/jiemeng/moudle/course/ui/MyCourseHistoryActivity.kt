/*
 * Lists the courses the user has watched, one title per row, and opens each course at its last
 * video. The list is fetched once, in a coroutine on lifecycleScope started from onCreate. The
 * adapter is attached only when that result arrives. A thrown error, a response that is not
 * successful and an empty list all end the same way: no rows, and the empty view shows.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.RecentCourseDataBean.RecentCourse
import com.fenvavex.jiemeng.moudle.course.viewmodel.getRecentCourseList
import kotlinx.coroutines.launch

/** 课程学习历史：最近看过的课程，点开继续看上次的视频；没有记录时显示空页面。 */
class MyCourseHistoryActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCourseHistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course_history)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        lifecycleScope.launch {
            // runCatching turns a thrown error into null, and takeIf drops a response that is not
            // successful. orEmpty then turns either case into an empty list.
            val list = runCatching { getRecentCourseList() }.getOrNull()
                ?.takeIf { it.isSuccess() }?.responseData?.list.orEmpty()
            findViewById<View>(R.id.emp_view).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            rv.adapter = HistoryAdapter(list)
        }
    }

    private inner class HistoryAdapter(val items: List<RecentCourse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(40, 30, 40, 30) }) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val course = items[position]
            (holder.itemView as TextView).text = course.title
            holder.itemView.setOnClickListener {
                // Passes last_video_id as the videoId. CourseDetailActivity treats "" or "0" as no
                // video and asks the server for the last one.
                CourseDetailActivity.start(this@MyCourseHistoryActivity, course.course_id, course.title, course.last_video_id)
            }
        }
    }
}
