/*
 * Shows a course-review screen. On creation it fires four view-model requests, and observers fill
 * in a day count and percentage, a horizontal list of work images, and a tab strip of copybook
 * entries. Selecting a tab shows that entry's cover and instruction in a collapsible panel below.
 * The tab strip is rebuilt from each non-empty course-introduction result, and secondStageList
 * keeps those entries so a tab click can look its item up by index. Back is ignored, so the
 * continue and close buttons are the in-page exits; both open the second-stage purchase screen and
 * finish this activity.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.shape.view.ShapeTextView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.PlanSecondStageBean
import com.fenvavex.jiemeng.databinding.ActicityPlanIntroduceCourseBinding
import com.fenvavex.jiemeng.moudle.plan.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.adapter.WorkImgAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.SelectPlanPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.view.ext.setRoundRadius
import app.image.ImageLoader
import app.utils.ViewUtils
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONObject

class PlanIntroduceCourseActivity : BaseVmVbActivity<PlanViewModel, ActicityPlanIntroduceCourseBinding>(),
    ScreenAutoTracker {

    private val workAdapter = WorkImgAdapter()
    private val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Holds entries from the latest non-empty course-introduction result. Tab i reads
     * secondStageList[i], so this list and the tab titles must keep the same length and order.
     */
    private val secondStageList = mutableListOf<PlanSecondStageBean>()

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * Screen-tracking properties: the page title plus the first-visit flag from isFirstInto().
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The dollar sign is escaped, so the key is the literal "$title" rather than a string
            // template.
            put("\$title", actTitle)
            put("is_first_time_1",isFirstInto())
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.questionReviewLiveData.observe(this@PlanIntroduceCourseActivity) {
            parseState(it, {
                mBinding.timeNum.text = "${it.clock_course_day_num}"
                // Strips the percent sign, so "85%" is shown as "85". A null percentage sets null
                // text.
                mBinding.cardNum.text = it.clock_percentage?.replace("%","")
            })
        }
        mViewModel.workImgLiveData.observe(this@PlanIntroduceCourseActivity) {
            parseState(it, {
                // toList() hands the adapter a new list rather than the live-data value itself.
                workAdapter.setList(it.toList())
            })
        }
        mViewModel.courseIntrodueceLiveData.observe(this@PlanIntroduceCourseActivity) {
            parseState(it, {
                // A null or empty course_intro leaves the previous tabs and panel as they were.
                // Past this check, index 0 below always exists.
                if (!it.course_intro.isNullOrEmpty()) {
                    secondStageList.clear()
                    secondStageList.addAll(it.course_intro!!)
                    val list = mutableListOf<String>()
                    it.course_intro?.forEach {
                        // A missing name becomes an empty title, which keeps one title per entry,
                        // aligned with secondStageList.
                        list.add(it.zitie_name ?: "")
                    }
                    val commonNavigator = CommonNavigator(this@PlanIntroduceCourseActivity)
                    commonNavigator.adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return list.size
                        }

                        override fun getIndicator(context: Context?): IPagerIndicator? {
                            // No indicator is drawn. Selection shows only through the title
                            // colours, black when normal and white when selected.
                            return null
                        }

                        @SuppressLint("SetTextI18n")
                        override fun getTitleView(context: Context, i: Int): IPagerTitleView {

                            val simplePagerTitleView = SelectPlanPagerTitleView(context)
                            simplePagerTitleView.text = list[i]
                            simplePagerTitleView.normalColor = Color.parseColor("#000000")
                            simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")

                            simplePagerTitleView.setOnClickListener {
                                SensorDataUpEventUitlis.upPageClickEvent(actTitle, "字帖介绍按钮", "查看介绍")
                                // Marks tab i as selected on the attached indicator. The panel is
                                // then forced open, and the arrow and label are set to the same
                                // open state that the toggle in initListener uses.
                                fragmentContainerHelper.handlePageSelected(i)
                                mBinding.llEgsDesc.visibility = View.VISIBLE
                                mBinding.upDownImage.setImageResource(R.mipmap.ic_action_up_grey)
                                this@PlanIntroduceCourseActivity.findViewById<TextView>(R.id.tv_up_down).text = "收起介绍"
                                val item = secondStageList[i]
                                ImageLoader.loadImage(
                                    this@PlanIntroduceCourseActivity,
                                    item.cover_url ?: "",
                                    mBinding.rivEgsDesc
                                )
                                mBinding.egsDesc.text = item.instruction
                            }
                            return simplePagerTitleView
                        }
                    }
                    // With adjust mode off, titles keep their natural widths instead of being
                    // stretched to share the strip.
                    commonNavigator.isAdjustMode = false
                    mBinding.magicIndicator.navigator = commonNavigator

                    // The helper is attached before index 0 is selected, so the first tab appears
                    // selected. The panel opens with entry 0, and no click event is tracked.
                    fragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
                    fragmentContainerHelper.handlePageSelected(0)
                    mBinding.llEgsDesc.visibility = View.VISIBLE
                    val item = secondStageList[0]
                    ImageLoader.loadImage(this@PlanIntroduceCourseActivity, item.cover_url ?: "", mBinding.rivEgsDesc)
                    mBinding.egsDesc.text = item.instruction
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.workList.layoutManager = LinearLayoutManager(this@PlanIntroduceCourseActivity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.workList.adapter = workAdapter

        // Rounds the cover image corners by 6 dp, converted to pixels.
        setRoundRadius(
            mBinding.rivEgsDesc,
            dp2px(6)
        )

        // These requests are not chained; each result reaches the page only through its observer
        // in createObserver.
        mViewModel.requestReviewPage()
        mViewModel.requestWorkImages()
        mViewModel.requestCourseIntroduce()
        mViewModel.requestPlanStage("1")

        
    }

    override fun initListener() {
        setOnClickNoRepeat(mBinding.button) {
            SensorDataUpEventUitlis.upPageClickEvent(actTitle, "继续学习", "跳转页面")
            // Both buttons navigate and finish in the same way; only the tracked button name
            // differs.
            PlanBuyForSecondStageActivity.start(this@PlanIntroduceCourseActivity)
            finish()
        }
        setOnClickNoRepeat(mBinding.closeImage) {
            SensorDataUpEventUitlis.upPageClickEvent(actTitle, "关闭按钮", "跳转页面")
            PlanBuyForSecondStageActivity.start(this@PlanIntroduceCourseActivity)
            finish()
        }

        // Widens the tap area of the small arrow icon by 40.
        ViewUtils.expandTouchArea(mBinding.upDownImage, 40)
        setOnClickNoRepeat(mBinding.upDownImage) {
            // Toggles from the panel's current visibility. The label below is then derived from
            // the resulting visibility, so the text always matches the panel.
            if (mBinding.llEgsDesc.visibility == View.VISIBLE) {
                mBinding.llEgsDesc.visibility = View.GONE
                mBinding.upDownImage.setImageResource(R.mipmap.ic_action_down_grey)
            } else {
                mBinding.llEgsDesc.visibility = View.VISIBLE
                mBinding.upDownImage.setImageResource(R.mipmap.ic_action_up_grey)
            }
            findViewById<TextView>(R.id.tv_up_down).text = if (mBinding.llEgsDesc.visibility == View.VISIBLE) "收起介绍" else "展开介绍"

        }

        setOnClickNoRepeat(mBinding.changeCourse) {
            SensorDataUpEventUitlis.upPageClickEvent(actTitle, "更换字帖按钮", "查看更换字帖")
            showGuideModify()
        }

    }

    // Back navigation is disabled on this page.
    override fun onBackPressed() {

    }



    /**
     * Builds a full-screen dialog from dialog_guide_modify. Back, a touch outside or its OK button
     * closes it. The caller ignores the returned dialog.
     */
    private fun showGuideModify(): Dialog {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_guide_modify, null)

        val mCustomDialog = Dialog(this, R.style.fragment_dialog_50)
        mCustomDialog.setContentView(
            view,
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        mCustomDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mCustomDialog.setCancelable(true)
        mCustomDialog.setCanceledOnTouchOutside(true)

        val tv_ok = view.findViewById<ShapeTextView>(R.id.tv_ok)

        tv_ok.setOnClickListener {
            mCustomDialog.dismiss()
        }

        mCustomDialog.show()

        // The window size is set to match parent after show(), so the dialog covers the screen
        // whatever default size its style gives.
        val lp = mCustomDialog.window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT

        mCustomDialog.window?.attributes = lp

        return mCustomDialog
    }

    /**
     * Page name used as the tracking title and in every click event on this screen.
     */
    val actTitle = "定制v2.5-课程回顾结果页"
    companion object {
        /**
         * Opens this screen with a plain intent that carries no extras.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PlanIntroduceCourseActivity::class.java)
            context.startActivity(starter)
        }
    }

}
