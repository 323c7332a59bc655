/*
 * Shows one day of a plan: the launching intent supplies the plan id, the day id and the lock and
 * preface flags, and PlanViewModel loads the day header and the plan's lessons. The day detail is
 * requested on every resume, so firstResult rewrites the header each time the screen returns. The
 * plan request goes out from initView, and secondResult refills the list that the adapter wraps.
 * Taps lead to lesson, preface, summary, purchase and copybook screens, and feedback typed in the
 * edit box is sent with the day id.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityDayPlanDetailsBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.my.adapter.DayPlanDetailsVideoListAdapter
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanDetailsDataBean
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanVideoBean
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import com.fenvavex.jiemeng.moudle.plan.ui.PlanBuyForSecondStageActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanSummaryActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.CustomDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

class DayPlanDetailsActivity : BaseVmVbActivity<PlanViewModel, ActivityDayPlanDetailsBinding>() ,
    ScreenAutoTracker {

    /**
     * Defaults to 0 when the extra is absent, and is only passed on to the lesson screens.
     */
    private var planId: Int = 0
    /**
     * When null, onResume skips the day request, feedback is sent with an empty id, and lesson
     * screens receive 0.
     */
    private var dayId: String? = null
    /**
     * A locked day hides all feedback views in initView.
     */
    private var isLock = false
    /**
     * Preface mode adds the jump-to-study link and sends lesson taps to the preface screen instead
     * of the video screen.
     */
    private var isPreface = false

    /**
     * Extras are read before super.onCreate, so the four fields already hold their values when the
     * base class's creation runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        intent?.run {
            planId = this.getIntExtra("planId", 0)
            dayId = this.getStringExtra("dayId")
            isLock = this.getBooleanExtra("isLock", false)
            isPreface = this.getBooleanExtra("isPreface", false)
        }
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // Re-requesting here refreshes the header after a child screen such as a lesson closes.
        dayId?.let { mViewModel.requestDayDetail(it) }
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.run {
            vStatusBar.layoutParams.height = this@DayPlanDetailsActivity.getStatusBarHeight()

            mViewBind.rvCourse.initRecyclerView(
                LinearLayoutManager(this@DayPlanDetailsActivity), videoListAdapter, false
            )
            // The count check keeps a repeated call from stacking a second 12dp transparent
            // divider between rows.
            if (mViewBind.rvCourse.itemDecorationCount == 0) {
                mViewBind.rvCourse.addItemDecoration(
                    CustomDividerItemDecoration(
                        this@DayPlanDetailsActivity,
                        this@DayPlanDetailsActivity.dp2px(12f),
                        resources.getColor(R.color.transparent)
                    )
                )
            }

            // All five feedback views go, including the ivChange toggle, so a locked day offers no
            // way to show feedback input.
            if (isLock) {
                tvFeedbackTitle.visibility = View.GONE
                tvFeedbackTitleDes.visibility = View.GONE
                ivChange.visibility = View.GONE
                sclFeedbackEt.visibility = View.GONE
                sclFeedback.visibility = View.GONE
            }

            if (isPreface) {

                // ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
                tvGoToStudy.movementMethod = LinkMovementMethod.getInstance()
                val spannableString =
                    SpannableString("直接进入学习")
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                        }
                    },
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Appended, so the text follows whatever tvGoToStudy already shows from the
                // layout.
                tvGoToStudy.append(spannableString)

                // firstResult sets groupGoToStudy visible again whenever zitie_text is non-empty,
                // so in preface mode this hiding holds only until a day with copybook text loads.
                groupGoToStudy.visibility = View.GONE
                tvZitie.visibility = View.GONE
            }

            // Requested once per view setup, unlike the day detail, which repeats on every resume.
            mViewModel.requestPlanDetails()
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun createObserver() {
        mViewModel.firstResult.observe(this) { result ->
            parseState(result, {
                // Swapping the full-width colon for "】：" closes the bracket opened by the "【"
                // argument, so "A：B" becomes "A】：B" before R.string.css formats it.
                mViewBind.dayDetailsHead.text =
                    getString(R.string.css, "【", it.week_name?.replace("：", "】："))
                // Drops the full-width colon entirely, so "A：B" shows as "AB"; a null week_name
                // leaves the text null.
                mViewBind.tvFeedbackDayName.text = it.week_name?.replace("：", "")
                mViewBind.tvDay.text = "Day ${it.day_index}"
                // With copybook text present, both the copybook group and the go-to-study group
                // appear; otherwise both are hidden.
                if (!it.zitie_text.isNullOrEmpty()) {
                    mViewBind.groupZitie.visibility = View.VISIBLE
                    mViewBind.tvZitie.text = getString(R.string.css, "《", it.zitie_text)
                    mViewBind.tvZitieContent.movementMethod = LinkMovementMethod.getInstance()
                    val spannableString =
                        SpannableString(it.zitie_text)
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }
                        },
                        0,
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Set, not appended: the day detail reloads on every resume.
                    mViewBind.tvZitieContent.text = spannableString

                    mViewBind.groupGoToStudy.visibility = View.VISIBLE
                } else {
                    mViewBind.groupZitie.visibility = View.GONE
                    mViewBind.groupGoToStudy.visibility = View.GONE
                }
            }, {})
        }
        mViewModel.secondResult.observe(this) { result ->
            parseState(result, {
                // Kept for the tvZitie click, which needs zitie_id; until this arrives, that click
                // does nothing.
                dayPlanDetailsDataBean = it
                // The adapter was built around this same list object, so its contents are replaced
                // in place rather than assigning a new list. A null list leaves it empty.
                dayPlanVideoList.clear()
                it.list?.let { list -> dayPlanVideoList.addAll(list) }
                videoListAdapter.notifyDataSetChanged()
            }, {})
        }
        // This result and the next are parsed with no UI reaction on success or error.
        mViewModel.thirdResult.observe(this) { result ->
            parseState(result, {}, {})
        }
        mViewModel.fourthResult.observe(this) { result ->
            parseState(result, {
            }, {})
        }
    }

    /**
     * 初始化点击事件
     */
    @SuppressLint("SetTextI18n")
    override fun initListener() {
        mViewBind.run {
            setOnclickNoRepeat(tvGoSummary) {
                PlanSummaryActivity.start(this@DayPlanDetailsActivity)
                // The current title text serves as the page name in the click event.
                SensorDataUpEventUitlis.upPageClickEvent(tvTitle.text.toString(),"查看回顾","跳转页面")
            }
            setOnclickNoRepeat(tvGoBuy) {
                PlanBuyForSecondStageActivity.start(this@DayPlanDetailsActivity)
                SensorDataUpEventUitlis.upPageClickEvent(tvTitle.text.toString(),"立即解锁","跳转页面")
            }
            setOnclickNoRepeat(ivBack) {
                finish()
            }
            setOnclickNoRepeat(tvZitie) {
                dayPlanDetailsDataBean?.let {
                    ZitieActivity.start(this@DayPlanDetailsActivity, it.zitie_id, 0)
                }
            }
            setOnclickNoRepeat(stvCommit) {
                // A null dayId is sent as an empty string.
                mViewModel.commitFeedback(dayId ?: "", edt.text.toString())
            }
            setOnclickNoRepeat(ivChange) {
                // 在选项反馈与输入反馈之间切换
                if (sclFeedbackEt.visibility == View.VISIBLE) {
                    sclFeedbackEt.visibility = View.GONE
                    sclFeedback.visibility = View.VISIBLE
                } else {
                    sclFeedbackEt.visibility = View.VISIBLE
                    sclFeedback.visibility = View.GONE
                }
            }

            videoListAdapter.setOnItemClickListener { adapter, view, position ->
                val videoItem = dayPlanVideoList[position]
                // A locked lesson only shows a toast and opens nothing.
                if (videoItem.isLock) {
                    showToast("请先完成前一天所有课程")
                    return@setOnItemClickListener
                }

                if(isPreface){
                    DayPlanPrefaceDetailsActivity.start(
                        this@DayPlanDetailsActivity,
                        videoItem.course_id,
                        videoItem.video_title,
                        videoItem.video_id,
                        videoItem.day_detail_id,
                        mViewBind.tvTitle.text.toString(),
                        videoItem.minimum_percent,
                        videoItem.purchase_txt,
                        position,
                        planId,
                        dayId?.toInt() ?: 0
                    )
                    // The event labels lessons from 1, so position 0 is reported as lesson 1.
                    SensorDataUpEventUitlis.upPageClickEvent("定制计划序言","第${position+1}课","","定制计划")
                }else {
                    // The final argument is always 1 from this screen.
                    DayPlanVideoDetailsActivity.start(
                        this@DayPlanDetailsActivity,
                        videoItem.course_id,
                        videoItem.video_title,
                        videoItem.video_id,
                        videoItem.day_detail_id,
                        mViewBind.tvTitle.text.toString(),
                        videoItem.minimum_percent,
                        planId,
                        dayId?.toInt() ?: 0,
                        1
                    )
                }
            }
            mViewBind.edt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Commit stays disabled for empty or whitespace-only text; typing "  "
                    // disables it.
                    stvCommit.isEnabled = !s.isNullOrBlank()
                }
            })
            setOnclickNoRepeat(mViewBind.tvGoToStudy) {
                // Sets a cached flag and posts 999 to the shared event ViewModel before closing,
                // so whichever screen reads them can react once this one is gone.
                CacheUtil.setIsJumpToPlan(true)
                getEventViewModel().numberObservable.value = 999
                SensorDataUpEventUitlis.upPageClickEvent("序言","直接进入学习","","定制计划")
                finish()
            }
        }
    }

    override fun getScreenUrl(): String {
        // Auto-tracking identifies this screen by its fully qualified class name.
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            // The backslash escapes Kotlin's template syntax, so the key is literally "$title".
            put("\$title", "定制v2.0-日课程")
            put("page_type","定制计划2.0")
            put("is_first_time_1",isFirstInto())
        }
    }

    /**
     * Initialized at construction, before the lazy adapter below first reads it in initView.
     */
    private var dayPlanVideoList: MutableList<DayPlanVideoBean> = ArrayList()


    private val videoListAdapter: DayPlanDetailsVideoListAdapter by lazy {
        DayPlanDetailsVideoListAdapter(R.layout.item_day_plan_detial_video_list, dayPlanVideoList)
    }

    private var dayPlanDetailsDataBean: DayPlanDetailsDataBean? = null

    /**
     * Builds the intent with the four extras that onCreate reads, and isPreface defaults to false.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context, planId: Int, dayId: String, isLock: Boolean,isPreface:Boolean = false
        ) {
            val starter = Intent(context, DayPlanDetailsActivity::class.java)
            starter.putExtra("planId", planId)
            starter.putExtra("dayId", dayId)
            starter.putExtra("isLock", isLock)
            starter.putExtra("isPreface", isPreface)
            context.startActivity(starter)
        }
    }
}
