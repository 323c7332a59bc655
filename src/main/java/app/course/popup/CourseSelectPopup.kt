/*
 * Shows a course catalog as a popup on the right side of the screen. The popup is one third of the
 * screen width and full height, with a vertical RecyclerView list. Building it inflates the
 * layout, sets up the list and sends a page-show analytics event. setData fills the list, marks
 * one entry as selected, updates the count label and scrolls to the selected entry. Tapping an
 * entry sends a click event, passes its position to onVideoItemClick and dismisses the popup.
 */
package app.course.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.adapter.CatalogPopAdapter
import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class CourseSelectPopup(context: Context) : PopupWindow() {
    /**
     * Holds the entries from the last setData call; setData clears it first, so entries never pile
     * up across calls.
     */
    private val mCourseDirectoryList = arrayListOf<CourseDirectoryBean>()
    private val adapter: CatalogPopAdapter
    private val tvNum: TextView

    /**
     * Gets the adapter position of the tapped entry; if it is null, a tap only dismisses the
     * popup.
     */
    var onVideoItemClick: ((position: Int) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_course_select, null)
        contentView = view
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        // The result is cut down to a whole number, e.g. a 1080-pixel-wide display gives a width
        // of 356 (from 356.4).
        setWidth((metrics.widthPixels * 0.33).toInt())
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        // Together with focus and the transparent background below, this lets a tap outside the
        // popup dismiss it.
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        animationStyle = R.style.PopupRightAnimation
        adapter = CatalogPopAdapter()
        // This is sent once per instance, not on each showRight call.
        SensorDataUpEventUitlis.upPageShowEvent2(
            "课程详情-播放器",
            "选集", "课程详情"
        )
        val rv_about = view.findViewById<RecyclerView>(R.id.rv)
        tvNum = view.findViewById<TextView>(R.id.tv_num)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_about.layoutManager = layoutManager
        rv_about.adapter = adapter
        adapter.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            SensorDataUpEventUitlis.upPageClickEvent(
                "播放器", "选集", "", "课程详情"
            )
            onVideoItemClick?.invoke(position)
            dismiss()
        }
    }

    private fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setData(courseDirectoryList: List<CourseDirectoryBean>, selectedPosition: Int) {
        mCourseDirectoryList.clear()
        courseDirectoryList.forEachIndexed { index, bean ->
            bean.setSelected(index == selectedPosition)
            mCourseDirectoryList.add(bean)
        }
        tvNum.text = "共${mCourseDirectoryList.size}课"
        adapter.setList(mCourseDirectoryList)
        if (selectedPosition >= 0 && selectedPosition < mCourseDirectoryList.size) {
            val rv_about = contentView.findViewById<RecyclerView>(R.id.rv)
            // Posting waits until the RecyclerView has taken the new list; e.g. selectedPosition 5
            // with 12 entries smooth-scrolls to entry 5.
            rv_about.post {
                scrollToPosition(rv_about, selectedPosition)
            }
        }
    }

    fun showRight(anchor: View) {
        // The guard stops a second show while the popup is open. The anchor only provides the
        // window; zero offsets place the popup in the top-right corner.
        if (!isShowing) showAtLocation(anchor, Gravity.TOP or Gravity.RIGHT, 0, 0)
    }
}
