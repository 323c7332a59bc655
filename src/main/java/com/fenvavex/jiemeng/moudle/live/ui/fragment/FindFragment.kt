/*
 * Builds a discovery screen with four parts: a capped list of one-to-one courses, a teacher list,
 * a multi-type course list, and shortcut tiles that open other screens. initView sets up the
 * adapters and layout managers, then fires requests on LiveViewModel and CourseViewModel. The
 * observers in createObserver push each result into its adapter, and failures are ignored. Each
 * click navigates first, then logs a page-click analytics event. showHideMonitor adds one scroll
 * listener that logs a show event whenever a section, or one of the first eight course rows, comes
 * into view, and re-arms it once that part leaves view.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.databinding.FragmentFindBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.calligraphy.CalligraphyActivity
import com.fenvavex.jiemeng.moudle.course.adapter.CourseListAdapter
import com.fenvavex.jiemeng.moudle.course.bean.MultipleItem
import com.fenvavex.jiemeng.moudle.course.ui.CourseListWithTypeActivity
import com.fenvavex.jiemeng.moudle.course.viewmodel.CourseViewModel
import com.fenvavex.jiemeng.moudle.jizi.ui.JiziActivity
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneListAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.ui.OneToOneListActivity
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.WxMinPragramUtils
import com.fenvavex.mvvmlibrary.ext.util.clickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState

@SensorsDataFragmentTitle(title = "发现")
class FindFragment : BaseVmVbFragment<LiveViewModel, FragmentFindBinding>() {
    /**
     * Assigned only in initView; the teacherListResult observer calls setList on it, so a delivery
     * before initView runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var liveTeacherAdapter: OneToOneListAdapter

    /**
     * Kept so onDestroyView can unregister the listener and drop it.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Shared by reference with mCourseListAdapter and read by index in showHideMonitor, so it is
     * cleared and refilled in place rather than replaced.
     */
    private val mCourseList = ArrayList<MultipleItem>()

    companion object {
        @JvmStatic
        fun newInstance() = FindFragment().apply {
            arguments = Bundle()
        }
    }

    private val liveCourseAdapter = OneToOneCourseAdapter()
    private val courseViewModel by viewModels<CourseViewModel>()

    /**
     * Lazy so the adapter wraps this exact mCourseList instance, which lets notifyDataSetChanged
     * reflect in-place edits.
     */
    private val mCourseListAdapter: CourseListAdapter by lazy { CourseListAdapter(mCourseList) }


    override fun initListener() {
        mBinding.apply {

            // Only iv_more is registered, so the child listener fires for that view alone;
            // position indexes mCourseList directly because the adapter wraps that same list.
            mCourseListAdapter.addChildClickViewIds(R.id.iv_more)
            mCourseListAdapter.setOnItemChildClickListener { adapter, view, position ->
                CourseListWithTypeActivity.start(mActivity,mCourseList[position].courseListDataBean.id,mCourseList[position].courseListDataBean.title)
                SensorDataUpEventUitlis.upPageClickEvent("发现页-" + mCourseList[position].courseListDataBean.title, "更多", "","发现页")
            }

            clickNoRepeat(tvCourseMore) {
                OneToOneListActivity.start(mActivity)

                SensorDataUpEventUitlis.upPageClickEvent("发现页私教课程模块", "全部", "","发现页")
            }


            clickNoRepeat(tvTeacherMore) {
                OneToOneListActivity.start(mActivity)
                // Both "all" links open the same list screen; this one also sets oneToOneListTab
                // to 1 on the shared event view model.
                getEventViewModel().oneToOneListTab.value = 1

                SensorDataUpEventUitlis.upPageClickEvent("发现页私教老师模块", "全部", "","发现页")
            }
            clickNoRepeat(itemPhotoRecognize) {

                // Without WeChat installed a toast is shown instead; the click event is logged in
                // both cases.
                if(WxMinPragramUtils.isWeixinAvilible(mActivity)) {
                    WxMinPragramUtils.jumpToWxMiniProgram(mActivity)
                }else{
                    mActivity.showToast("未安装微信客户端")
                }

                SensorDataUpEventUitlis.upPageClickEvent("发现页金刚区", "拍照识字", "","发现页")

            }

            clickNoRepeat(itemCalligraphy) {
                CalligraphyActivity.start(mActivity)
                SensorDataUpEventUitlis.upPageClickEvent("发现页金刚区", "书画装裱", "","发现页")
            }

            clickNoRepeat(itemJizi) {
                JiziActivity.start(mActivity)
                SensorDataUpEventUitlis.upPageClickEvent("发现页金刚区", "集字工坊", "","发现页")

            }

            clickNoRepeat(itemPractice) {
                PracticeActivity.start(mActivity)
                SensorDataUpEventUitlis.upPageClickEvent("发现页金刚区", "练习", "","发现页")

            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Observed with the activity as lifecycle owner, while courseListResult uses the
            // fragment; the empty error lambda leaves the teacher list unchanged on failure.
            teacherListResult.observe(mActivity) {
                parseState(it, { data ->
                    liveTeacherAdapter.setList(data.list?.toMutableList())
                }, {

                })
            }
            liveCourseResult.observe(mActivity) {
                parseState(it, { data ->

                    val list = ArrayList<LiveCourse>()

                    // Builds at most four cards: recommended entries first, then plain courses
                    // fill the rest. Example: 2 recommended plus 6 courses gives 2 + take(2) = 4;
                    // 5 recommended gives the first 4 only; none recommended gives the first 4
                    // courses; both empty clears the adapter.
                    val aa = data?.recommend
                    val bb = data?.courses
                    if(!aa.isNullOrEmpty()) {
                        for (info in aa) {
                            // Checked before adding, so the loop stops once the list holds four
                            // entries.
                            if (list.size > 3) {
                                break
                            }

                            // Every recommended entry gets the same mType from the cached flag;
                            // course entries added below keep whatever mType they already have.
                            info.mType = when(CacheUtil.isTj) {
                                true -> 1
                                false ->0
                            }//0不推荐 1推荐
                            list.add(info)
                        }
                        // 推荐不足 4 个时用普通课程补足
                        if (aa.size <= 4 && !bb.isNullOrEmpty()) {
                            list.addAll(bb.take(4 - list.size))
                        }
                    }else if(!bb.isNullOrEmpty()){
                        for (info in bb) {
                            if (list.size > 3) {
                                break
                            }
                            list.add(info)
                        }
                    }

                    // setList replaces the adapter's contents with this list.
                    liveCourseAdapter.setList(list)

                }, {

                })
            }
        }

        courseViewModel.run {
            courseListResult.observe(this@FindFragment){

                parseState(it, {
                    // Rebuilt from scratch on every result. Type "1" maps to ITEM_LIST1 for "grid"
                    // or ITEM_LIST2 for "slide", and any other display value is dropped. Every
                    // other type becomes ITEM_BANNER.
                    mCourseList.clear()
                    it.forEach {
                        if(it.type=="1"){
                            if(it.display=="grid"){
                                mCourseList.add(MultipleItem(MultipleItem.ITEM_LIST1,it))
                            }else if(it.display=="slide"){
                                mCourseList.add(MultipleItem(MultipleItem.ITEM_LIST2,it))
                            }
                        }else{
                            mCourseList.add(MultipleItem(MultipleItem.ITEM_BANNER,it))
                        }
                    }
                    // A full refresh is needed because the list was mutated in place rather than
                    // passed to setList.
                    mCourseListAdapter.notifyDataSetChanged()
                },{

                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {

            // Both lists sit inside the outer scrollView, which showHideMonitor watches, so the
            // lists don't scroll on their own.
            rvLiveCourse.isNestedScrollingEnabled = false

            rvTeacher.isNestedScrollingEnabled = false

            val managerOne = LinearLayoutManager(mActivity)
            managerOne.orientation = LinearLayoutManager.VERTICAL
            rvLiveCourse.layoutManager = managerOne
            rvLiveCourse.adapter = liveCourseAdapter

            liveCourseAdapter.setOnItemClickListener { adapter, view, position ->
                val data=liveCourseAdapter.data[position]
                LiveDetail2Activity.start(
                    mActivity,
                    data.course_id,
                    0,
                    data.term_id
                )

                SensorDataUpEventUitlis.upPageClickEvent("发现页私教课程模块","课程卡片", "","发现页")

            }

            // Created here rather than at declaration; this is what makes the lateinit field
            // usable.
            liveTeacherAdapter = OneToOneListAdapter("发现页私教老师模块")
            val managerOne1 = LinearLayoutManager(mActivity)
            managerOne1.orientation = LinearLayoutManager.VERTICAL
            rvTeacher.layoutManager = managerOne1
            rvTeacher.adapter = liveTeacherAdapter

            liveTeacherAdapter.setOnItemClickListener { adapter, view, position ->
                TeacherActivity.start(mActivity, liveTeacherAdapter.data[position].teacher_id)

                SensorDataUpEventUitlis.upPageClickEvent("发现页私教老师模块","老师卡片", "","发现页")

            }

            initRecyclerView(rvCourse,
                LinearLayoutManager(mActivity),
                mCourseListAdapter, false)
        }

        //请求课程列表
        mViewModel.apply {
            // Both requests ask for four entries, which matches the four-card cap applied in the
            // liveCourseResult observer.
            requestLiveCourseList(1, 0, 0, 0, 0, pageSize = 4)
            requestLiveTeacherList(1, 0, 0, 0, 0, 4)
        }
        courseViewModel.requestCourseList()


        //对相应布局进行注册，用以监听
        showHideMonitor()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    /**
     * The visibility flags are locals captured by the listener, so each call starts fresh and
     * keeps its own state; any exception while setting up is only printed.
     */
    private fun showHideMonitor() {
        try {
            mBinding.let { binding ->
                // 私教课程曝光标记
                var isVisible0 = false
                // 私教老师曝光标记
                var isVisible1 = false
                // 课程列表前 8 个 item 的曝光标记
                val courseItemVisibles = BooleanArray(8) { false }

                val listener = object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        // getLocalVisibleRect writes into this Rect and returns whether any part
                        // of the view is visible, so the hit rect is overwritten by each check
                        // below.
                        val scrollBounds = Rect()
                        binding.scrollView.getHitRect(scrollBounds)

                        // 监听私教课程模块曝光
                        if (binding.rvLiveCourse.getLocalVisibleRect(scrollBounds)) {
                            // Logs once per entry into view; the else branch resets the flag so
                            // scrolling away and back logs again.
                            if (!isVisible0) {
                                isVisible0 = true
                                SensorDataUpEventUitlis.upPageShowEvent(
                                    "发现页-私教课程",
                                    "发现页"
                                )
                            }
                        } else {
                            if (isVisible0) {
                                isVisible0 = false
                            }
                        }

                        // 监听私教老师模块曝光
                        if (binding.rvTeacher.getLocalVisibleRect(scrollBounds)) {
                            // Same once-per-entry pattern as the course section, with its own
                            // flag.
                            if (!isVisible1) {
                                isVisible1 = true
                                SensorDataUpEventUitlis.upPageShowEvent(
                                    "发现页-私教老师",
                                    "发现页"
                                )
                            }
                        } else {
                            if (isVisible1) {
                                isVisible1 = false
                            }
                        }

                        // 监听课程列表模块曝光，使用循环处理多个 item
                        val itemCount = binding.rvCourse.childCount
                        // childCount counts only the row views currently attached; child index i
                        // is used as both the flag slot and the index into mCourseList.
                        for (i in 0 until itemCount) {
                            val view = binding.rvCourse.getChildAt(i)
                            // 只统计前 8 个 item
                            if (i >= courseItemVisibles.size) {
                                continue
                            }
                            if (view.getLocalVisibleRect(scrollBounds)) {
                                if (!courseItemVisibles[i]) {
                                    courseItemVisibles[i] = true
                                    var pageName = "发现页"
                                    // The row's title is appended so each course group reports its
                                    // own page name, e.g. "发现页-" followed by the title.
                                    pageName += "-" + mCourseList[i].courseListDataBean.title;
                                    SensorDataUpEventUitlis.upPageShowEvent(
                                       pageName,
                                        "发现页"
                                    )
                                }
                            } else {
                                if (courseItemVisibles[i]) {
                                    courseItemVisibles[i] = false
                                }
                            }
                        }
                    }
                }
                scrollChangedListener = listener
                // Registered on the scroll view's ViewTreeObserver, so it runs on every scroll
                // change in that tree.
                binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Removes the stored listener through the decor view's ViewTreeObserver before the view
        // goes away, then clears the field.
        scrollChangedListener?.let { mActivity.window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()

    }

}
