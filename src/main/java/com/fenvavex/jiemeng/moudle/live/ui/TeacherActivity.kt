/*
 * Shows a teacher's detail screen: initView reads the teacher id from the launching intent,
 * prepares the honor list and tab strip, and then asks the view model for the teacher's info. When
 * the result arrives, the observer fills the header, toggles the description and honor sections,
 * and builds the three pager pages. The tab strip, the pages and the tab click events all follow
 * the order of headList. An app-bar listener switches between the large and small header as the
 * bar collapses. Both subscribe buttons open booking with the same teacherId.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.base.MyFragmentStateAdapter
import com.fenvavex.jiemeng.databinding.ActivityTeacherBinding
import com.fenvavex.jiemeng.moudle.live.adapter.TeacherHonorAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.moudle.live.ui.fragment.CourseIntroduceFragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.TeacherIntroduceFragment
import com.fenvavex.jiemeng.moudle.live.ui.fragment.UserEvaluateFragment
import com.fenvavex.jiemeng.utils.AppBarStateChangeListener
import com.fenvavex.jiemeng.utils.PrivateDomainFloatHelper
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.view.pagertitleview.Select14BigPagerTitleView
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import core.common.util.action.ActionGuard
import me.hgj.jetpackmvvm.ext.parseState
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject

/**
 * 老师详情
 */
class TeacherActivity : BaseVmVbActivity<LiveViewModel, ActivityTeacherBinding>(),
    ScreenAutoTracker {

    /**
     * Stores the id under the "id" extra, which initView reads back with a default of 0.
     */
    companion object TeacherLauncher {
        @JvmStatic
        fun start(context: Context, id: Int) {
            val intent = Intent(context, TeacherActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * If the intent has no "id" extra, this stays 0, and the float helper, the request and every
     * page fragment all use 0.
     */
    private var teacherId = 0

    /**
     * The same adapter instance is attached once in initView, and each successful result replaces
     * its contents through setList.
     */
    private val adapter = TeacherHonorAdapter()

    /**
     * The index order must match the order in which the observer adds fragments and the
     * index-to-label mapping in the tab click handler. Its size also sets the tab count and the
     * pager's offscreen limit.
     */
    private val headList = mutableListOf("课程介绍", "老师介绍", "用户评价")

    /**
     * Until the first successful result this is empty, so a subscribe click before then logs a
     * page name that ends right after the dash.
     */
    private var teacherName = ""

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val obj = JSONObject()
        obj.put("\$title", "1V1/老师详情页")
        obj.put("page_type", "1V1")
        obj.put("is_first_time_1", isFirstInto)
        return obj
    }

    override fun initListener() {
        mViewBind.apply {
            setOnclickNoRepeat(ivBack) {
                finish()
            }
            // Both buttons share one handler. The click event is sent inside the guarded block, so
            // it is recorded only when that block runs. The booking screen gets teacherId with -1
            // as its third argument.
            setOnclickNoRepeat(btnSubscribe, btnSubscribeBottom) {
                ActionGuard.runGuarded(this@TeacherActivity) {
                    OneToOneSubscribeActivity.start(this@TeacherActivity, teacherId, -1)
                    SensorDataUpEventUitlis.upPageClickEvent(
                        "1V1/老师详情页-$teacherName",
                        "立即预约",
                        ""
                    )
                }
            }
            // The small header is only shown while the app bar is collapsed
            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout?,
                    state: AppBarStateChangeListener.State?
                ) {
                    // Any state other than EXPANDED or COLLAPSED only resets the indicator
                    // background. The small header therefore keeps whatever visibility it last
                    // had; after COLLAPSED it stays visible until EXPANDED is reached.
                    when (state) {
                        AppBarStateChangeListener.State.EXPANDED -> {
                            ivSmallHead.visibility = View.GONE
                            tvSmallName.visibility = View.GONE
                            magicIndicator.setBackgroundColor(
                                ContextCompat.getColor(this@TeacherActivity, R.color.white)
                            )
                        }

                        AppBarStateChangeListener.State.COLLAPSED -> {
                            ivSmallHead.visibility = View.VISIBLE
                            tvSmallName.visibility = View.VISIBLE
                            // Collapsed uses a drawable with rounded top corners instead of the
                            // flat white used in the other states.
                            magicIndicator.setBackgroundResource(R.drawable.bg_ffffff_24dp_top)
                        }

                        else -> {
                            magicIndicator.setBackgroundColor(
                                ContextCompat.getColor(this@TeacherActivity, R.color.white)
                            )
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // The first lambda handles a successful result by filling the screen; the second shows the
        // error message as a toast.
        mViewModel.teacherInfo.observe(this@TeacherActivity) { resultState ->
            parseState(resultState, {
                teacherName = it.teacher_name
                mViewBind.ivSmallHead.load(it.avatar_url)
                mViewBind.ivHead.load(it.avatar_url)
                mViewBind.nameText.text = it.teacher_name
                mViewBind.tvSmallName.text = it.teacher_name
                mViewBind.infoText1.text = it.career_year
                // Only served_count is converted with toString; the other fields are shown as
                // given.
                mViewBind.infoText2.text = it.served_count.toString()
                mViewBind.infoText3.text = it.positive_rate
                mViewBind.fromText.text = "所属机构 : ${it.organization}"

                // TextUtils.isEmpty treats null and "" alike, so the description line is hidden in
                // both cases.
                if (TextUtils.isEmpty(it.live_teacher_desc)) {
                    mViewBind.tvDes.visibility = View.GONE
                } else {
                    mViewBind.tvDes.text = "老师介绍 : ${it.live_teacher_desc}"
                    mViewBind.tvDes.visibility = View.VISIBLE
                }

                // A null or empty honor list hides both the honor title and the list; otherwise
                // the adapter gets the copied list.
                val honors = it.honors?.toList()

                if (honors == null || honors.isEmpty()) {
                    mViewBind.tvHonor.visibility = View.GONE
                    mViewBind.rvHonor.visibility = View.GONE
                } else {
                    adapter.setList(honors)
                    mViewBind.tvHonor.visibility = View.VISIBLE
                    mViewBind.rvHonor.visibility = View.VISIBLE
                }

                // Fragments are added in headList order: course, teacher, evaluation.
                val fragments = ArrayList<Fragment>()
                fragments.add(
                    CourseIntroduceFragment.newInstance(
                        teacherId,
                        it.teacher_name
                    )
                )

                val images = it.intro_images

                // Null and empty image lists both pass null to the fragment; a non-empty list is
                // copied into a new ArrayList.
                if (images == null || images.isEmpty()) {
                    fragments.add(TeacherIntroduceFragment.newInstance(null))
                } else {
                    fragments.add(TeacherIntroduceFragment.newInstance(ArrayList(images)))
                }

                fragments.add(UserEvaluateFragment.newInstance(teacherId))

                // Every successful result creates a new adapter and new fragment instances for the
                // pager.
                mViewBind.viewPager.adapter = MyFragmentStateAdapter(supportFragmentManager, fragments)
                // With three tabs the limit is 3, so the pages next to the current one are kept in
                // memory instead of being recreated on swipe.
                mViewBind.viewPager.offscreenPageLimit = headList.size
                // Links the indicator to the pager's scroll and selection, so swiping moves the
                // tab line.
                ViewPagerHelper.bind(mViewBind.magicIndicator, mViewBind.viewPager)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar color is set after super.onCreate has run.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id is read first because the float helper, the fragments and the request below all
        // depend on it.
        intent?.let {
            teacherId = it.getIntExtra("id", 0)
        }

        PrivateDomainFloatHelper.showTeacherFloat(this, mViewBind.ivTeacherFloat, teacherId)

        mViewBind.rvHonor.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mViewBind.rvHonor.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return headList.size
            }

            @SuppressLint("SetTextI18n")
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = Select14BigPagerTitleView(context)
                pagerTitleView.text = headList[index]
                if (context != null) {
                    // Normal and selected colors are the same, so color alone does not mark the
                    // selected tab.
                    pagerTitleView.normalColor = Color.parseColor("#CC2D2E2F")
                    pagerTitleView.selectedColor = Color.parseColor("#CC2D2E2F")
                }

                // A click moves the pager and logs an event. Index 1 maps to the teacher label and
                // 2 to the evaluation label; any other index, such as 0, falls back to the course
                // label.
                pagerTitleView.setOnClickListener {
                    mViewBind.viewPager.currentItem = index

                    SensorDataUpEventUitlis.upPageClickEvent(
                        "1V1/老师详情页",
                        when (index) {
                            1 -> "老师介绍"
                            2 -> "用户评价"
                            else -> "课程介绍"
                        },
                        ""
                    )
                }

                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 24dp lineWidth rather than at the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                // The line's leading edge accelerates and its trailing edge decelerates with
                // factor 2.0, so the line stretches and then shrinks while moving between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                // Without a context no color is set, and the indicator keeps the library default.
                if (context != null) {
                    indicator.setColors(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                }
                return indicator
            }
        }
        mViewBind.magicIndicator.navigator = commonNavigator

        // The request is sent last, once the honor adapter and the tab navigator are in place for
        // the observer to fill.
        mViewModel.requestTeacherInfo(teacherId)
    }
}
