/*
 * Shows a user's existing custom plan. It reads the plan ids passed to start and asks
 * PlanViewModel for the plan's details. When the observed result succeeds, it fills a course grid,
 * star ratings, a polygon chart and an intro list. Data flows from start to initView, which sets
 * up layouts and sends the request, then to createObserver, which renders the result, while
 * initListener wires the buy, change and back buttons. mIdsAll is filled once in initView and
 * reused by the change button, and page and popup events are reported through the
 * ScreenAutoTracker hooks and SensorDataUpEventUitlis.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.util.convert.dpToPixel
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.common.ext.view.addItemSpace
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPlanShowBinding
import app.ext.isVip
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanCourseInfoAdapter
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanCourseSelectAdapter
import com.fenvavex.jiemeng.moudle.my.bean.PlanInfo
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import app.dialog.CommonDialog
import com.fenvavex.mvvmlibrary.ext.view.click
import com.fenvavex.mvvmlibrary.ext.util.dpToPx
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * @Description: 定制计划页   定制V2.0  现有计划展示页
 *
 */
class PlanShowActivity :
    BaseVmVbActivity<PlanViewModel, ActivityPlanShowBinding>(), ScreenAutoTracker {

    /**
     * 计划ids
     */
    private val mIdsAll: StringBuilder = StringBuilder()

    /**
     * Launching entry point: it puts the ids under the "planIds" key that initView reads back. The
     * companion's own class name is also passed to goToVip when the buy dialog is confirmed.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, ids: String) {
            val intent = Intent(context, PlanShowActivity::class.java)
            intent.putExtra("planIds", ids)
            context.startActivity(intent)
        }
    }

    /**
     * The plan slots shown two per row in rvCourse.
     */
    private val courseAdapter = PlanCourseSelectAdapter(false)
    private val explainAdapter = PlanCourseInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // The id string is kept in mIdsAll so the same ids can be handed to PlanMakeActivity
        // later.
        val extras = intent
        if (extras != null) {
            mIdsAll.append(extras.getStringExtra("planIds"))
        }
        // The page is drawn under a transparent status bar (set in onCreate), so this spacer view
        // is sized to the bar's height.
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)
        val manager = GridLayoutManager(this, 2)
        binding.rvCourse.layoutManager = manager
        binding.rvCourse.adapter = courseAdapter
        binding.rvCourse.addItemSpace(dpToPx(4))
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.copybookRecycler.layoutManager = layoutManager
        binding.copybookRecycler.adapter = explainAdapter

        // Sent only after both lists have their adapters, because the observer fills them as soon
        // as the result arrives.
        viewModel.requestPlanDetail(mIdsAll.toString())
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.planDetail.observe(this){
            binding.apply {
                parseState(it, {
                    val planInfo = it.plan_info.toMutableList<PlanInfo?>()
                    // Pads the list with null entries so the grid always gets at least four slots:
                    // with one plan, three nulls are added. With four or more plans, the list is
                    // left unchanged.
                    if (planInfo.size < 4) {
                        val temRepeat = 4 - planInfo.size
                        for (i in 1..temRepeat) {
                            planInfo.add(null)
                        }
                    }
                    courseAdapter.setList(planInfo)

                    // The overall score is shown as is. Only the four sub-scores below are capped.
                    starView.setStarNum(it.score.score.toFloat())

                    val fontScore = it.score.select_font_score.toFloat()
                    // A sub-score of exactly 5.0 is displayed as 4.9 stars, while any other value
                    // is shown unchanged.
                    starView1.setStarNum(if(fontScore == 5.0f) 4.9f else fontScore)
                    val zitieScore = it.score.select_zitie_score.toFloat()
                    starView2.setStarNum(if(zitieScore == 5.0f) 4.9f else zitieScore)
                    val sequenceScore = it.score.sequence_score.toFloat()
                    starView3.setStarNum(if(sequenceScore == 5.0f) 4.9f else sequenceScore)
                    val speedScore = it.score.speed_score.toFloat()
                    starView4.setStarNum(if(speedScore == 5.0f) 4.9f else speedScore)

                    val tipStr = it.instruction
                    // A null or empty instruction hides the whole tip group instead of showing a
                    // blank text.
                    if (TextUtils.isEmpty(tipStr)) {
                        groupCourse.visibility = View.GONE
                    } else {
                        groupCourse.visibility = View.VISIBLE
                        courseTipTextView.text = tipStr
                    }

                    //星星传值
                    val max = 13.8f.dpToPixel()
                    // Each axis uses the raw sub-score, not the capped star value. At 13.8 dp per
                    // point, a score of 5 gives a point 69 dp out.
                    polygonView.setPointList(listOf(max * fontScore, max * zitieScore, max * sequenceScore, max * speedScore))
                    polygonView.invalidate()

                    explainAdapter.setList(it.course_intro.toMutableList())

                    // VIP users only get the change button. Other users also see the buy button,
                    // which opens the unlock dialog.
                    isVip({
                        stvBuy.visibility = View.GONE
                        stvChange.visibility = View.VISIBLE
                    },{
                        stvBuy.visibility = View.VISIBLE
                        stvChange.visibility = View.VISIBLE
                    })

                })

            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        click(binding.stvBuy) {
            val commonDialog: CommonDialog = CommonDialog(this)
            commonDialog.setDialogTitle("")
            commonDialog.setMessage("开通会员，解锁定制计划")
            commonDialog.setListener(object :
                CommonDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    // The reported event names what the user chose in the unlock dialog, so the
                    // cancel branch sends the same event with "取消" in its place.
                    SensorDataUpEventUitlis.upPopupClickEvent("定制v2.0现有计划页非会员解锁弹窗","","页面跳转","确定","","开通会员解锁定制计划")
                    // Tags the coming order with the "plan" source before the VIP page opens. This
                    // page then closes itself.
                    SystemNetAPIManager.getInstance().orderFrom = "plan"
                    MyToolUtils.goToVip(this@PlanShowActivity, Launcher::class.java.name)
                    commonDialog.dismiss()
                    finish()
                }

                override fun onNegtiveClick() {
                    SensorDataUpEventUitlis.upPopupClickEvent("定制v2.0现有计划页非会员解锁弹窗","","页面跳转","取消","","开通会员解锁定制计划")
                    commonDialog.dismiss()
                }
            })
            commonDialog.show()
            SensorDataUpEventUitlis.upPopupViewShowEvent("定制v2.0现有计划页非会员解锁弹窗","开通会员解锁定制计划", true,"")
            SensorDataUpEventUitlis.upPageClickEvent("定制v2.0-现有计划","解锁计划","页面跳转")
        }
        click(binding.stvChange) {
            // Opens the plan editor with the same ids this page was started with.
            PlanMakeActivity.start(this@PlanShowActivity,mIdsAll.toString())
            SensorDataUpEventUitlis.upPageClickEvent("定制v2.0-现有计划","修改计划","页面跳转")
        }
        click(binding.backImage) {
            finish()
        }
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$title", "定制v2.0-现有计划")
        properties.put("page_type", "定制计划2.0")
        // Whether this is the user's first visit comes from isFirstInto, which is defined outside
        // this class.
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

}
