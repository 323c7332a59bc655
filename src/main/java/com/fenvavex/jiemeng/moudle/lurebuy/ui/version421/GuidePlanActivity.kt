/*
 * Shows a guide page with a customized plan: title, subtitle, instruction, two comparison images,
 * a horizontal course list and a comment banner. initView sets up the course list, calls guide()
 * and getComments() on the view model, and records a page-show event. createObserver fills the
 * views from guidePromotionResult and commentsResult; parseState's error branches are empty, so a
 * failed result leaves the views unchanged. The three buttons and the empty onBackPressed decide
 * how the page is left: each button records a click event, starts the next screen and finishes
 * this one.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui.version421

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityGuidePlanBinding
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.CommentBannerImageAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.adapter.version421.GuidePlanCourseAdapter
import com.fenvavex.jiemeng.moudle.lurebuy.ui.LurebuyWithPay1Activity
import com.fenvavex.jiemeng.moudle.lurebuy.viewmodel.LurebuyViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ClickUtils
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader
import kotlin.jvm.JvmStatic

class GuidePlanActivity : BaseVmVbActivity<LurebuyViewModel, ActivityGuidePlanBinding>() {

    /**
     * A single adapter instance is shared: initView attaches it to rvCourse, and the guide
     * observer later replaces its items through setList.
     */
    private val guidePlanCourseAdapter : GuidePlanCourseAdapter = GuidePlanCourseAdapter()

    companion object {

        /**
         * start  启动跳转
         *
         * @param context            The context
         */
        @JvmStatic
        fun start(context: Context) {
            // Passes no extras, so the page needs no input from its caller.
            context.startActivity(Intent(context, GuidePlanActivity::class.java))
        }
    }

    override fun initListener() {
        // Unlock and close run the same steps and differ only in the tracking label. Each opens
        // the pay page with the same source string, sets the create-plan flag, then finishes.
        setOnClickNoRepeat(mDatabind.btnUnlockPlan) {
            // 引导页-定制计划 | 解锁计划点击
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-定制计划",
                "解锁计划",
                "",
                "引导页"
            )
            LurebuyWithPay1Activity.start(
                this@GuidePlanActivity,
                "LurebuyWithPrimaryQuestionActivity"
            )
            CacheUtil.setIsCreatePlan(true)
            finish()
        }


        // Sends the user back to the questions without touching the create-plan flag.
        setOnClickNoRepeat(mDatabind.btnRecustomize) {
            // 引导页-定制计划 | 重新定制点击
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-定制计划",
                "重新定制",
                "",
                "引导页"
            )
            GuideQuestionActivity.start(this@GuidePlanActivity)
            finish()
        }

        // 引导页-定制计划 | 关闭按钮点击
        setOnClickNoRepeat(mDatabind.btnClose) {
            SensorDataUpEventUitlis.upPageClickEvent(
                "引导页-定制计划",
                "关闭按钮",
                "",
                "引导页"
            )
            LurebuyWithPay1Activity.start(
                this@GuidePlanActivity,
                "LurebuyWithPrimaryQuestionActivity"
            )
            CacheUtil.setIsCreatePlan(true)
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            guidePromotionResult.observe(this@GuidePlanActivity) {
                parseState(it, {
                    mDatabind.apply {
                        tvTitle.text = it.title
                        tvSubtitle.text = it.subtitle
                        tvInstruction.text = it.instruction
                        val compareImgs = it.compare_imgs
                        // Images load only when there are at least two URLs. With exactly one,
                        // neither iv1 nor iv2 gets an image, and any entries past the second are
                        // ignored.
                        if (!compareImgs.isNullOrEmpty() && compareImgs.size > 1) {
                            compareImgs[0].let { imageUrl ->
                                ImageLoader.loadImage(this@GuidePlanActivity, imageUrl, iv1)
                            }
                            compareImgs[1].let { imageUrl ->
                                ImageLoader.loadImage(this@GuidePlanActivity, imageUrl, iv2)
                            }
                        }

                        guidePlanCourseAdapter.setList(it.courses?.toMutableList())
                    }
                }, {
                })
            }
            mViewModel.commentsResult.observe(this@GuidePlanActivity) {
                parseState(it, {
                    if (!it.isNullOrEmpty()) {
                        // A null or empty comment list leaves the banner's current adapter in
                        // place instead of clearing it.
                        mDatabind.bannerComment.adapter = CommentBannerImageAdapter(this@GuidePlanActivity, it)
                    }
                }, {
                })
            }
        }

    }

    /**
     * Back does nothing because the body is empty and super is never called. The user can leave
     * only through the three buttons.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the transparent status bar colour is applied to the window
        // the base class has already set up.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvCourse.addItemDecoration(
            HorizontalItemDecoration(
                8, this, true, 16
            )
        )
        // The horizontal LinearLayoutManager makes the courses scroll sideways.
        mDatabind.rvCourse.layoutManager = manager
        mDatabind.rvCourse.adapter = guidePlanCourseAdapter

        // 头部图片
        mDatabind.bigImageView.showImage(Uri.parse("android.resource://${this.packageName}/${R.drawable.bg_unlockplan}"))

        // 增大关闭按钮可点击区域
        ClickUtils.expandClickArea(mDatabind.btnClose, 60)

        // The big-image container is clipped to rounded corners. The 8 dp radius is converted to
        // pixels first.
        mDatabind.sclBigImg.clipRoundCorner(dpToPx(8))

        // Both requests and the page-show event are issued each time initView runs.
        mViewModel.apply {
            // 请求数据
            guide()

            getComments()


            // 埋点：引导页-定制计划 | 页面展示
            SensorDataUpEventUitlis.upPageShowEvent(
                "引导页-定制计划",
                "引导页"
            )
        }


    }
}
