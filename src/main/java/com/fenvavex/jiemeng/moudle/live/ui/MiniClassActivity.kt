/*
 * Runs a mini class live room. It loads the appointment from the intent's id, then asks the view
 * model for the IM token and the stream, and for students also the red packet and order popups.
 * Each request's result arrives through a LiveData observer that hands it to a small handler
 * object holding this activity. Those handlers and the IM callbacks reach the room's state through
 * the public fields and the companion's accessors, which take the activity as their first
 * argument. One main-thread handler drives both the 5-second watch report and the live timer, so
 * onDestroy clears its callbacks before releasing the player, the IM and the pusher.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import app.image.ImageLoader
import app.live.popup.FreePreviewController
import com.alivc.live.pusher.AlivcLivePusher
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.bean.CreateOrderBean
import com.fenvavex.jiemeng.bean.ImUserInfo
import com.fenvavex.jiemeng.bean.LMBean
import com.fenvavex.jiemeng.bean.LiveImTokenBean
import com.fenvavex.jiemeng.bean.MarketingWidget
import com.fenvavex.jiemeng.bean.OrderQwPopupBean
import com.fenvavex.jiemeng.bean.RedPacketConfig
import com.fenvavex.jiemeng.bean.WxShopProduct
import com.fenvavex.jiemeng.databinding.ActivityMiniClassBinding
import com.fenvavex.jiemeng.moudle.live.adapter.IMMsgAdapter
import com.fenvavex.jiemeng.moudle.live.controller.LiveImController
import com.fenvavex.jiemeng.moudle.live.controller.LivePlayerController
import com.fenvavex.jiemeng.moudle.live.viewmodel.MiniClassViewModel
import com.fenvavex.jiemeng.utils.InteractionMsgManager
import com.fenvavex.jiemeng.utils.tool.LiveMessageIntrinsicModel
import com.fenvavex.jiemeng.utils.tool.LiveMessageModel
import com.fenvavex.jiemeng.widget.dialog.OrderQwPopupDialog
import com.fenvavex.jiemeng.widget.pop.BuyForMoneyPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.LiveRedPacketDialog
import com.fenvavex.jiemeng.widget.pop.live.LiveRoomHeadListPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.ShoppingCartLiveDetailPopupWindow
import com.fenvavex.jiemeng.widget.pop.live.WxShopProductListPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The mini class live room: a teacher pushes, students watch the CDN stream, link their mic on the
 * teacher's call and chat through the room's IM group. The room's IM messages are handled by
 * [ImCallbacks]; the requests' results by the observers and handlers beside this class.
 */
class MiniClassActivity : BaseVmVbActivity<MiniClassViewModel, ActivityMiniClassBinding>() {

    /**
     * The loaded appointment, which stays null until appointResult answers; the reads in this
     * class go through null-safe access such as is_teacher == true.
     */
    var appoint: Appoint? = null
    /**
     * The room id from the intent's "id" extra, 0 when the extra is absent; the room's requests to
     * the view model are keyed by it.
     */
    private var appointId = 0
    /** The id of this viewer's watch record; 0 until the first upsert answers. */
    private var appointmentId = 0
    /**
     * The viewer count set through setLiveNum; refreshViews shows the larger of this and the
     * member list's size.
     */
    private var liveNum = 0
    private var targetStream: String? = null
    private var imToken: LiveImTokenBean? = null
    /**
     * Selects which tip string refreshViews shows; it changes only through the companion's
     * setImEnabled.
     */
    private var isImEnabled = true
    /**
     * Passed as the term argument to the banner course popup in showBannerCourse.
     */
    private var pushedTermId = 0
    private var bannerCourse: CourseInfo? = null
    /**
     * While this is null, refreshEventLayout cancels and drops the event countdown.
     */
    private var marketingWidget: MarketingWidget? = null
    /**
     * Set by openOrder and shown by OrderPopup.show, which does nothing while it is null.
     */
    private var pendingOrder: CreateOrderBean? = null

    var stream: String? = null
    var isFree = true
    /**
     * True while this student's mic link stands. startAsTeacher sets it for non-teachers and
     * clearConnectUser clears it; the speaker button and updateCoHostLayout read it.
     */
    var isConnecting = false
    val isConnectingMic get() = isConnecting
    var isLiveStarted = false
    var isSpeakerphoneEnabled = true
    /**
     * Seconds left in the free preview, written on each tick of the preview controller.
     */
    var freePreviewCount = 0
    /**
     * Created on the first startAsTeacher and reused on later links; onDestroy stops, destroys and
     * nulls it.
     */
    var pusher: AlivcLivePusher? = null
    /**
     * Backed by the player's own field. An empty value means the stream is not known yet, so
     * onStreamReady requests it instead of playing.
     */
    var cdnStream: String
        get() = streamPlayer.cdnStream
        set(value) { streamPlayer.cdnStream = value }

    val viewBinding get() = mViewBind
    val bannerCourses = ArrayList<CourseInfo?>()
    /**
     * The group's members as last loaded by refreshImStatus; members whose userExtension is "3"
     * keep that mark across reloads.
     */
    val imUserList = ArrayList<ImUserInfo>()
    /** Students who asked for a mic link and are not linked yet. */
    val coHostSet = HashSet<String?>()
    /**
     * Maps a view id to a visibility; refreshLayoutVisibility applies it, and ids findViewById
     * cannot resolve are skipped.
     */
    val visibilityMap = HashMap<Int, Int>()
    val spannableHelper = SpannableHelper()
    val popupController = PopupController()
    val redPacketController = RedPacketController()
    val chatController = ChatController()
    val orderPopup = OrderPopup()
    val liveTimerController = LiveTimer()

    /**
     * Rebuilt whenever the request set changes; showConnectRequests dismisses the old one first.
     */
    private var connectPopup: LiveRoomHeadListPopupWindow? = null
    private var productPopup: WxShopProductListPopupWindow? = null
    private var eventTimer: CountDownTimer? = null
    /**
     * Main-looper handler shared by the heartbeat and LiveTimer's tick; onDestroy removes every
     * callback and message on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val messageAdapter = IMMsgAdapter()
    private val messageListener by lazy { MiniClassLiveMessageListener(mViewBind, this) }
    /**
     * The four lambdas give the controller the room id, the per-second update of the count and
     * label, the end of the preview (which stops playback and shows the overlay), and a call that
     * only shows the overlay.
     */
    private val freePreview by lazy {
        FreePreviewController({ appointId }, { sec ->
            freePreviewCount = sec
            mViewBind.tvFreeCountdown.text = "免费试看剩余${sec}秒"
        }, {
            streamPlayer.stopPlay()
            mViewBind.clMasterCardOverlay.visibility = View.VISIBLE
            mViewBind.tvFreeCountdown.text = "试看已结束"
        }, {
            mViewBind.clMasterCardOverlay.visibility = View.VISIBLE
        })
    }
    /**
     * On any player error it asks the server for the stream state again; the answer goes to
     * MiniClassStreamStateObserver.
     */
    val streamPlayer by lazy {
        LivePlayerController(this, object : LivePlayerController.Callbacks {
            override fun onError(code: String?, msg: String?) {
                mViewModel.loadStreamState(appointId)
            }
        })
    }
    /**
     * The token is passed as a lambda, so login reads whatever saveImToken stored by then rather
     * than the null held at construction.
     */
    private val imController by lazy { LiveImController(this, { imToken }, ImCallbacks(this)) }

    // Reports watching every 5 seconds while the room is open
    private val heartbeat = object : Runnable {
        override fun run() {
            // A null appointment sends nothing, but the loop still reschedules. appointmentId is 0
            // on the first beats until WatchUpsertHandler stores the id.
            if (appoint?.is_teacher == false) mViewModel.watchUpsert(appointId, appointmentId)
            // Reposts itself, so it runs until onDestroy removes the handler's callbacks.
            handler.postDelayed(this, 5000)
        }
    }

    /**
     * The texture view is attached before the player's init. loadAppoint comes last because
     * everything else is chained from onAppointLoaded.
     */
    override fun initView(savedInstanceState: Bundle?) {
        appointId = intent.getIntExtra("id", 0)
        streamPlayer.attachTextureView(mViewBind.textureView)
        streamPlayer.init()
        mViewBind.rvMessage.layoutManager = LinearLayoutManager(this)
        mViewBind.rvMessage.adapter = messageAdapter
        mViewModel.loadAppoint(appointId)
    }

    override fun initListener() {
        mViewBind.ivClose.setOnClickListener { finish() }
        mViewBind.ivSpeaker.setOnClickListener {
            // Linked users (the teacher or a student on the mic) toggle the pusher's speakerphone
            // flag; others toggle the playback state in popupController.
            val linked = appoint?.is_teacher == true || isConnecting
            // The handler receives the negated state. For example, an unlinked student with
            // speakerOn true calls it with false.
            OperationPopupSpeakerHandler(linked, this)(!(if (linked) isSpeakerphoneEnabled else popupController.speakerOn))
        }
        mViewBind.ivShopCart.setOnClickListener {
            // The popup reference is kept so setShopCartEnabled can dismiss it; picking a product
            // posts it as a chat line.
            productPopup = WxShopProductListPopupWindow(this, appointId) { showShopProduct(it) }.also {
                it.showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
            }
        }
        mViewBind.courseCoverView.setOnClickListener { showBannerCourse(mViewBind, bannerCourse) }
        // Retries the link with the appointment's to_uid, or with "" when no appointment is loaded
        // yet.
        mViewBind.tvRetry.setOnClickListener { mViewModel.connectToUser(appoint?.to_uid ?: "", appointId) }
    }

    /**
     * Each result routes success to a handler object and errors to a second one; the error objects
     * named Ignored drop the error.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.appointResult.observe(this) { state -> parseState(state, { onAppointLoaded(it) }) }
        mViewModel.liveStatusResult.observe(this) { parseState(it, MiniClassAppointObserver(this), MiniClassAppointErrorObserver) }
        mViewModel.streamStateResult.observe(this) { parseState(it, MiniClassStreamStateObserver(this), MiniClassStreamStateErrorObserver) }
        mViewModel.streamResult.observe(this) { parseState(it, LiveStreamHandler(this), LiveStreamIgnoredErrorHandler) }
        mViewModel.connectStreamResult.observe(this) { parseState(it, LiveStreamRetryHandler(this), LiveStreamRetryIgnoredErrorHandler) }
        mViewModel.imTokenResult.observe(this) { parseState(it, MiniClassImTokenObserver(this), MiniClassImTokenErrorObserver(this)) }
        mViewModel.pushCourseResult.observe(this) { parseState(it, MiniClassBannerObserver(this), MiniClassBannerErrorObserver) }
        mViewModel.watchUpsertResult.observe(this) { parseState(it, WatchUpsertHandler(this), WatchUpsertIgnoredErrorHandler) }
        mViewModel.redPacketPopupResult.observe(this) { parseState(it, RedPacketPopupHandler(this), RedPacketPopupIgnoredErrorHandler) }
        mViewModel.orderQwPopupResult.observe(this) { parseState(it, OrderQwPopupHandler(this), OrderQwPopupIgnoredErrorHandler) }
        // isLiveStarted turns true only after the server accepts startStream.
        mViewModel.streamStartResult.observe(this) { parseState(it, { isLiveStarted = true }, StreamStartIgnoredErrorHandler) }
    }

    private fun onAppointLoaded(it: Appoint) {
        appoint = it
        // stream_state 1 counts as live; any other value shows the not-started label.
        isLiveStarted = it.stream_state == 1
        mViewBind.tvLiveState.text = if (isLiveStarted) "直播中" else "未开播"
        // Each entrance shows only when its config exists with an id above 0.
        mViewBind.ivTake.visibility = if ((it.receive_data_entrance?.id ?: 0) > 0) View.VISIBLE else View.GONE
        mViewBind.ivSignup.visibility = if ((it.signup_button_config?.id ?: 0) > 0) View.VISIBLE else View.GONE
        mViewModel.loadImToken(appointId)
        mViewModel.loadStream(appointId)
        // Red packets, the order popup and the watch heartbeat are only for students; the order
        // popup is requested only when order_code is non-empty.
        if (!it.is_teacher) {
            mViewModel.loadRedPacketPopup(appointId)
            if (it.order_code.isNotEmpty()) mViewModel.loadOrderQwPopup(it.order_code)
            handler.post(heartbeat)
        }
    }

    /**
     * The var appoint already has a JVM getter named getAppoint, so this explicit function needs
     * another JVM name to avoid the signature clash.
     */
    @JvmName("appointOrNull")
    fun getAppoint(): Appoint? = appoint

    fun getViewBind(): ActivityMiniClassBinding = mViewBind

    fun showToast(msg: String?) = showToast(this, msg)

    /**
     * Read by imController when it logs in, so it must be stored before onInteractionReady runs.
     */
    fun saveImToken(token: LiveImTokenBean) {
        imToken = token
    }

    /** The IM is initialised: sign in and join the room's group. */
    fun onInteractionReady() = imController.login()

    fun setTargetStream(target: String?) {
        targetStream = target
    }

    fun setAppointmentId(id: Int) {
        appointmentId = id
    }

    fun setLiveNum(num: Int) {
        liveNum = num
    }

    fun getLiveCount(): Int = liveNum

    fun formatLiveText(count: Int): String = "${count}人观看"

    /** Starts pushing this user's camera and microphone (the teacher, or a linked student). */
    fun startAsTeacher() {
        // Reuses the existing pusher, so a student who links again keeps the same instance.
        val p = pusher ?: AlivcLivePusher().also { pusher = it }
        p.enableLocalCamera(true)
        p.startAudioCapture(true)
        // The speakerphone flag is applied only here; onSpeakerToggled changes the field but not a
        // running pusher.
        p.enableSpeakerphone(isSpeakerphoneEnabled)
        // A teacher asks the server to start the stream, and isLiveStarted turns true on success.
        // A student instead marks the link as standing and hides the connecting label.
        if (appoint?.is_teacher == true) {
            mViewModel.startStream(appointId)
        } else {
            isConnecting = true
            mViewBind.tvConnecting.visibility = View.GONE
        }
    }

    /** Whether a mic link stands (the teacher's 6 s check after calling a student). */
    fun isConnectedState(): Boolean = isConnecting

    fun showConnectingState() {
        mViewBind.tvConnecting.visibility = View.VISIBLE
    }

    fun hideRetryButton() {
        mViewBind.tvRetry.visibility = View.GONE
    }

    /** The viewer's stream is on: play the CDN stream, or ask for it first. */
    fun onStreamReady() {
        // Without a known CDN address it requests the stream; the stream handler is then expected
        // to call back here.
        if (cdnStream.isEmpty()) mViewModel.loadStream(appointId) else streamPlayer.startPlay()
    }

    /** The live has ended for this viewer: stop playing and the live timer. */
    fun resetStreamState() {
        streamPlayer.stopPlay()
        // Clearing the address makes the next onStreamReady request the stream again instead of
        // replaying a stale one.
        cdnStream = ""
        liveTimerController.reset()
        mViewBind.tvLiveState.text = "直播已结束"
    }

    fun showFreeCountdown(freeDuration: Int) = freePreview.start(freeDuration)

    fun onSpeakerToggled(isOpen: Boolean) {
        // Also mutes or unmutes playback through popupController, so both linked and unlinked
        // states follow the toggle.
        isSpeakerphoneEnabled = isOpen
        popupController.setSpeakerEnabled(isOpen)
    }

    /** This student's mic link ends: stop pushing and watch the CDN stream again. */
    fun clearConnectUser() {
        // The pusher is stopped but not destroyed, so a later link reuses it through
        // startAsTeacher.
        pusher?.stopAudioCapture()
        pusher?.enableLocalCamera(false)
        isConnecting = false
        mViewBind.tvConnecting.visibility = View.GONE
        // Returns the student to CDN playback, or to requesting the stream if its address was
        // cleared.
        onStreamReady()
    }

    fun showOrderQwPopup(bean: OrderQwPopupBean) = OrderQwPopupDialog(this, bean).show()

    /** Shows a banner course's details; buying it hands the order to [CreateOrderHandler]. */
    fun showBannerCourse(binding: ActivityMiniClassBinding, data: CourseInfo?) {
        data ?: return
        // Uses the appointment's teacher id when loaded, otherwise the course's own.
        ShoppingCartLiveDetailPopupWindow(this, data.course_id, appoint?.teacher_id ?: data.teacher_id, 0, pushedTermId, CreateOrderHandler(this))
            .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    fun saveBannerCourse(data: CourseInfo?) {
        bannerCourse = data
    }

    fun openOrder(order: CreateOrderBean) {
        pendingOrder = order
    }

    fun goPayment(order: CreateOrderBean) {
        BuyForMoneyPopupWindow(
            this, order.order_code, this,
            order.price, (appoint?.teacher_id ?: 0).toString(), null, 5,
            order.total_price, order.discount_price,
            onRequestPay = { showLoading() },
            onDismiss = { dismissLoading() },
            onSuccessPay = { showToast("购买成功") }
        ).showAtLocation(mViewBind.root, Gravity.BOTTOM, 0, 0)
    }

    /** Shows the co-host requests in the connect popup (teacher). */
    private fun showConnectRequests() {
        connectPopup?.dismiss()
        // Only requesters found in the member list are shown; an id missing from imUserList stays
        // in the set but is not listed.
        val requests = imUserList.filter { it.userId in coHostSet }
        // With no requests left, the old popup has already been dismissed and nothing replaces it.
        if (requests.isEmpty()) return
        connectPopup = LiveRoomHeadListPopupWindow(this, requests, { lm: LMBean ->
            InteractionMsgManager.instance.lmBean = lm
            mViewModel.connectToUser(lm.connectUId ?: "", appointId)
        }, { lm: LMBean ->
            coHostSet.remove(lm.connectUId)
            showConnectRequests()
        }).also { it.showAtLocation(mViewBind.root, Gravity.CENTER, 0, 0) }
    }

    fun updateCoHostLayout() {
        mViewBind.tvConnecting.visibility = if (isConnecting) View.VISIBLE else View.GONE
    }

    fun refreshViews() {
        mViewBind.tvImTip.text = getString(if (isImEnabled) com.fenvavex.jiemeng.R.string.can_im_text else com.fenvavex.jiemeng.R.string.no_im_text)
        // For example, liveNum 10 with 12 members shows "12人观看".
        mViewBind.tvLiveNum.text = formatLiveText(maxOf(liveNum, imUserList.size))
    }

    fun refreshEventLayout() {
        if (marketingWidget == null) {
            eventTimer?.cancel()
            eventTimer = null
        }
    }

    private fun showMarketing(widget: MarketingWidget) {
        marketingWidget = widget
        mViewBind.ivEvent.visibility = View.VISIBLE
        ImageLoader.load(this, widget.img_url, mViewBind.ivEvent)
        eventTimer?.cancel()
        // end_time is taken in seconds and turned into milliseconds before subtracting the current
        // time.
        val remainMs = widget.end_time * 1000 - System.currentTimeMillis()
        if (remainMs > 0) {
            mViewBind.llCountdown.visibility = View.VISIBLE
            eventTimer = object : CountDownTimer(remainMs, 1000) {
                override fun onTick(ms: Long) {
                    // Minutes are not wrapped into hours. For example, 125000 ms shows "02:05" and
                    // 3700000 ms shows "61:40".
                    mViewBind.tvCountdown.text = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)
                }

                override fun onFinish() {
                    mViewBind.llCountdown.visibility = View.GONE
                }
            }.start()
        } else {
            // An event already past its end hides the countdown row and starts no timer.
            mViewBind.llCountdown.visibility = View.GONE
        }
    }

    private fun appendLine(model: LiveMessageModel) {
        // The text is prepared before the model enters the adapter; the list then scrolls to the
        // new last item.
        messageListener.asyncParseSpannableString(model)
        messageAdapter.addData(model)
        mViewBind.rvMessage.scrollToPosition(messageAdapter.itemCount - 1)
    }

    override fun onDestroy() {
        // Callbacks are removed first, so neither the heartbeat nor the timer tick runs against
        // views being torn down.
        handler.removeCallbacksAndMessages(null)
        eventTimer?.cancel()
        freePreview.cancel()
        liveTimerController.reset()
        imController.release()
        streamPlayer.release()
        // Capture and camera are stopped before the pusher is destroyed; the field is then nulled.
        pusher?.stopAudioCapture()
        pusher?.enableLocalCamera(false)
        pusher?.destroy()
        pusher = null
        super.onDestroy()
    }

    /** Builds a chat line's text: the sender's name in colour, then the message. */
    inner class SpannableHelper {
        fun displaySpannableString(model: LiveMessageModel): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            val name = model.name.orEmpty()
            when (model.type) {
                // A chat message gets "name：" only when a name exists; an arrival gets the name
                // and a space even when the name is empty.
                LiveMessageIntrinsicModel.TYPE_MESSAGE -> if (name.isNotEmpty()) builder.append("$name：")
                LiveMessageIntrinsicModel.TYPE_COMING -> builder.append("$name ")
            }
            // The span covers only the prefix built so far, and EXCLUSIVE_EXCLUSIVE keeps the
            // appended message out of it. Types with no prefix give an empty span. Assistants get
            // one colour and everyone else another.
            builder.setSpan(ForegroundColorSpan(if (model.assistant) Color.parseColor("#FF9900") else Color.parseColor("#88CCFF")), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(model.message.orEmpty())
            return builder
        }
    }

    /** The operation popup's state: whether the speaker is on for this viewer. */
    inner class PopupController {
        var speakerOn = true
            private set

        fun setSpeakerEnabled(enabled: Boolean) {
            speakerOn = enabled
            // Playback is muted when the speaker is off; the field name ties this to the unlinked
            // state.
            streamPlayer.isMuteForNoConnect = !enabled
        }
    }

    /** Shows a red packet the room hands out, while the room allows its popup. */
    inner class RedPacketController {
        private var popupVisible = false

        fun setPopupVisible(visible: Boolean) {
            popupVisible = visible
        }

        fun setConfig(config: RedPacketConfig) {
            // A config that arrives while the popup is not allowed, or while the activity is
            // finishing, is dropped, not queued.
            if (!popupVisible || isFinishing) return
            // The dialog is told whether the screen is in landscape.
            val land = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            LiveRedPacketDialog.newInstance(config, land).show(supportFragmentManager, "red_packet")
        }
    }

    /** The room's chat list. */
    inner class ChatController {
        fun clear() {
            // Setting a null list empties the chat.
            messageAdapter.setList(null)
        }
    }

    /** The order opened in the room: shown as the buy popup. */
    inner class OrderPopup {
        fun show() {
            pendingOrder?.let { goPayment(it) }
        }
    }

    /** Shows how long the live has been running since its start time. */
    inner class LiveTimer {
        private var startMs = 0L
        private val tick = object : Runnable {
            override fun run() {
                // A start time in the future clamps to 0. For example, 3725 s shows "直播中
                // 01:02:05".
                val sec = ((System.currentTimeMillis() - startMs) / 1000).coerceAtLeast(0)
                mViewBind.tvLiveState.text = String.format("直播中 %02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60)
                // The tick reposts itself each second until reset removes it.
                handler.postDelayed(this, 1000)
            }
        }

        fun checkTime(startTimeMs: Long) {
            // Resetting first keeps a second checkTime from running two ticks at once; a start
            // time of 0 or less counts from now.
            reset()
            startMs = if (startTimeMs > 0) startTimeMs else System.currentTimeMillis()
            handler.post(tick)
        }

        fun reset() {
            handler.removeCallbacks(tick)
        }
    }

    /**
     * Static accessors that take the activity, so handlers and IM callbacks outside this class can
     * reach its private state.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, MiniClassActivity::class.java).putExtra("id", id))
        }

        fun getAppoint(a: MiniClassActivity): Appoint? = a.appoint

        fun getAppointId(a: MiniClassActivity): Int = a.appointId

        fun updateAppoint(a: MiniClassActivity, appoint: Appoint?) {
            a.appoint = appoint
        }

        fun getImToken(a: MiniClassActivity): LiveImTokenBean? = a.imToken

        fun setClassStarted(a: MiniClassActivity, started: Boolean) {
            a.isLiveStarted = started
            // Also rewrites the state label, which replaces whatever the live timer last wrote.
            a.mViewBind.tvLiveState.text = if (started) "上课中" else "已下课"
        }

        fun setImEnabled(a: MiniClassActivity, enabled: Boolean) {
            a.isImEnabled = enabled
        }

        fun appendMessage(a: MiniClassActivity, model: LiveMessageModel) = a.appendLine(model)

        fun resetLiveTimer(a: MiniClassActivity) = a.liveTimerController.reset()

        fun getLiveTimer(a: MiniClassActivity): LiveTimer = a.liveTimerController

        /** A student asks for a mic link (teacher). */
        fun handleConnectRequest(a: MiniClassActivity, userId: String) {
            // A duplicate request leaves the set unchanged, but the popup is still rebuilt.
            a.coHostSet.add(userId)
            a.showConnectRequests()
        }

        /** A student withdraws the request (teacher). */
        fun handleConnectCancel(a: MiniClassActivity, userId: String) {
            a.coHostSet.remove(userId)
            a.showConnectRequests()
        }

        /** The linked student left the link (teacher). */
        fun stopConnect(a: MiniClassActivity) {
            // Clears the "3" mark from every member that carries it; the mark is what
            // refreshImStatus carries over.
            a.imUserList.forEach { if (it.userExtension == "3") it.userExtension = null }
            a.updateCoHostLayout()
        }

        fun setConnecting(a: MiniClassActivity, connecting: Boolean) {
            a.isConnecting = connecting
            a.updateCoHostLayout()
        }

        fun getConnectPopup(a: MiniClassActivity): LiveRoomHeadListPopupWindow? = a.connectPopup

        /** Reloads the group's members and shows the IM state and the viewer count. */
        fun refreshImStatus(a: MiniClassActivity) {
            InteractionMsgManager.instance.getListGroupUser { users ->
                if (users != null) {
                    // The marked ids are collected before the list is cleared, so reloaded members
                    // with those ids get their mark back through a copy.
                    val linked = a.imUserList.filter { it.userExtension == "3" }.map { it.userId }.toSet()
                    a.imUserList.clear()
                    users.userList.forEach { a.imUserList.add(if (it.userId in linked) it.copy(userExtension = "3") else it) }
                }
                // Runs even when the reload returns null, keeping the old list and redrawing the
                // tip and the count.
                a.refreshViews()
            }
        }

        fun getImUserList(a: MiniClassActivity): MutableList<ImUserInfo> = a.imUserList

        fun getCoHostSet(a: MiniClassActivity): MutableSet<String?> = a.coHostSet

        fun onCoHostRemoved(a: MiniClassActivity) {
            // The popup is rebuilt only while requests remain; when the set is empty, the current
            // popup is left as it is.
            if (a.coHostSet.isNotEmpty()) a.showConnectRequests()
        }

        fun clearConnectUser(a: MiniClassActivity) = a.clearConnectUser()

        fun setMarketingWidget(a: MiniClassActivity, widget: MarketingWidget?) {
            a.marketingWidget = widget
        }

        fun showMarketingWidget(a: MiniClassActivity, widget: MarketingWidget) = a.showMarketing(widget)

        fun getVisibilityMap(a: MiniClassActivity): MutableMap<Int, Int> = a.visibilityMap

        /** Applies the kept visibilities (landscape) to their views. */
        fun refreshLayoutVisibility(a: MiniClassActivity) {
            a.visibilityMap.forEach { (id, visibility) -> a.findViewById<View>(id)?.visibility = visibility }
        }

        fun getRedPacketView(a: MiniClassActivity): RedPacketController = a.redPacketController

        fun setShopCartEnabled(a: MiniClassActivity, enabled: Boolean) {
            a.mViewBind.ivShopCart.visibility = if (enabled) View.VISIBLE else View.GONE
            // Disabling the cart also closes an open product list.
            if (!enabled) a.productPopup?.dismiss()
        }

        fun getProductPopup(a: MiniClassActivity): WxShopProductListPopupWindow? = a.productPopup

        /** A product the teacher points at shows as a line in the chat. */
        fun showShopProduct(a: MiniClassActivity, product: WxShopProduct) = a.showShopProduct(product)
    }

    private fun showShopProduct(product: WxShopProduct) {
        val model = LiveMessageModel()
        // A system line with an empty name gets no prefix from SpannableHelper, so only the
        // message shows.
        model.type = LiveMessageIntrinsicModel.TYPE_SYSTEM
        model.name = ""
        // A missing price prints as 0.0. For example, title "A" with a null min_price gives "A
        // ¥0.0".
        model.message = "${product.title.orEmpty()} ¥${product.min_price ?: 0f}"
        appendLine(model)
    }
}
