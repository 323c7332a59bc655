/*
 * Shows a full-screen popup listing a teacher's live courses and passes the tapped CourseInfo to
 * selectCallBack. A non-empty preloadCourseList is shown directly; otherwise the list is loaded
 * with liveTeacherCourses(teacherId, 1, 1000). All setup runs in init, so the popup is complete
 * once constructed and the caller only has to show it.
 */
package com.fenvavex.jiemeng.widget.popup.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.clickWithDebounce
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.moudle.live.adapter.LiveCourseListAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 课程列表
 */
@SuppressLint("InflateParams")
class LiveCourseListPopupWindow(val context: Context,
                                private val teacherId: Int,
                                private val preloadCourseList: List<CourseInfo>?= null,
                                private val selectCallBack: (CourseInfo) -> Unit) : PopupWindow(context) {

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.layout_popup_live_course_list, null)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the match-parent window can extend past the screen bounds, for
        // example under the status bar.
        isClippingEnabled = false
        isFocusable = true
        // Outside touches do not close the window; the outView click handler below does that
        // instead.
        isOutsideTouchable = false
        animationStyle = R.style.PopupAnimation
        update()  //显示更新
        contentView.run {
            val rv = findViewById<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // A selection is forwarded without dismissing, so the caller decides whether to close
            // the popup.
            val adapter = LiveCourseListAdapter{
                selectCallBack.invoke(it)
            }
            rv.adapter = adapter
            //点击整个弹窗的监听
            findViewById<View>(R.id.outView).clickWithDebounce {
                dismiss()
            }

            // A null list and an empty list both lead to a network load, so an empty preload is
            // never shown as-is.
            if(preloadCourseList.isNullOrEmpty()){
                SystemNetAPIManager.getInstance().postNet({
                    getApiService4().liveTeacherCourses(teacherId,1,1000)
                },{
                    // The list is applied only when responseCode equals this literal; any other
                    // code leaves the adapter empty and the user sees no message.
                    if(it.responseCode == "E00000000"){
                        adapter.setList(it.responseData.list?.toMutableList())
                    }
                })
            }else{
                adapter.setList(preloadCourseList.toMutableList())
            }
        }
    }
}
