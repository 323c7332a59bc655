/*
 * Shows the detail page of a course and lets the user buy it, take a trial lesson or join a mini
 * class. initView reads the course, teacher, term and free flag from the launching intent, sets up
 * three lists and asks the view model for course info. Clicks that start a purchase go through a
 * login check and then call the view model. createObserver passes each result to a success handler
 * or an error handler. Picking a teacher in the list changes teacherId, which later purchase calls
 * send, and switches between the trial and buy buttons; getTimer builds a countdown that fills a
 * three-field time display.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLiveDetail2Binding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.live.adapter.BookingSelectTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.HeadAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.ImgAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.utils.toHMSStyle
import com.fenvavex.jiemeng.widget.pop.live.LiveBuySuccessPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.TeacherInfoPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.isLogin
import app.ext.showToast
import base.util.common.tool.DensityUtils
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class LiveDetail2Activity : BaseVmVbActivity<LiveViewModel, ActivityLiveDetail2Binding>(), ScreenAutoTracker {


    companion object {
        @JvmStatic
        fun start( context: Context,id: Int,teacherId: Int?,termId:Int?,isFree: Boolean=false) {
             val intent= Intent(context, LiveDetail2Activity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("teacherId",teacherId)
            intent.putExtra("termId",termId)
            intent.putExtra("isFree",isFree)
            context.startActivity(intent)
        }
    }



    var courseId:Int=0//课程id
    /**
     * Starts from the intent extra; a click in the teacher list replaces it, so buy and trial
     * calls send the teacher that is currently selected.
     */
    var teacherId:Int=0//老师id
    private var termId:Int=0//期数id
    private var isFree=false//免费领取
    private var skuCode:String=""
    /**
     * Cleared to null by closeTiming, both when a countdown finishes and when the activity is
     * destroyed.
     */
    var timer: CountDownTimer? = null
    val imgAdapter1=ImgAdapter()
    var selectCourseName = ""

    val teacherAdapter=BookingSelectTeacherAdapter()
    val headAdapter=HeadAdapter()
    var teacherIds:String= ""
    /**
     * Sent as a string to buyMiniClass when the mini-class button is clicked.
     */
    var series:Int= 0
    var skuCount:Int= 0




    /**
     * Every handler is registered through setOnclickNoRepeat, and every purchase call runs only
     * inside an isLogin block.
     */
    override fun initListener() {
        mDatabind.apply {
            //点击返回
            setOnclickNoRepeat(ivBack) {
                finish()
            }
            //点击支付 去支付
            setOnclickNoRepeat(tvBuy) {
                isLogin(this@LiveDetail2Activity) {
                    // The last argument is 0 here and for direct buy, and 1 for the trial button,
                    // so the view model tells a purchase from a trial by that value alone.
                    mViewModel.buyCourse(teacherId, courseId, 0)
                }
            }


            //点击试听 去试听
            setOnclickNoRepeat(tvTry) {
                isLogin(this@LiveDetail2Activity) {
                    mViewModel.buyCourse(teacherId, courseId, 1)
                }

                // This analytics event sits outside the isLogin block, so it is sent even when the
                // user is not logged in.
                SensorDataUpEventUitlis.upPageClickEvent("私教课详情页","试听","","")

            }

            //直接购买
            setOnclickNoRepeat(tvBuyDirect) {

                isLogin(this@LiveDetail2Activity) {
                    mViewModel.buyCourse(teacherId, courseId, 0)
                }

                SensorDataUpEventUitlis.upPageClickEvent("私教课详情页","直接购买","","")

            }
            //老师信息
            setOnclickNoRepeat(ivTeacherInfo) {

                TeacherInfoPopupWindow(this@LiveDetail2Activity,selectCourseName,teacherId) {}
                    .showAtLocation(root, Gravity.BOTTOM,0,0)

            }
            setOnclickNoRepeat(ivWxService) {
                // Opens the mini program only if WeChat is installed; otherwise it shows a toast
                // instead.
                if (WxMinPragramUtils.isWeixinAvilible(this@LiveDetail2Activity)) {
                    WxMinPragramUtils.jumpToWxMiniProgram(this@LiveDetail2Activity,"gh_000000000000", CacheUtil.dpDetailsPage)
                } else {
                    showToast(this@LiveDetail2Activity, "未安装微信客户端")
                }

            }

            setOnclickNoRepeat(ivMiniClassCanJoinBtn) {
                isLogin(this@LiveDetail2Activity) {
                    // series is an Int field and is turned into a string for this call.
                    mViewModel.buyMiniClass(courseId, "$series")
                }
            }
            setOnclickNoRepeat(stvMiniClassNoClick) {
            }
        }

    }
    //神策
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        // mTitle is reset on every call, so the tracked title stays the same whatever was assigned
        // before.
        mTitle="1V1/课程详情页"
        val sAProperties = JSONObject()
        sAProperties.put("\$title", mTitle)
        sAProperties.put("page_type", "1V1")
        // isFirstInto is passed through unchanged as the is_first_time_1 property.
        sAProperties.put("is_first_time_1", isFirstInto)
        return sAProperties
    }


    private var mTitle:String=""

    @SuppressLint("SetTextI18n")
    fun setPayBtnState(binding: ActivityLiveDetail2Binding, isTry:Boolean, duration:Int=0){
        if(isTry){
            binding.clTry.visibility=View.VISIBLE
            binding.tvBuy.visibility=View.GONE
            binding.tvTry.text="试听（${duration}分钟）"

            SensorDataUpEventUitlis.upPageShowEvent("私教课详情页","试听","","")
            SensorDataUpEventUitlis.upPageShowEvent("私教课详情页","直接购买","","")

        }else{
            binding.clTry.visibility=View.GONE
            binding.tvBuy.visibility=View.VISIBLE
        }
    }

    /**
     * Each of the three LiveData streams is unpacked by parseState into a success branch or an
     * error branch, each with its own handler.
     */
    override fun createObserver() {
        super.createObserver()
         mViewModel.apply {

            mRefreshVoteEntity.observe(this@LiveDetail2Activity) {
                parseState(it, {
                    CourseInfoHandler(this@LiveDetail2Activity)(it)
                }, {
                    CourseErrorHandler(it)
                })
            }

            orderResult.observe(this@LiveDetail2Activity) {
                parseState(it, {
                    OrderPopupHandler(this@LiveDetail2Activity)(it)
                }, {
                    OrderErrorHandler(it)
                })
            }

            miniOrderResult.observe(this@LiveDetail2Activity) {
                parseState(it, {
                    MiniOrderPopupHandler(this@LiveDetail2Activity)(it)
                }, {
                    MiniOrderErrorHandler(it)
                })
            }

        }


        //购买成功后弹窗
        eventViewModel.buySuccessEvent.observeInActivity(this) { duration ->
            lateinit var popupWindow: LiveBuySuccessPopupWindow

            // popupWindow is declared lateinit so that this dismiss callback can refer to the
            // popup that is being built.
            popupWindow = LiveBuySuccessPopupWindow(this@LiveDetail2Activity, duration, {
                popupWindow.dismiss()
            }, {
            })

            popupWindow.showAtLocation(mDatabind.root, Gravity.BOTTOM, 0, 0)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so that the window exists when the status bar color is
        // changed.
        setStatusBarColor(R.color.transparent)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra gives 0 or false, so a launch without "id" requests course 0.
        intent?.apply {
            courseId=getIntExtra("id",0)
            teacherId=getIntExtra("teacherId",0)

            termId=getIntExtra("termId",0)
            isFree=getBooleanExtra("isFree",false)
        }

        mDatabind.apply {
            // A free course always starts in buy mode, and its label is replaced with a zero
            // price, with the currency sign drawn at 10dp.
            if(isFree){
                setPayBtnState(this,false);

                SpanUtils.with(tvBuy)
                    .append("￥").setFontSize(DensityUtils.dp2px(10f),false)
                    .append("0 确认预约")
                    .create()
            }

            rvImg.layoutManager = LinearLayoutManager(this@LiveDetail2Activity).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            rvImg.adapter = imgAdapter1

            imgAdapter1.setOnItemClickListener { adapter, view, position ->

            }

            rvHead.layoutManager = LinearLayoutManager(this@LiveDetail2Activity).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            rvHead.adapter = headAdapter


            headAdapter.setOnItemClickListener { adapter, view, position ->


            }

            rvTeacher.layoutManager = LinearLayoutManager(this@LiveDetail2Activity).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            rvTeacher.addItemDecoration(
                HorizontalItemDecoration(12,this@LiveDetail2Activity, true, 16)
            )
            rvTeacher.adapter = teacherAdapter
            // The loop marks only the clicked item as selected and clears the rest, so there is
            // exactly one selection.
            teacherAdapter.setOnItemClickListener { adapter, view, position ->

                for (i in teacherAdapter.data.indices) {
                    teacherAdapter.data[i].isSelected=i == position

                    if(i == position){

                         //老师id
                        teacherId = teacherAdapter.data[i].teacher_id


                        SpanUtils.with(tvSelectedTeacher)
                            .append("当前已选 ").append(teacherAdapter.data[i].teacher_name)
                            .setForegroundColor(Color.parseColor("#AA7431"))
                            .append(" 老师")
                            .create()
                        // A null trial_state counts as 2. Only the value 1 shows the trial
                        // buttons: trial_state 1 with duration 45 shows "试听（45分钟）", while any
                        // other value shows the buy button.
                        var trialState=teacherAdapter.data[i].trial_state?:2
                        setPayBtnState(this@apply,trialState==1,teacherAdapter.data[i].duration?:0)
                    }
                }
                // Refreshes the whole list because the selected flag may have changed on any item,
                // not only the clicked one.
                teacherAdapter.notifyDataSetChanged()

            }

        }
        // Called after the extras have been read, so the request uses the courseId and termId from
        // the intent.
        mViewModel.getCourseInfo(courseId,termId)



    }

    override fun onDestroy() {

        // Stops any running countdown before the activity is torn down, so onTick does not write
        // to the views of a destroyed activity.
        closeTiming()
        super.onDestroy()

    }



    /**
     * 创建定时器
     * @param second 秒
     */
    fun getTimer(second: Long): CountDownTimer {

        // The total time is second * 1000 ms. An 800 ms interval means every whole second of the
        // display gets at least one tick.
        return object : CountDownTimer(second * 1000, 800) {

            override fun onFinish() {

                // Drops the timer reference once the countdown ends.
                closeTiming()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms gives second 90061, SS 1, minute 1501, MM 1 and HH 25.
                var second = millisUntilFinished / 1000
                val SS = second % 60
                var minute = second / 60
                val MM = minute % 60
                val HH = minute / 60

                mDatabind.apply {

                    // From 24 hours up, the fields show days, hours and minutes, and seconds are
                    // dropped. Tracing HH 25 gives DD 1 and HH % 24 = 1, with MM 1. Below 24
                    // hours, the fields show hours, minutes and seconds.
                    if (HH > 23) {
                        val DD = HH / 24
                        tvUnitFirst.text = "天"
                        tvUnitSecond.text = "小时"
                        tvUnitThird.text = "分"
                        tvTimeThird.text = MM.toInt().toHMSStyle()
                        tvTimeSecond.text = (HH % 24).toInt().toHMSStyle()
                        tvTimeFirst.text = DD.toInt().toHMSStyle()
                    } else {
                        tvUnitFirst.text = "小时"
                        tvUnitSecond.text = "分"
                        tvUnitThird.text = "秒"
                        tvTimeThird.text = SS.toInt().toHMSStyle()
                        tvTimeSecond.text = MM.toInt().toHMSStyle()
                        tvTimeFirst.text = HH.toInt().toHMSStyle()
                    }

                }
            }
        }
    }



    /**
     * Cancels the timer if there is one, then always clears the field, so calling it a second time
     * has no further effect.
     */
    private fun closeTiming() {
        timer?.let {
            it.cancel()
        }
        timer = null
    }
}
