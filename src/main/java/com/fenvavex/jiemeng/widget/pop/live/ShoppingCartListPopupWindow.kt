/*
 * Shows a full-screen popup that lists one teacher's courses in a vertical RecyclerView and passes
 * the tapped course to selectCallBack. The init block inflates the layout, sets up the window,
 * connects the adapter, makes outView close the popup, and then sends the course request once. The
 * adapter starts empty and is filled only when the response code matches, so a failed or
 * mismatched response leaves an empty list.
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
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.moudle.live.adapter.ShoppingCartListAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.view.clickDebounce
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

@SuppressLint("InflateParams")
class ShoppingCartListPopupWindow(
    val context: Context,
    private val teacherId: Int,
    private val selectCallBack: (CourseInfo) -> Unit
) : PopupWindow(context) {
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_shopping_cart, null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // An empty BitmapDrawable holds no bitmap, so it gives the window a background that draws
        // nothing and the layout shows through.
        this.setBackgroundDrawable(BitmapDrawable())
        // Turning clipping off lets the MATCH_PARENT window extend past the normal screen bounds.
        this.isClippingEnabled = false
        // Because the window is focusable it takes key events, so the back key reaches the popup
        // instead of the activity.
        this.isFocusable = true
        this.isOutsideTouchable = false
        // 设置弹出窗体显示时的动画
        this.animationStyle = R.style.PopupAnimation
        update()
        contentView.run {
            val rv = findViewById<RecyclerView>(R.id.rv)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            val adapter = ShoppingCartListAdapter{
                // The !! throws a NullPointerException if the adapter ever passes a null course.
                selectCallBack(it!!)
            }
            rv.adapter = adapter

            // Outside touches are off, so this tap target is the on-screen way to close the popup.
            findViewById<View>(R.id.outView).clickDebounce{
                dismiss()
            }

            SystemNetAPIManager.getInstance().postNet({
                getApiService4().liveTeacherCourses(teacherId,1,1000)
            }, { resp->
                if (resp.responseCode == "E00000000"){
                    val data = resp.responseData
                    // A null list is passed on as null; otherwise toList copies the items into a
                    // new list for the adapter.
                    adapter.setList(data.list?.toList())
                }
            })
        }
    }

}
