/*
 * Shows a one-to-one course detail page. initView reads the course id, series flag, course name
 * and free flag from the launching Intent, wires the lists and the tab indicator, then calls
 * loadCourseDetail. createObserver fills the title, intro images and teacher list from
 * mRefreshVoteEntity. Tapping a teacher sets teacherId, which the booking button later passes to
 * confirmBooking inside isLogin. The embedded player is paused, resumed and released with the
 * activity and is asked first on back, and the ScreenAutoTracker overrides supply the page URL and
 * track properties.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.isLogin
import app.ext.showToast
import app.view.ext.setRoundRadius
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLiveDetailBinding
import com.fenvavex.jiemeng.moudle.live.adapter.BookingSelectTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.CommentAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.ImgAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.jiemeng.view.pagertitleview.HXLinePagerIndicator
import com.fenvavex.jiemeng.view.pagertitleview.SelectBigPagerTitleView
import com.fenvavex.jiemeng.widget.pop.live.TeacherInfoPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.ConvertUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONException
import org.json.JSONObject

class LiveDetailActivity : BaseVmVbActivity<LiveViewModel, ActivityLiveDetailBinding>(), ScreenAutoTracker {

    companion object {
        /**
         * Returns the companion object itself, so start can also be reached through launcher.
         */
        val launcher get() = this
        /**
         * The extra keys "id", "series", "selectCourseName" and "isFree" must match the keys
         * initView reads. isFree defaults to false, so recommended-course taps, which omit it,
         * open the paid variant.
         */
        @JvmStatic
        fun start(
            context: Context,
            id: Int,
            series: Int,
            selectCourseName: String,
            isFree: Boolean = false
        ) {
            val intent = Intent(context, LiveDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("series", series)
            intent.putExtra("selectCourseName", selectCourseName)
            intent.putExtra("isFree", isFree)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until initView reads the "id" extra, and is then used by loadCourseDetail and
     * confirmBooking.
     */
    var courseId: Int = 0
    var series: Int = 0  // 1:套课
    var teacherId: Int = 0  // 选中的老师id
    var isFree: Boolean = false

    var selectCourseName = ""
    /**
     * Comma-joined ids built in createObserver; for example, teachers 3 and 7 give "3,7". It stays
     * empty until data arrives or when the teacher list is null, and is handed to
     * TeacherInfoPopupWindow.
     */
    private var teacherIds = ""
    /**
     * Assigned only in getTrackProperties, so the click events in initListener send an empty title
     * until that method has run.
     */
    var mTitle = ""

    /**
     * Only imgAdapter1 receives data, the imgs_intro list in createObserver.
     */
    private val imgAdapter1 = ImgAdapter()
    private val imgAdapter2 = ImgAdapter()
    private val courseAdapter = OneToOneCourseAdapter()
    private val teacherAdapter = BookingSelectTeacherAdapter()
    private val commentAdapter = CommentAdapter()

    /**
     * The index order must match the when branch in getTitleView: 0 scrolls to the top, 1 to the
     * comment heading, 2 to the recommended-course heading.
     */
    private val headList = listOf("详情", "评价", "推荐")
    /**
     * No pager drives the indicator, so tab taps call handlePageSelected on this helper to move
     * the selection line.
     */
    val fragmentContainerHelper = FragmentContainerHelper()


    /**
     * 添加滚动监听
     */
    private fun showHideMonitor() {
        // The listener sits on the view tree observer and is added once from initView.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener(
            ScrollVisibilityListener(
                binding,
                this
            )
        )
    }

    /**
     * 定位滚到目标View
     */
    private fun scrollToTargetView(view: View) {
        // 计算目标View相对于NestedScrollView的位置
        val targetViewPos = IntArray(2)
        view.getLocationInWindow(targetViewPos)
        val scrollViewPos = IntArray(2)
        binding.nestedScrollView.getLocationInWindow(scrollViewPos)
        // The target's window offset from the scroll view's top is added to the current scroll.
        // For example, scrollY 300, target at window y 900 and scroll view at y 200 give 1000;
        // with a top padding of 40, the call scrolls to 960.
        val scrollY =
            binding.nestedScrollView.scrollY + targetViewPos[1] - scrollViewPos[1]
        // 考虑顶部padding
        val padding = binding.nestedScrollView.paddingTop
        binding.nestedScrollView.smoothScrollTo(0, scrollY - padding)
    }


    override fun initListener() {
        setOnClickNoRepeat(binding.ivBack) {
            finish()
        }

        // Free bookings report a fixed page name, while paid ones report mTitle.
        setOnClickNoRepeat(binding.toPay) {
            if (isFree) {
                SensorDataUpEventUitlis.upPageClickEvent(
                    "1V1/首页广告约课",
                    "课程详情确认预约",
                    "",
                    "1V1"
                )
            } else {
                SensorDataUpEventUitlis.upPageClickEvent(mTitle, "确认预约", "", "1V1")
            }

            // 判断登录
            isLogin {
                // teacherId is passed as it stands, and the call runs only inside the isLogin
                // block.
                viewModel.confirmBooking(this, series, courseId, teacherId)
            }
        }

        setOnClickNoRepeat(binding.toTeacherIntroduce) {
            SensorDataUpEventUitlis.upPageClickEvent(mTitle, "查看老师简介", "", "1V1")
            // The popup receives every teacher id plus the current selection, and its callback
            // does nothing.
            TeacherInfoPopupWindow(
                this,
                teacherIds,
                teacherId,
                { }
            ).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
        }

        setOnClickNoRepeat(binding.ivKf) {
            // Opens the customer-service mini program only when WeChat is detected; otherwise it
            // shows a toast.
            if (WxMinPragramUtils.isWeixinAvilible(this)) {
                WxMinPragramUtils.jumpToWxMiniProgram(
                    this,
                    "YOUR_MINI_PROGRAM_ID",
                    CacheUtil.customerServicePage1
                )
            } else {
                showToast("未安装微信客户端")
            }
        }

        // The app-bar offset listener is given the whole binding.
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding))
    }


    override fun getScreenUrl(): String {
        return LiveDetailActivity::class.java.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // For example, series 1 with course name "A" gives "1V1/课程详情页-套课-A", and series 0 gives
        // "1V1/课程详情页-A". The "$" in the next key is escaped, so the property name is literally
        // $title.
        mTitle = "1V1/课程详情页" + (if (series == 1) "-套课" else "") + "-$selectCourseName"
        val props = JSONObject()
        props.put("\$title", mTitle)
        props.put("page_type", "1V1")
        props.put("is_first_time_1", isFirstInto())
        return props
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.mRefreshVoteEntity.observe(this) {
            // parseState routes a success to the first lambda and a failure to the toast lambda.
            parseState(it, { data ->
                // The course's name, intro pictures and teachers; teacherId stays 0 until a teacher is tapped.
                binding.tvTitle.text = data.course_name
                binding.tvTopTitle.text = data.course_name
                imgAdapter1.setList(data.imgs_intro?.toMutableList())
                // Null teachers yield an empty id string, and setList receives null.
                teacherIds = data.teachers?.joinToString(",") { t -> "${t.teacher_id}" } ?: ""
                teacherAdapter.setList(data.teachers?.toMutableList())
            }, { error ->
                showToast(error.errorMsg)
            })
        }
    }

    override fun onBackPressed() {
        // The activity only closes when binding.player.onBackPressed() returns false.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * The status bar is made transparent after the base setup in super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(com.fenvavex.jiemeng.R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy, so it is freed last.
        binding.player.release()
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to id 0, series 0, an empty name and isFree false.
        intent?.let {
            // 课程id
            courseId = it.getIntExtra("id", 0)
            series = it.getIntExtra("series", 0)
            selectCourseName = it.getStringExtra("selectCourseName") ?: ""
            isFree = it.getBooleanExtra("isFree", false)
        }
        if (isFree) {
            // For free courses the button text is rebuilt as a 10dp "￥" followed by "0 确认预约"; paid
            // courses keep the layout's text.
            SpanUtils.with(binding.toPay)
                .append("￥")
                .setFontSize(ConvertUtils.dp2px(10.0f), false)
                .append("0 确认预约")
                .create()
        }


        // 初始化indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return headList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = HXLinePagerIndicator(context)
                // MODE_EXACTLY with the 24dp lineWidth below draws a fixed-width line regardless
                // of the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.roundRadius = UIUtil.dip2px(context, 32.0).toFloat()
                return indicator
            }

            @SuppressLint("SetTextI18n")
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
                val simplePagerTitleView = SelectBigPagerTitleView(
                    context,
                    24,
                    16
                )
                simplePagerTitleView.text = headList[i]
                if (context != null) {
                    simplePagerTitleView.normalColor =
                        Color.parseColor("#992D2E2F")
                    simplePagerTitleView.selectedColor =
                        Color.parseColor("#AA7431")
                }
                // Tapping a title first moves the indicator, then scrolls the page to the matching
                // section.
                simplePagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(i)
                    when (i) {
                        0 -> binding.nestedScrollView.smoothScrollTo(0, 0)
                        1 -> scrollToTargetView(binding.tvCommentTitle)
                        2 -> scrollToTargetView(binding.tvCourseTitle)
                    }
                }
                return simplePagerTitleView
            }
        }
        // With adjust mode off, titles keep their own widths instead of splitting the bar equally.
        commonNavigator.isAdjustMode = false
        binding.magicIndicator.setNavigator(commonNavigator)
        // Attaching the helper lets handlePageSelected animate this indicator.
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)

        // 视频View设置圆角
        binding.player.setRoundRadius(8.dp)

        // 图片列表1 adapter
        binding.recyclerView1.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView1.adapter = imgAdapter1
        imgAdapter1.setOnItemClickListener { adapter, view, position ->
            val url = imgAdapter1.data[position]
        }
        // 图片列表2 adapter
        binding.recyclerView2.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView2.adapter = imgAdapter2
        imgAdapter2.setOnItemClickListener { adapter, view, position ->
            val url = imgAdapter2.data[position]
        }
        // 课程列表adapter
        binding.courseRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.courseRecyclerView.adapter = courseAdapter
        // Opens another detail page for the tapped recommendation after reporting its position,
        // name, id and price label.
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            val liveCourse = courseAdapter.data[position]
            SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent(
                "1V1/课程详情页",
                "推荐课程",
                position.toString(),
                liveCourse.course_name,
                liveCourse.course_id.toString(),
                when (liveCourse.trial_state) {
                    // trial_state 1 is labelled as the first-experience price, and any other value
                    // sends an empty label.
                    1 -> "首次体验价"
                    else -> ""
                }
            )
            start(
                this,
                liveCourse.course_id,
                liveCourse.series,
                liveCourse.course_name
            )
        }
        // 评价adapter
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.commentRecyclerView.adapter = commentAdapter
        // 老师列表adapter
        binding.teacherRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            // Teachers scroll horizontally, while the other lists here are vertical.
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.teacherRecyclerView.addItemDecoration(
            HorizontalItemDecoration(
                12,
                this,
                true,
                16
            )
        )
        binding.teacherRecyclerView.adapter = teacherAdapter
        // 老师列表点击事件
        teacherAdapter.setOnItemClickListener { adapter, view, position ->
            teacherAdapter.data.forEachIndexed { index, entity ->
                entity.isSelected = index == position

                if (index == position) {
                    teacherId = entity.teacher_id

                    SpanUtils.with(binding.selectTeacher)
                        .append("当前已选 ")
                        .append(entity.teacher_name)
                        .setForegroundColor(Color.parseColor("#AA7431"))
                        .append(" 老师")
                        .create()
                }
            }
            // Up to two rows change, but the whole list is refreshed.
            teacherAdapter.notifyDataSetChanged()
        }

        // 添加滚动监听
        showHideMonitor()
        // Loading starts only after the views, adapters and scroll listener are in place, and
        // createObserver fills the views from mRefreshVoteEntity.
        viewModel.loadCourseDetail(courseId, 0)
    }

}
