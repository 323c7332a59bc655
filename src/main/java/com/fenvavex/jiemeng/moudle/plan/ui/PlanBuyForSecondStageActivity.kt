/*
 * Shows a purchase page for the plan's second stage. initView starts the looping hand and blink
 * animations and fires four view-model requests. The observers in createObserver store the results
 * in fields: the stage list, the VIP product and the comma-joined plan ids. The click handlers
 * read those fields later, so each action depends on its response having arrived. The close button
 * offers a discount dialog at most once before it finishes the page. The unlock button either
 * opens payment or sends a free unlock with the stored plan ids.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import app.image.ImageLoader
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.PlanSecondStageBean
import com.fenvavex.jiemeng.databinding.ActivityPlanBuyForSecongStageBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean
import com.fenvavex.jiemeng.moudle.lurebuy.ui.setOnLurebuyPayDialogClick
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.moudle.vip.ui.VipPayActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.widget.dialog.LurebuyPayDialog
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.constants.AppConstants
import base.core.common.ext.view.roundCorners
import app.utils.ViewUtils
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Reports page views through ScreenAutoTracker, which reads getTrackProperties and getScreenUrl
 * below.
 */
class PlanBuyForSecondStageActivity :
    BaseVmVbActivity<PlanViewModel, ActivityPlanBuyForSecongStageBinding>(), ScreenAutoTracker {

    /**
     * Stays null until vipProductResult succeeds, and while it is null toPay and the close-button
     * dialog do nothing.
     */
    private var vipProductBean: VipProductBean? = null
    /**
     * This is a different view model from the generic `viewModel`, and this page uses it only for
     * unlockPlan and its result.
     */
    private val planViewModel: com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel by viewModels()
    /**
     * Is rebuilt on each planInfoResult success and is empty before then, so an unlock sent early
     * carries an empty id string.
     */
    private val idsAll = StringBuilder()

    private val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Is replaced wholesale on each successful load, and only its first entry's cover is
     * displayed.
     */
    private val secondStageList = mutableListOf<PlanSecondStageBean>()
    /**
     * Is kept so onDestroy can stop the two animator sets that restart themselves.
     */
    private val guideHandSets = mutableListOf<AnimatorSet>()
    /**
     * Is the page name sent with every click event, which differs from the title reported in
     * getTrackProperties.
     */
    private val actTitle = "定制v2.5-课程回顾结果页"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    private fun initScrollListener() {
        // The listener receives the whole binding and is registered on the scroll view's
        // ViewTreeObserver.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollVisibilityListener(binding))
    }

    override fun onDestroy() {
        // Publishes the close before teardown so observers elsewhere learn that this page ended.
        eventViewModel.planPageClosed.value = 1
        // Listeners must be removed before cancel, because cancel fires onAnimationEnd, which
        // would call start() again and revive the loop.
        guideHandSets.forEach { it.removeAllListeners(); it.cancel() }
        guideHandSets.clear()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each hand moves right 20 px over 500 ms and back over 500 ms, a 1 s cycle, and
        // playSequentially keeps the two halves in order.
        val _down = ObjectAnimator.ofFloat(binding.ivGuideHand, "translationX",  0f,20f)
        _down.duration = 500L
        val _up = ObjectAnimator.ofFloat(binding.ivGuideHand, "translationX", 20f, 0f)
        _up.duration = 500L
        val _set = AnimatorSet()
        _set.playSequentially(_down, _up)
        _set.addListener(
            object : AnimatorListenerAdapter() {
                // Loop the swing
                override fun onAnimationEnd(animation: Animator) {
                    _set.start()
                }
            }
        )
        _set.start()

        val _down1 = ObjectAnimator.ofFloat(binding.ivGuideHandBottom, "translationX", 0f,20f)
        _down1.duration = 500L
        val _up1 = ObjectAnimator.ofFloat(binding.ivGuideHandBottom, "translationX", 20f, 0f)
        _up1.duration = 500L
        val _set1 = AnimatorSet()
        _set1.playSequentially(_down1, _up1)
        _set1.addListener(
            object : AnimatorListenerAdapter() {
                // Loop the swing
                override fun onAnimationEnd(animation: Animator) {
                    _set1.start()
                }
            }
        )
        _set1.start()
        guideHandSets.add(_set)
        guideHandSets.add(_set1)

        // Fades from opaque to transparent over 1 s. A repeatCount of -1 repeats it forever, and
        // RESTART snaps it back to opaque each cycle.
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 1000L
        alphaAnimation.repeatCount = -1
        alphaAnimation.repeatMode = Animation.RESTART
        binding.ivBlink.startAnimation(alphaAnimation)
        // Converts 6 dp to pixels before rounding the cover image's corners.
        val _radius = dp2px(6)
        binding.rivEgsDesc.roundCorners(_radius)
        initScrollListener()
        // All four requests start together and may answer in any order, so a tap before
        // planInfoResult succeeds unlocks with an empty idsAll.
        viewModel.getSecondStageList()
        viewModel.getCommentList()
        viewModel.getVipProduct()
        viewModel.getPlanInfo()

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.secondStageListResult.observe(this) {
            parseState(it, {
                secondStageList.clear()
                secondStageList.addAll(it)
                // A null cover_url becomes an empty string, so the loader is still called.
                secondStageList.firstOrNull()?.let { stage -> ImageLoader.loadImage(this, stage.cover_url ?: "", binding.rivEgsDesc) }
            })
        }
        viewModel.commentListResult.observe(this) {
            parseState(it, {
                initCommentBanner(it)
            })
        }
        viewModel.vipProductResult.observe(this) {
            parseState(it, {
                vipProductBean = it
            })
        }
        viewModel.planInfoResult.observe(this) {
            parseState(it, {
                idsAll.clear()
                // A null list counts as empty. Plans with ids "12" and "34" give "12,34".
                idsAll.append(it.list.orEmpty().joinToString(",") { plan -> plan.plan_id })
            }, {

            })
        }
        viewModel.planPriceResult.observe(this) {
            parseState(it, {

            }, {

            })
        }
        // An unlock event from elsewhere in the app sends the same request as the free branch of
        // tvUnlock, with the arguments "0" and "5".
        eventViewModel.planUnlockEvent.observeInActivity(this) {
            planViewModel.unlockPlan(idsAll.toString(), "0", "5")
        }
        planViewModel.unlockPlanResult.observe(this) {
            parseState(it, {

            }, {

            })
        }
    }

    private fun initCommentBanner(taskList: List<CommentBean>) {
        val _adapter = CommentBannerImageAdapter(this, taskList)
        binding.commentBanner.setAdapter(_adapter)
    }

    override fun initListener() {
        // Each agreement link is bound to two views, a top copy and a bottom copy.
        setOnClickNoRepeat(binding.tvRenewalAgreement, binding.tvRenewalAgreementBottom) {
            WebViewActivity.start(
                this,
                AppConstants.vipAutoRenewalAgreementUrl,
                getString(R.string.buy_str)
            )
        }

        setOnClickNoRepeat(binding.tvVipAgreement, binding.tvVipAgreementBottom) {
            WebViewActivity.start(
                this, AppConstants.vipAgreementUrl,
                "会员协议"
            )
        }

        setOnClickNoRepeat(binding.tvUserAgreement, binding.tvUserAgreementBottom) {
            WebViewActivity.start(
                this, AppConstants.userAgreementUrl,
                "用户服务协议"
            )
        }

        setOnClickNoRepeat(binding.ivClose) {

            val _mCacheUtil = CacheUtil
            // The intercept shows only while the flag is unset and the label is not "0元解锁". The
            // flag is set before the dialog appears, so the next tap finishes the page even if
            // vipProductBean was null and nothing showed.
            if (!_mCacheUtil.isShowSummaryPayPop && binding.tvUnlock.text != "0元解锁") {

                SensorDataUpEventUitlis.upPageClickEvent(actTitle,"关闭按钮","弹优惠拦截")

                _mCacheUtil.setIsShowSummaryPayPop(true)
                vipProductBean?.let { _bean ->
                    val _payDialog = LurebuyPayDialog.newInstance(_bean,
                        "plan", false, false)

                    _payDialog.show(
                        supportFragmentManager,
                        ""
                    )
                    // The click listener is attached after show, with the activity passed in.
                    _payDialog.setOnLurebuyPayDialogClick(LurebuyPayDialogListener(this))
                }
            } else {
                SensorDataUpEventUitlis.upPageClickEvent(actTitle,"关闭按钮","跳转页面")
                finish()
            }
        }
        // Enlarges the touch area of the two small icons by 40 on each call.
        ViewUtils.expandClickArea(binding.ivToggle,40)
        ViewUtils.expandClickArea(binding.ivClose,40)



        // The toggle handler gets the binding and does its own view changes.
        setOnClickNoRepeat(binding.ivToggle, block = EgsDescToggleLambda(binding))

        setOnClickNoRepeat(binding.tvChangeCopybook) {
            SensorDataUpEventUitlis.upPageClickEvent(actTitle,"更换字帖按钮","查看更换字帖")
            showGuideModify()
        }

        setOnClickNoRepeat(
            binding.btnPay) {
            toPay()
        }
        setOnClickNoRepeat(
            binding.tvUnlock) {
            SensorDataUpEventUitlis.upPageClickEvent(actTitle,"立即解锁","立即解锁")
            // The label text decides the branch: "0元解锁" unlocks directly, and any other text goes
            // to payment.
            if (binding.tvUnlock.text != "0元解锁"){
                toPay()
            }else{
                planViewModel.unlockPlan(idsAll.toString(), "0", "5")
            }

        }
    }

    private fun toPay() {
        vipProductBean?.let { _info ->
            var _priceDifference = "0"
            try {
                // An original_price of "99" and a price of "69" give "30", and a parse failure
                // leaves "0".
                _priceDifference = (_info.original_price.toInt() - _info.price.toInt()).toString()
            } catch (e: Exception) {
                // Keep "0" when the prices are not whole numbers
            }
            // Sets the order source before launching the pay screen, so it is already set when
            // that screen opens.
            SystemNetAPIManager.getInstance().orderFrom = "plan"
            VipPayActivity.start(
                this,
                _info.time_id,
                _info.name,
                _info.price,
                _priceDifference,
                _info.original_price,
                "plan",
                _info.is_master_card
            )
        }
    }

    /**
     * Builds a fresh dialog on each call, and the change-copybook handler ignores the returned
     * value.
     */
    private fun showGuideModify(): Dialog {
        val _layout = LayoutInflater.from(this).inflate(R.layout.dialog_guide_modify,null)
        val _dialog = Dialog(this, R.style.fragment_dialog_50)
        // MATCH_PARENT both ways, so the layout fills the dialog.
        _dialog.setContentView(_layout, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        // Lets the dialog window cover the status bar area.
        _dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        _dialog.setCancelable(true)// 按返回键可以取消掉
        _dialog.setCanceledOnTouchOutside(true)// 点击外面可以取消掉
        val _tv_btn = _layout.findViewById<ShapeTextView>(R.id.tv_ok)
        _tv_btn.setOnClickListener {
            _dialog.dismiss()
        }
        _dialog.show()
        // A value of -1 is MATCH_PARENT. The size is reapplied after show() so the window fills
        // the screen.
        val attributes = _dialog.window?.attributes
        attributes?.width = -1
        attributes?.height = -1
        _dialog.window?.attributes = attributes
        return _dialog
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PlanBuyForSecondStageActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * Lets code outside the class run the private toPay on a given instance.
         */
        fun callToPay(activity: PlanBuyForSecondStageActivity) = activity.toPay()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val _properties = JSONObject()
        _properties.put("\$title", "定制v2.5-二阶段购买页")
        // isFirstInto is read from the base class when the tracker asks for properties.
        _properties.put("is_first_time_1", isFirstInto)
        return _properties
    }

    override fun getScreenUrl(): String {
        // Reports the fully qualified class name as the screen URL.
        return this.javaClass.name
    }

    /**
     * Since super is never called, the system back action does nothing, and the page closes only
     * through ivClose.
     */
    override fun onBackPressed() {
        // Back presses are ignored on this page
    }

}
