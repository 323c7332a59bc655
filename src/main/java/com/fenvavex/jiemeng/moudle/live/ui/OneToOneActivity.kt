/*
 * Runs a one-to-one live class screen for an appointment: it pushes local video, plays the other
 * side, and wraps the pusher, IM and timer controllers. initView reads the appointment id, sets up
 * the pusher and the draggable small window, then requests the appointment info and an IM token.
 * The observers in createObserver handle those replies. The companion object passes the activity
 * as an argument so that other classes can read and change its private state: the appointment, the
 * push and pull URLs, the IM token and the selected course. All push state lives in
 * pushController; the private properties here only forward to it.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alivc.live.pusher.AlivcLiveBase
import com.alivc.live.pusher.AlivcLivePusher
import com.dq.livemessage.ImageSpanCacheInstance
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding
import com.fenvavex.jiemeng.moudle.live.controller.DraggableOverlayHelper
import com.fenvavex.jiemeng.moudle.live.controller.LiveImController
import com.fenvavex.jiemeng.moudle.live.controller.LivePushController
import app.live.popup.LiveTimerController
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.InteractionMsgManager
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.EvalutePopupWindow
import com.fenvavex.jiemeng.widget.pop.live.EvaluteStudentPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.LiveCloseNoticePopupWindow
import com.fenvavex.jiemeng.widget.pop.live.ShoppingCartListPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.ShoppingCartLiveDetailPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ScreenUtils
import org.json.JSONObject

class OneToOneActivity:
    BaseVmVbActivity<LiveViewModel, ActivityOneToOneBinding>(), ScreenAutoTracker{

    /**
     * Lazily built; its callbacks show or hide the control layer, open the finish popup and stop
     * the co-streaming link. start3sAutoHide first runs one second after initView.
     */
    private val timerController by lazy {
        LiveTimerController(
            { isShow: Boolean -> showOrHideUI(isShow) },
            { showFinishUI() },
            { stopLM() },
        )
    }

    /**
     * Renders into the small frame fl2 and the large frame fl. The trailing lambda lets the push
     * controller trigger the IM login.
     */
    private val pushController by lazy {
        LivePushController(
            this,
            mViewBind.fl2,
            mViewBind.fl,
            false,
            false,
        ) { iMLogin() }
    }

    // 绑定的课程
    private var info: Appoint? = null
    // 绑定的预约id
    private var appointId=0

    /**
     * Screen size is captured once in initView and read by the drag bounds lambda on each call.
     */
    private var dragHelper: DraggableOverlayHelper? = null
    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * A third of each screen dimension; for example, a 1080×2340 screen gives 360×780.
     */
    private var middleRegionWidth = 0
    private var middleRegionHeight = 0

    /**
     * Set only through the companion's setImToken, and read lazily by imController.
     */
    private var imToken: LiveImTokenBean?=null

    /**
     * Replaced wholesale on every course list reply and exposed to other classes through
     * getCourseList.
     */
    private val courseList=ArrayList<CourseInfo?>()
    // 当前选择的课程详情
    private var selectCourseInfo: CourseInfo?=null
    // 是否隐藏小窗口
    @Volatile
    private var isHideSWindow=false

    /**
     * The token is passed as a lambda rather than a value, so the controller sees whatever imToken
     * holds when it runs, not the null it held at construction.
     */
    private val imController by lazy {
        LiveImController(
            this,
            { imToken },
            ImCallbackHandler(this),
        )
    }

    override fun initListener() {
        val binding=mViewBind
        // 关闭结束直播
        setOnclickNoRepeat(binding.closeIcon){
            // A teacher must confirm in a notice popup before the finish UI appears. A student
            // leaves the room on the server right away and then sees the finish UI.
            if (info?.is_teacher==true){
                LiveCloseNoticePopupWindow(this) {
                    showFinishUI()
                }.showAtLocation(
                    binding.root,
                    Gravity.BOTTOM,0,0
                )
            }else{
                mViewModel.leaveRoom(appointId.toString())
                showFinishUI()
            }
        }
        // 大窗显示隐藏
        setOnclickNoRepeat(binding.cl){
            // Tapping the control layer hides it, and tapping the large video frame brings it
            // back.
            showOrHideUI(false)
        }
        setOnclickNoRepeat(binding.fl){
            showOrHideUI(true)
        }
        // 翻转
        setOnclickNoRepeat(binding.turnIcon){
            // Does nothing while the pusher is null.
            livePusher?.switchCamera()
        }
        // 购物车课程
        setOnclickNoRepeat(binding.shoppingCartIcon){
            // Uses teacher id 0 when the appointment has not loaded yet.
            ShoppingCartListPopupWindow(this,info?.teacher_id?:0) { }.showAtLocation(
                binding.root,
                Gravity.BOTTOM,0,0
            )
            SensorDataUpEventUitlis.upPageClickEvent(
                "1V1/教室",
                "推荐课程",
                "","1V1"
            )
        }
        // 摄像头
        setOnclickNoRepeat(binding.cameraIcon){
            // The branch reads the camera flag before applyMuteLocalCamera below flips it, so both
            // halves act on the same old value. The avatar placeholder is shown over whichever
            // frame holds the local video, small (fl2) or large (fl).
            if (!isLocalCameraMuted){
                binding.cameraIcon.setImageResource(R.mipmap.ic_camera)
                livePusher?.enableLocalCamera(true)
                if (isMyVideoSmall){
                    binding.clFl2Head.visibility=View.GONE
                }else{
                    binding.clFlHead.visibility=View.GONE
                }
            }else{
                binding.cameraIcon.setImageResource(R.mipmap.ic_close_camera)
                livePusher?.enableLocalCamera(false)
                if (isMyVideoSmall){
                    binding.clFl2Head.visibility=View.VISIBLE
                    // Which avatar goes into each frame depends on both the role and which frame
                    // the local video occupies. This branch is the mirror image of the
                    // large-window branch below.
                    if (info!=null && info!!.is_teacher){
                        binding.flHeadText.setUrlImage(info?.audience_avatar)
                        binding.fl2HeadText.setUrlImage(info?.teacher_avatar)
                    }else{
                        binding.flHeadText.setUrlImage(info?.teacher_avatar)
                        binding.fl2HeadText.setUrlImage(info?.audience_avatar)
                    }
                } else{
                    binding.clFlHead.visibility=View.VISIBLE
                    if (info!=null && info!!.is_teacher){
                        binding.flHeadText.setUrlImage(info?.teacher_avatar)
                        binding.fl2HeadText.setUrlImage(info?.audience_avatar)
                    }else{
                        binding.flHeadText.setUrlImage(info?.audience_avatar)
                        binding.fl2HeadText.setUrlImage(info?.teacher_avatar)
                    }
                }
            }
            applyMuteLocalCamera(!isLocalCameraMuted)
        }
        // 扬声器
        setOnclickNoRepeat(binding.speakerIcon){
            // As with the camera, the branch reads the old speaker flag and applySpeakerPhone
            // stores its inverse afterwards.
            if (!isSpeakerPhoneEnabled){
                binding.speakerIcon.setImageResource(R.mipmap.ic_spk)
                livePusher?.enableSpeakerphone(true)
            }else{
                binding.speakerIcon.setImageResource(R.mipmap.ic_close_spk)
                livePusher?.enableSpeakerphone(false)
            }
            applySpeakerPhone(!isSpeakerPhoneEnabled)
        }
        // 麦克风
        setOnclickNoRepeat(binding.micIcon){
            // The flag is read into a local once, so the branch and applyMicMuted both use the
            // same snapshot.
            val muted=isMicMuted
            if (!muted){
                binding.micIcon.setImageResource(R.mipmap.ic_mic)
                livePusher?.startAudioCapture(true)
            }else{
                binding.micIcon.setImageResource(R.mipmap.ic_close_mic)
                livePusher?.stopAudioCapture()
            }
            applyMicMuted(!muted)
        }

        // 点击课程详情
        setOnclickNoRepeat(binding.sCourseText){
            // Opens the detail of the course that setClosedCourse stored last. Nothing opens while
            // no course is selected or the appointment is missing.
            showDetailPopup(binding,selectCourseInfo)
            SensorDataUpEventUitlis.upPageClickEvent(
                "1V1/教室",
                "查看推荐课程-按钮",
                "","1V1"
            )
        }

        // Only toggles the visibility of the small frame fl2 and its icon; the stream inside keeps
        // running.
        setOnclickNoRepeat(binding.hideIcon){
            if (isHideSWindow){
                binding.hideIcon.setImageResource(R.mipmap.ic_live_hide_s_window)
                binding.fl2.visibility=View.VISIBLE
            }else{
                binding.hideIcon.setImageResource(R.mipmap.ic_live_show_s_window)
                binding.fl2.visibility=View.GONE
            }
            isHideSWindow = !isHideSWindow
        }

    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The title and page type match the labels used by the click events above.
            put("\$title","1V1/教室")
            put("page_type","1V1")
            put("is_first_time_1",isFirstInto)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        with(mViewModel){
            // 获取成功
            appointInfoResult.observe(this@OneToOneActivity){
                // Success and error are handled by separate observer objects defined outside this
                // class.
                parseState(it,AppointObserver(this@OneToOneActivity),
                    AppointErrorObserver
                )
            }

            // imtoken
            imTokenResult.observe(this@OneToOneActivity){
                // The token is stored, IM initialised with it, then the login runs (imController
                // reads the token lazily through the { imToken } lambda). A failed token request
                // closes the activity.
                parseState(it, ImTokenInitializer(this@OneToOneActivity),
                    { finish() })
            }
            // The push course reply goes to CourseBannerHandler, which receives this activity.
            pushCourseResult.observe(this@OneToOneActivity){ parseState(it, CourseBannerHandler(this@OneToOneActivity)) }
            // 课程banner列表
            courseListResult.observe(this@OneToOneActivity){
                // A null list in the reply clears the cached courses instead of keeping the old
                // ones.
                parseState(it,{ list ->
                    courseList.clear()
                    courseList.addAll(list.list.orEmpty())
                },
                    CourseErrorObserver
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves the id at 0, and both requests below are then made with 0.
        intent?.let {
            appointId=it.getIntExtra("id",0)
        }
        val binding=mViewBind
        // The Alivc SDK is registered before initPusher creates the pusher.
        AlivcLiveBase.registerSDK()
        // The 3-second auto-hide countdown begins one second after view setup.
        binding.cl.postDelayed({
            timerController.start3sAutoHide()
        },1000)
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        middleRegionWidth = screenWidth / 3
        middleRegionHeight = screenHeight / 3
        setupDragListener()
        // The banner cannot be swiped by the user; it changes only when the code moves it.
        binding.banner.setUserInputEnabled(false)
        initPusher()
        // Both requests run in parallel. The IM token call takes the id as a string.
        mViewModel.getAppointInfo(appointId)
        mViewModel.getLiveImToken(appointId.toString())
    }

    private fun resetPusher(){
        pushController.reset()
    }

    private fun iMLogin(){
        imController.login()
    }
    // 初始化新推流
    @SuppressLint("InflateParams")
    private fun initPusher() {
        pushController.init()
    }

    private fun pausePusher(){
        pushController.pause()
    }

    /**
     * The properties and functions from here to applyStartPush are pass-throughs to
     * pushController. Reads and writes go straight to its state, so nothing is cached in the
     * activity.
     */
    private val isSpeakerPhoneEnabled: Boolean get() = pushController.isSpeakerPhoneEnabled
    private fun applySpeakerPhone(enabled: Boolean) = pushController.setSpeakerPhoneEnabled(enabled)

    private val isLocalCameraMuted: Boolean get() = pushController.isLocalCameraMuted
    private fun applyMyVideoSmall(small: Boolean) = pushController.setMyVideoSmall(small)
    private fun applyMuteLocalCamera(muted: Boolean) = pushController.setMuteLocalCamera(muted)

    private val pullUrl: String get() = pushController.pullUrl
    private fun setPullUrl(url: String) = pushController.setPullUrl(url)

    private val pushUrl: String get() = pushController.pushUrl
    private fun setPushUrl(url: String) = pushController.setPushUrl(url)

    private val livePusher: AlivcLivePusher? get() = pushController.livePusher

    private val isMyVideoSmall: Boolean get() = pushController.isMyVideoSmall

    private val isMicMuted: Boolean get() = pushController.isMicMuted

    private fun applyMicMuted(muted: Boolean) = pushController.setMicMuted(muted)

    private val isFromTeacherMute: Boolean get() = pushController.isFromTeacherMute
    private fun setFromTeacherMute(mute: Boolean) = pushController.setFromTeacherMute(mute)

    private fun setOtherIsOpenCamera(isOpen: Boolean) {
        pushController.setOtherIsOpenCamera(isOpen)
    }

    private val isOtherIsOpenCamera: Boolean get() = pushController.isOtherIsOpenCamera

    private val isStartPush: Boolean get() = pushController.isStartPush
    private fun applyStartPush(push: Boolean) = pushController.setStartPush(push)


    // 小窗口拖拽
    private fun setupDragListener() {
        // The small window clFl2 can be dragged within the full screen rectangle with a 10 dp
        // margin. The last callback resets the pusher.
        dragHelper = DraggableOverlayHelper(
            mViewBind.clFl2,
            { Rect(0, 0, screenWidth, screenHeight) },
            dp2px(10),
            { resetPusher() },
        ).also { it.attach() }
    }

    // 展示课程详情
    private fun showDetailPopup(binding: ActivityOneToOneBinding, info: CourseInfo?) {
        // The course and the loaded appointment are both required, because the popup needs the
        // appointment's teacher id.
        if (info==null || this.info==null){
            return
        }
        ShoppingCartLiveDetailPopupWindow(
            this,
            info.course_id,
            this.info!!.teacher_id,
            info.duration,
            info.term_id,
        ) {
            // The buy popup takes its prices from the detail popup's callback argument. Its last
            // callback reopens the detail popup for selectCourseInfo, which may differ from the
            // course shown first if the selection changed.
            BuyForMoneyPopupWindow(
                this,it.order_code,this,
                it.price.toFloat(),info.course_name,
                null,3,
                it.total_price.toFloat(),
                it.discount_price.toFloat(), { },
                { },
                { showDetailPopup(binding,selectCourseInfo) }
            ).showAtLocation(mViewBind.root,
                Gravity.BOTTOM,0,0)
        }.showAtLocation(
            binding.root,
            Gravity.BOTTOM,0,0
        )
    }

    override fun onBackPressed() {
        // 退出停掉
        if (info!=null && !info!!.is_teacher){
            mViewModel.leaveRoom(appointId.toString())
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    // 显示完成UI
    private fun showFinishUI() {
        // Exceptions thrown while building or showing the evaluation popup are printed, not
        // rethrown. Either popup finishes the activity through its callback.
        try {
            val binding=mViewBind
            if (info ?.is_teacher == true) {
                EvaluteStudentPopupWindow(this, appointId) { finish() }
                    .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            } else {
                EvalutePopupWindow(this, appointId) { finish() }
                    .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPeopleNum(){
        InteractionMsgManager.getInstance().getListGroupUser {
            // A null reply or a null user list counts as 0 users.
            val num=it?.userList?.size ?:0
            mViewBind.peopleNumText.text = "$num"
            // With more than one user the pusher is paused, and with exactly one the co-streaming
            // link is stopped. With 0 users only the count text changes.
            if (num>1){
                pausePusher()
            }else if (num==1){
                stopLM()
            }
        }
    }

    // 显示隐藏UI
    private fun showOrHideUI(isShow: Boolean) {
        val binding=mViewBind
        // Only the control layer cl is toggled; the video frames stay as they are.
        binding.cl.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    // 停止连麦
    private fun stopLM() = pushController.stop()

    // 开始推流
    private fun startPush() = pushController.startPush()

    override fun onDestroy() {
        // The controllers are released before super.onDestroy, while the views they hold are still
        // bound.
        timerController.release()
        imController.release()
        pushController.release()
        ImageSpanCacheInstance.d.a().b()
        super.onDestroy()
    }


    companion object{
        @JvmStatic
        fun start(context: Context, id:Int) {
            // The id goes in as the "id" extra, which initView reads back with a default of 0.
            val starter = Intent(context, OneToOneActivity::class.java)
                .putExtra("id", id)
            context.startActivity(starter)
        }
        /**
         * Each accessor takes the activity explicitly so that classes outside it can reach its
         * private members.
         */
        fun setInfo(a: OneToOneActivity, info: Appoint) { a.info = info }
        fun getAppoint(a: OneToOneActivity): Appoint? = a.info
        fun getAppointId(a: OneToOneActivity): Int = a.appointId
        fun setPushUrl(a: OneToOneActivity, url: String) = a.setPushUrl(url)
        fun setPullUrl(a: OneToOneActivity, url: String) = a.setPullUrl(url)
        fun startLive(a: OneToOneActivity) = a.startPush()
        fun refreshRoomState(a: OneToOneActivity) = a.setPeopleNum()
        /**
         * Shows the evaluation popup, whose callback finishes the activity, rather than calling
         * the view model's leaveRoom.
         */
        fun leaveRoom(a: OneToOneActivity) = a.showFinishUI()
        fun getCourseList(a: OneToOneActivity): ArrayList<CourseInfo?> = a.courseList
        fun onCourseCardClick(a: OneToOneActivity, binding: ActivityOneToOneBinding, course: CourseInfo?) = a.showDetailPopup(binding, course)
        fun setClosedCourse(a: OneToOneActivity, course: CourseInfo?) { a.selectCourseInfo = course }
        fun iMLoginFromActivity(a: OneToOneActivity) = a.iMLogin()
        fun setImToken(a: OneToOneActivity, token: LiveImTokenBean) { a.imToken = token }
        fun getImTokenFromActivity(a: OneToOneActivity): LiveImTokenBean? = a.imToken
    }
}
