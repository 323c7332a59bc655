/*
 * Shows a full-screen popup that lists training camp appointments for one course and hands the
 * tapped item to the caller. The layout, the list adapter and the click handlers are all set up in
 * the constructor, and the constructor also starts the network request that fills the list.
 */
package com.fenvavex.jiemeng.widget.popup.live

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveTrainingCampAppointList
import com.fenvavex.jiemeng.moudle.live.adapter.TrainingListAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 培训列表选择Popup
 * @param courseId 课程ID
 * @param selectCallBack 回调
 */
@SuppressLint("InflateParams")
class TrainingListPopupWindow(val context: Context, private val courseId: Int, private val selectCallBack: (data: LiveTrainingCampAppointList) -> Unit) :
        PopupWindow(context) {

    init {


        contentView=LayoutInflater.from(context).inflate(R.layout.layout_popup_training_list,null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the popup may draw beyond the screen bounds.
        isClippingEnabled = false
        isFocusable = true  // 设置焦点
        // Outside touches do not dismiss the popup, so outView and iv_close below are the only
        // close paths.
        isOutsideTouchable = false // 是否允许点击外部关闭
        animationStyle = R.style.PopupAnimation   //设置动画
        update()
        val mView = contentView
        val rv: RecyclerView = mView.findViewById(R.id.rv)
        val layoutManager = LinearLayoutManager(mView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv.layoutManager = layoutManager
        // Selecting an item only calls selectCallBack and leaves the popup open.
        val adapter = TrainingListAdapter { selectCallBack.invoke(it) }
        rv.adapter = adapter
        mView.findViewById<View>(R.id.outView).clickNoRepeat {
            this.dismiss()
        }
        mView.findViewById<ImageView>(R.id.iv_close).clickNoRepeat {
            this.dismiss()
        }
        // The request runs from the constructor, so the list may fill in after the popup is shown.
        // If the response code differs, the list stays empty.
        SystemNetAPIManager.getInstance().postNet({
            getApiService4().liveTrainingCampAppointList(courseId)
        }) {
            if(it.responseCode== "E00000000"){
                adapter.setList(it.responseData.appoint_list?.toMutableList())
            }
        }

    }

}
