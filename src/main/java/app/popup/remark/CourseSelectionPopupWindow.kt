/*
 * Shows a list of courses in a popup placed directly above an anchor view, and hands the tapped
 * course back to the caller. The caller fills the list with setCourseData and then calls
 * showAbove. Tapping a row calls onCourseSelected with that item and then dismisses the popup.
 * showAbove measures the list to get its size and reads the anchor's window position. It then
 * clamps the result to the screen, and if any of this throws it falls back to a drop-down aligned
 * with the anchor's top edge.
 */
package app.popup.remark

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListArray
import com.fenvavex.jiemeng.moudle.remark.adapter.CoursePopupAdapter

/**
 * 课程选择弹窗 - 用于选择课程
 */
class CourseSelectionPopupWindow(
    private val context: Context,
    private val onCourseSelected: (CourseListArray) -> Unit
) : PopupWindow() {

    /**
     * The inflated root must itself be a RecyclerView or this cast throws. It is inflated with a
     * null parent, so the popup's WRAP_CONTENT size governs rather than any root layout params.
     */
    private val rvCourseList: RecyclerView =
        LayoutInflater.from(context).inflate(R.layout.popup_course_list, null) as RecyclerView
    private val courseAdapter = CoursePopupAdapter()

    init {
        rvCourseList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = courseAdapter
        }

        // 设置弹窗属性
        contentView = rvCourseList
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // The transparent background leaves only the list's own drawing visible, while focusable
        // plus outside-touchable lets a tap outside close the popup.
        setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))

        initListeners()
    }

    private fun initListeners() {
        // The selection callback runs before dismiss, so the caller gets the course while the
        // popup is still showing.
        courseAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val course = courseAdapter.getItem(position)
            onCourseSelected(course)
            dismiss()
        }

    }

    /**
     * 设置课程数据
     */
    fun setCourseData(courses: List<CourseListArray>) {
        // toMutableList hands the adapter its own copy, so later edits to the caller's list do not
        // reach the adapter.
        courseAdapter.setNewData(courses.toMutableList())
    }


    /**
     * 显示弹窗
     */
    fun showAbove(anchorView: View) {
        try {
            // 测量内容以获取宽高
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            
            val popupHeight = contentView.measuredHeight
            val popupWidth = contentView.measuredWidth
            
            // Measuring with UNSPECIFIED gives the list's natural size, which can be zero, for
            // example when no data has been set yet. In that case fixed fallbacks of 294 by 160
            // pixels keep the clamping below meaningful.
            val finalPopupWidth = if (popupWidth > 0) popupWidth else 294
            val finalPopupHeight = if (popupHeight > 0) popupHeight else 160

            // 获取按钮在窗口中的位置
            val location = IntArray(2)
            anchorView.getLocationInWindow(location)
            val anchorX = location[0]
            val anchorY = location[1]

            // 计算弹窗位置
            // 弹窗左对齐按钮左侧
            val xOffset = 0
            // 弹窗底部距离按钮顶部0px（无间距）
            val yOffset = 0

            // 计算弹窗在窗口中的实际位置
            val popupX = anchorX + xOffset
            // Anchor top at y=1200 with a height of 160 gives popupY=1040, so the popup's bottom
            // edge touches the anchor's top.
            val popupY = anchorY - finalPopupHeight + yOffset  // 弹窗从按钮上方弹出

            // 确保弹窗不会超出屏幕边界
            val finalX =
                Math.max(0, Math.min(popupX, anchorView.context.resources.displayMetrics.widthPixels - finalPopupWidth))
            // x is kept within [0, screenWidth - width], so with a 1080 screen, a 294 width and
            // anchorX=900 it becomes min(900, 786)=786. y is only clamped at 0, so near the top of
            // the window the popup overlaps the anchor.
            val finalY = Math.max(0, popupY)

            showAtLocation(anchorView, Gravity.NO_GRAVITY, finalX, finalY)

        } catch (e: Exception) {
            // 降级处理
            showAsDropDown(anchorView, 0, -anchorView.height)
        }
    }
}
