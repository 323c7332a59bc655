/*
 * Shows a full-screen popup with teacher profiles in a gallery-style Banner, loaded for the ids
 * string, and then scrolls to the entry whose teacher_id equals selectId. The init block sets up
 * the window and sends one request. The response is handled through activity.runOnUiThread, where
 * the banner gets its indicator, colours, gallery effect and adapter only if the response code
 * matches. A second step is posted to run 300 ms later and moves the banner to the selected
 * teacher. Tapping outView closes the popup.
 */
package com.fenvavex.jiemeng.widget.pop.live

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.jiemeng.moudle.live.adapter.TeacherInfoBannerAdapter
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.view.clickDebounce
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

@SuppressLint("InflateParams")
class TeacherInfoPopupWindow(
    val activity: Activity,
    private val ids : String,
    private val selectId : Int,
    private val selectCallBack: () -> Unit
) : PopupWindow(activity) {
    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_teacher_info, null)
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(BitmapDrawable())
        this.isClippingEnabled = false
        this.isFocusable = true
        this.isOutsideTouchable = false
        update()
        contentView.run {

            val indicator = findViewById<CircleIndicator>(R.id.rectangleIndicator)
            // The type arguments bind this view to TeacherInfoBean items rendered by
            // TeacherInfoBannerAdapter.
            val mBanner = findViewById<Banner<TeacherInfoBean,TeacherInfoBannerAdapter>>(R.id.banner_view)
            SystemNetAPIManager.getInstance().postNet({
                getApiService4().getLiveTeacherInfos(ids)
            }, { resp->
                   activity.runOnUiThread{
                       if (resp.responseCode == "E00000000"){
                           val data = resp.responseData
                           //设置圆角指示器
                           mBanner
                               .setIndicator(indicator, false)
                               .setIndicatorSelectedColorRes(R.color.white)
                               .setIndicatorNormalColorRes(R.color.white40)
                               .setBannerGalleryEffect(16, 10)
                               .setAdapter(TeacherInfoBannerAdapter(context, data))
                           // The jump is posted 300 ms after setAdapter, so setCurrentItem runs
                           // only after the banner has its new data.
                           getContentView().postDelayed({
                               // The beak label lets return@beak leave the whole run block and
                               // stop at the first match. For teacher_ids [5, 9, 9] and selectId
                               // 9, the banner moves to index 1 and the loop stops. If nothing
                               // matches, the banner stays on its starting item.
                               run beak@{
                                   data.forEachIndexed { index, item ->
                                       if (item.teacher_id == selectId){
                                           mBanner.setCurrentItem(index)
                                           return@beak
                                       }
                                   }
                               }
                           }
                           , 300)
                       }
                   }
            })

            findViewById<View>(R.id.outView).clickDebounce{
                dismiss()
            }
        }

    }
}
