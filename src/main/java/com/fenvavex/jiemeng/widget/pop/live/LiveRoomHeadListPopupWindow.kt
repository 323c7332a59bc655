/*
 * Shows a wrap-content popup that lists ImUserInfo entries in a vertical RecyclerView through
 * LiveHeadAdapter, and forwards the adapter's two LMBean events to the connect and cancel lambdas
 * given to the constructor. All setup runs in init, so the popup's content is complete before it
 * is shown.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.ImUserInfo
import com.fenvavex.jiemeng.bean.LMBean
import com.fenvavex.jiemeng.moudle.live.adapter.LiveHeadAdapter

@SuppressLint("InflateParams")
class LiveRoomHeadListPopupWindow(val context: Context, val list: List<ImUserInfo>, private val connectCallback: (LMBean) -> Unit, private val cancelCallback: (LMBean) -> Unit) : PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_live_head_list, null)

        contentView = view
        width = WRAP_CONTENT
        height = WRAP_CONTENT
        setBackgroundDrawable(BitmapDrawable())
        //设置是否允许在外点击使其消失，会影响menu或者其他view的点击监听
        isFocusable = true
        isOutsideTouchable = false
        isClippingEnabled = false
        update()

        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        rv.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(contentView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        // The adapter takes the connect handler first and the cancel handler second, so swapping
        // these two lambdas would swap what each row action does.
        val adapter = LiveHeadAdapter({
            connectCallback(it)
        }, {
            cancelCallback(it)
        })
        rv.adapter = adapter
        // toList() hands the adapter its own copy, so later changes to the caller's list are not
        // reflected in the rows.
        adapter.setList(list.toList())
    }
}
