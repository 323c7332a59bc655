/*
 * Lets the user build a study plan from copybook courses. Picking a script style loads learnable
 * items, and tapping one fills the first empty slot of the editable course grid. Confirming shows
 * an animation and loads plan detail after three seconds. A final confirm creates the plan through
 * the ViewModel. mIdsAll is the shared state: a comma-joined id string that is rebuilt from an
 * adapter before each load, adjust or create call. createObserver routes each ViewModel result
 * back into the adapters or views.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.library.ext.view.setRecyclerSpace
import app.ext.isVip
import app.ext.showToast
import app.dialog.plan.PlanBannerDialog
import app.dialog.plan.PlanBannerFirstLookDialog
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPlanMakeBinding
import com.fenvavex.jiemeng.moudle.my.bean.PlanInfo
import com.fenvavex.jiemeng.moudle.my.bean.ZiTiSelectBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanCourseInfoAdapter
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanCourseSelectAdapter
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanLearnAdapter
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanSelectStyleAdapter
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.GridSpaceDecoration
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.JvmStatic

class PlanMakeActivity : BaseVmVbActivity<PlanViewModel, ActivityPlanMakeBinding>(),
    ScreenAutoTracker {
    //当前选中的课程ID
    val mIdsAll = StringBuilder()

    /**
     * Only read in the saveResult observer: when true, a successful save reloads plan detail
     * instead of returning to the selection panel.
     */
    var isLowScore: Boolean = false

    //精选课程的适配器，不能删除，也不能选
    val courseAdapter = PlanCourseSelectAdapter(false)

    //选择课程的适配器，可以删除，可以选择
    val courseAdapterCanDel = PlanCourseSelectAdapter(true) {
        // Does the reverse of filling a slot in the learn click handler: the confirm button is
        // hidden and viewBtn is shown again.
        binding.stvSure.isGone = true
        binding.viewBtn.isVisible = true
    }

    //课程详情
    val explainAdapter = PlanCourseInfoAdapter()

    //样式选择的适配器
    private val styleAdapter = PlanSelectStyleAdapter()

    //可学习字帖的适配器
    val learnAdapter = PlanLearnAdapter()

    private val typefaceData = mutableListOf(
        ZiTiSelectBean("篆书"),
        ZiTiSelectBean("隶书"),
        ZiTiSelectBean("楷书"),
        ZiTiSelectBean("行书"),
        ZiTiSelectBean("草书"),
    )
    /**
     * Sent as planDesc when creating the plan; stvAi sets it to "1" and a successful save sets it
     * back to "0".
     */
    private var isIntelligenceRecommend = "0"
    /**
     * Stays empty until a style is tapped; afterwards it also feeds loadLearnTip.
     */
    private var font = ""

    //可选课程的最大数量
    var listSize = 4

    companion object {
        @JvmStatic
        fun start(context: Context, ids: String, listSize: Int = 4) {
            val intent = Intent(context, PlanMakeActivity::class.java)
            // These extra keys must match the ones read back in initView.
            intent.putExtra("planIds", ids)
            intent.putExtra("listSize", listSize)
            context.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            mIdsAll.append(getStringExtra("planIds"))
            // Falls back to 4 when the caller gave no value, matching start's default.
            listSize = getIntExtra("listSize", 4)
        }
        binding.apply {
            // Sizes the spacer to the status bar height; with the transparent status bar set in
            // onCreate, this keeps content from drawing under it.
            vStatusBar.layoutParams.height = getStatusBarHeight(this@PlanMakeActivity)
            if (CacheUtil.isShowPlanLearnTip()) {
                PlanBannerFirstLookDialog(this@PlanMakeActivity).show()
            }
            rvCourse.layoutManager = GridLayoutManager(this@PlanMakeActivity, 2)
            rvCourse.adapter = courseAdapter
            rvCourse.setRecyclerSpace(dp2px(4))
            rvSelect.layoutManager = GridLayoutManager(this@PlanMakeActivity, 2)
            rvSelect.adapter = courseAdapterCanDel
            rvSelect.setRecyclerSpace(dp2px(4))
            rvCopybook.layoutManager = LinearLayoutManager(this@PlanMakeActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvCopybook.adapter = explainAdapter
            rvLearn.layoutManager = LinearLayoutManager(this@PlanMakeActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvLearn.adapter = learnAdapter
            // Null entries in courseAdapterCanDel are empty slots. The walk fills the first null,
            // so [A, null, null, null] plus B gives [A, B, null, null]. A name match before that
            // null shows the "already exists" toast and stops. If no null is found, isExist stays
            // false and the max-count toast appears.
            learnAdapter.setOnItemClickListener { _, _, position ->
                val itemData = learnAdapter.data[position]
                var position1 = 0
                var isExist = false
                val it: Iterator<PlanInfo?> = courseAdapterCanDel.data.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    if (next == null) {
                        courseAdapterCanDel.data[position1] =
                            PlanInfo(itemData.plan_id, itemData.zitie_name)
                        courseAdapterCanDel.notifyDataSetChanged()
                        binding.stvSure.isVisible = true
                        binding.viewBtn.isGone = true
                        isExist = true
                        break
                    }
                    // Compares the learn item's zitie_name with the slot's plan_name;
                    // TextUtils.equals also accepts nulls on either side.
                    if (TextUtils.equals(itemData.zitie_name, next?.plan_name)) {
                        showToast(this@PlanMakeActivity, "这个课程已经存在了")
                        return@setOnItemClickListener
                    }
                    // Counts non-null slots passed, so it indexes the first null once one is
                    // reached.
                    position1++
                }
                if (!isExist) {
                    showToast(this@PlanMakeActivity, "课程最多选择${listSize}个")
                }

            }
            rvStyle.layoutManager = GridLayoutManager(this@PlanMakeActivity, 3)
            rvStyle.addItemDecoration(GridSpaceDecoration(3, dp2px(12), 0, 0))
            rvStyle.adapter = styleAdapter
            styleAdapter.setList(typefaceData)
            styleAdapter.setOnItemClickListener { _, _, position ->
                if (!groupLearn.isVisible) {
                    groupLearn.isVisible = true
                }
                styleAdapter.data.forEachIndexed { pos, bean ->
                    bean.select = position == pos
                    if (bean.select) {
                        // Strips the suffix before loading, e.g. "楷书" becomes "楷".
                        font = bean.name.replace("书", "")
                        viewModel.loadStyleFont(font)
                    }
                    styleAdapter.notifyDataSetChanged()
                }
            }

            //未传入课程ID时显示一个空位
            if (TextUtils.isEmpty(mIdsAll.toString())) {
                // One null entry gives the grid a single empty slot to fill.
                courseAdapterCanDel.setList(
                    mutableListOf(
                        null
                    )
                )
            } else {
                // Non-empty ids are sent unchanged to the ViewModel; its result arrives through
                // coursesResult.
                viewModel.loadCourses(mIdsAll.toString())
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Success handling for both results lives in the two lambda classes, which receive this
        // activity.
        viewModel.coursesResult.observe(this) { parseState(it, PlanDetailListLambda(this)) }
        viewModel.learnTipResult.observe(this) { parseState(it, ZiTieIntroduceLambda(this)) }
        viewModel.createResult.observe(this) {
            parseState(it, {
                // A created plan ends this screen.
                finish()
            })
        }
        viewModel.explainResult.observe(this) {
            parseState(it, {
                // Passes the binding so the detail result can be written straight into the layout.
                PlanDetailBindLambda(this, binding).invoke(it)
            })
        }

        viewModel.recommendResult.observe(this) {
            parseState(it, { bean ->
                viewModel.loadPlanDetail(bean.plan_ids)
            })
        }
        viewModel.styleResult.observe(this) {
            parseState(it, { list ->
                learnAdapter.setList(list)
            })
        }

        viewModel.saveResult.observe(this) {
            parseState(it, {
                isIntelligenceRecommend = "0"
                // On success the intelligent flag resets, so later creates send "0" unless stvAi
                // is tapped again.
                if (isLowScore) {
                    viewModel.loadPlanDetail(mIdsAll.toString())
                } else {
                    binding.apply {
                        clLottie.isGone = true
                        clSelect.isVisible = true
                        lottieView.cancelAnimation()
                    }
                }
            })
        }


        viewModel.learnResult.observe(this) {
            parseState(it, {
                learnAdapter.setList(it)
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.apply {
            clickNoRepeat(stvReset) {
                // Replaces every slot, filled ones included, with nulls; the empty slots return
                // confirm to its hidden state.
                if (listSize == 4) {
                    courseAdapterCanDel.setList(
                        mutableListOf(
                            null,
                            null,
                            null,
                            null,
                        )
                    )
                } else {
                    courseAdapterCanDel.setList(
                        mutableListOf(
                            null,
                        )
                    )
                }
                viewBtn.isVisible = true
                stvSure.isGone = true
                SensorDataUpEventUitlis.upPageClickEvent(
                    "定制v2.0",
                    "重置",
                    "重置"
                )
            }
            clickNoRepeat(viewBtn) {}
            clickNoRepeat(ivBack) {
                finish()
            }
            clickNoRepeat(stvLearnTip) {
                // With no style picked, font is still the empty string here.
                viewModel.loadLearnTip(font)
            }
            clickNoRepeat(stvStyleTip) {
                PlanBannerDialog(this@PlanMakeActivity).show()
            }
            clickNoRepeat(stvSure) {
                //点击开始生成
                mIdsAll.clear()
                // Nulls are dropped before joining, so [A(12), null, B(7)] becomes "12,7", with no
                // comma after the last id.
                val temp = courseAdapterCanDel.data.filterNotNull()
                temp.forEachIndexed { index, planInfo ->
                    if (index == temp.size - 1) {
                        mIdsAll.append("${planInfo.plan_id}")
                    } else {
                        mIdsAll.append("${planInfo.plan_id},")
                    }
                }
                binding.clLottie.isVisible = true
                binding.clSelect.isGone = true
                binding.tvTitle.text = "定制结果"
                binding.lottieView.playAnimation()
                // The request waits 3000 ms while the animation plays. Posting on clLottie ties
                // the delayed call to that view.
                binding.clLottie.postDelayed({
                    viewModel.loadPlanDetail(mIdsAll.toString())
                }, 3000)
                if (listSize == 1) {
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "二期未解锁选帖v2.5",
                        "确认选择",
                        "跳转页面"
                    )
                } else {
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "定制v2.0-调整计划",
                        "确认选择",
                        "页面跳转"
                    )
                }
            }
            clickNoRepeat(stvSelect) {
                // Returns to the selection panel without touching mIdsAll or the slots.
                clLottie.isGone = true
                clSelect.isVisible = true
            }
            clickNoRepeat(stvAi) {
                //智能调整
                isIntelligenceRecommend = "1"
                // Sends the ids from the last confirm, as stored in mIdsAll.
                viewModel.adjustPlan(mIdsAll.toString())
                SensorDataUpEventUitlis.upPageClickEvent(
                    "定制v2.0-调整结果调整",
                    "智能调整",
                    "重置"
                )
            }
            clickNoRepeat(stvSelectSure) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "定制v2.0-调整结果调整",
                    "确认选择",
                    "页面跳转"
                )
                //清除已存在的选择的ID
                mIdsAll.clear()
                // Reads the featured courseAdapter, not the editable grid, so the created plan
                // uses the courses currently shown there.
                var temp = courseAdapter.data.filterNotNull()
                temp.forEachIndexed { index, planInfo ->
                    if (index == temp.size - 1) {
                        mIdsAll.append("${planInfo.plan_id}")
                    } else {
                        mIdsAll.append("${planInfo.plan_id},")
                    }
                }
                isVip({
                    // The create request is in isVip's first lambda. The second lambda only
                    // reports analytics events and sends no request.
                    viewModel.createPlanByPlanIdsV2(
                        planIds = mIdsAll.toString(),
                        planDesc = isIntelligenceRecommend
                    )
                }, {
                    if (listSize == 1) {
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "定制v2.0",
                            "确认选择",
                            "会员过期页"
                        )
                    } else {
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "二期未解锁选帖v2.5",
                            "确认选择",
                            "会员过期页"
                        )
                    }

                })
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so this setting applies on top of the base activity's setup.
        setStatusBarColor(R.color.transparent)
    }

    override fun getScreenUrl(): String {
        // The fully qualified class name serves as the screen identifier for the analytics SDK.
        return PlanMakeActivity::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        // The backslash stops Kotlin from treating $title as a string template, so the key is
        // literally "$title".
        jsonObject.put("\$title", "定制v2.0-调整计划")
        // isFirstInto is inherited from the base activity; its value is attached to each
        // screen-view event.
        jsonObject.put("is_first_time_1", isFirstInto)
        return jsonObject
    }

}
