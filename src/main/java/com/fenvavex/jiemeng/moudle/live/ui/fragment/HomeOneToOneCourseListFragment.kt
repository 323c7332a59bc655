/*
 * Shows a paged list of one-to-one courses with four tag filters (font, time, series, mini type)
 * that live in one drop-down panel. initView wires the list and the tag selections, then calls
 * refresh, which asks the view model for page 1 of courses and for the filter lists. The two
 * LiveData results come back through createObserver into handleCourseState and handleFilterState.
 * The four filter ints and mLoadedPage are shared state: every course request, whether from
 * refresh, pull-to-refresh or load-more, sends them as they are at that moment. Global refresh and
 * small-class events from the event view model also restart loading.
 */
package com.fenvavex.jiemeng.moudle.live.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.fenvavex.jiemeng.base.BaseVmVbFragment
import com.fenvavex.jiemeng.bean.FontType
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.LiveCourseBean
import com.fenvavex.jiemeng.bean.LiveFilterBean
import com.fenvavex.jiemeng.bean.MiniType
import com.fenvavex.jiemeng.bean.SeriesType
import com.fenvavex.jiemeng.bean.TimeType
import com.fenvavex.jiemeng.databinding.FragmentOneToOneCourseListBinding
import com.fenvavex.jiemeng.getEventViewModel
import app.live.adapter.FilterFontTagAdapter
import app.live.adapter.FilterMiniTagAdapter
import app.live.adapter.FilterSeriesTagAdapter
import app.live.adapter.FilterTimeTagAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetail2Activity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.util.setOnClickListeners
import me.hgj.jetpackmvvm.ext.parseState
import app.network3.ResultState
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "1V1/首页课程列表")
class HomeOneToOneCourseListFragment : BaseVmVbFragment<LiveViewModel, FragmentOneToOneCourseListBinding>(),
    ScreenAutoTracker {

    // 筛选状态
    private var fontType = 0
    /**
     * All four values start at 0 and go with every course request. Only a tag selection or
     * smallClassEvent changes them.
     */
    private var timeType = 0
    private var seriesType = 0
    private var miniType = 0
    //------- 适配器
    private var fontTagAdapter: FilterFontTagAdapter? = null
    /**
     * These stay null until the first filter result arrives, so the select listeners reach their
     * lists through ?. and do nothing before then.
     */
    private var timeTagAdapter: FilterTimeTagAdapter? = null
    private var seriesTagAdapter: FilterSeriesTagAdapter? = null
    private var miniTagAdapter: FilterMiniTagAdapter? = null
    /**
     * Holds the course rows for every loaded page. Page 1 replaces its data and later pages append
     * to it.
     */
    private val adapter = OneToOneCourseAdapter()

    /**
     * The page number of the next or latest course request. Load-more raises it before requesting,
     * and the error branch of handleCourseState lowers it again.
     */
    private var mLoadedPage = 1

    /**
     * Read from the "title" argument in initView and used as the page name in tracking events.
     */
    private var upTitle:String = ""

    /**
     * Turns a course result into list and refresh-layout updates. On page 1 the list is rebuilt
     * with recommended courses first, and later pages append plain courses. The error branch ends
     * both refresh and load-more so the spinners stop.
     */
    private fun handleCourseState(it: ResultState<LiveCourseBean>)  {
        parseState(it,
            { courseBean ->
                //处理loading及状态
                with(mViewBinding) {
                    // The same handler serves both refresh and load-more, so refresh is finished
                    // only when one is running.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh()
                    }

                    courseBean?.let {

                        // 处理首页的label
                        if (mLoadedPage == 1) {
                            // Recommended courses are placed ahead of regular ones and come only
                            // with page 1. A recommended course tagged with mType 1 is later
                            // reported as "推荐" in the click tracking.
                            val list = ArrayList<LiveCourse>()
                            courseBean.recommend?.let {
                                it.forEach { course ->
                                    course.mType = if(CacheUtil.isTj) 1 else 0
                                    list.add(course)
                                }
                            }
                            courseBean.courses?.let { list.addAll(it) }
                            adapter.setList(list)
                        } else{
                            // Later pages append only courses, so recommend entries in those
                            // responses are dropped.
                            courseBean.courses?.let { adapter.addData(it) }
                        }

                        //处理是否还有数据
                        if ((courseBean.courses?.size ?: 0) < 20) {
                            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            mViewBinding.refreshLayout.finishLoadMore()
                        }
                    }
                    // A null result also ends paging, so load-more does not keep asking for empty
                    // pages.
                    if(courseBean == null){
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            },
            {
                mViewBinding.refreshLayout.finishRefresh()
                mViewBinding.refreshLayout.finishLoadMore()
                // Undoes the increment from load-more so that page is asked for again next time.
                // For example, if page 3 fails, mLoadedPage goes back to 2 and the next load-more
                // requests 3 again. A failed refresh keeps page 1.
                if (mLoadedPage > 1) mLoadedPage--
            }
        )
    }

    /**
     * Every refresh requests the filter lists again, so all four tag adapters are rebuilt and
     * reselected to match the current filter values, falling back to setSelectedList(0). fontType, timeType,
     * seriesType and miniType are not reset here, so earlier
     * choices stay in later course requests.
     */
    private fun handleFilterState(it: ResultState<LiveFilterBean>)  {
        parseState(it,
            { liveFilterBean ->

                val fontList = arrayListOf<FontType>()
                val timeList = arrayListOf<TimeType>()
                val seriesList = arrayListOf<SeriesType>()
                val miniList = arrayListOf<MiniType>()

                // The server lists are copied into new lists, and each adapter is built on its own
                // copy.
                fontList.addAll(liveFilterBean.font_types)
                timeList.addAll(liveFilterBean.time_types)
                seriesList.addAll(liveFilterBean.series_types)
                miniList.addAll(liveFilterBean.mini_types)

                with(mViewBinding){
                    //课程筛选初始化
                    fontTagAdapter = FilterFontTagAdapter(mActivity, fontList).also {
                        tags.setAdapter(it)
                        // indexOfFirst gives -1 when the stored value is not in the new list. For
                        // example, a fontType of 5 that is missing from the list selects index 0.
                        it.setSelectedList(fontList.indexOfFirst { f -> f.font_type == fontType }.coerceAtLeast(0))
                    }

                    timeTagAdapter = FilterTimeTagAdapter(mActivity, timeList).also {
                        tags2.setAdapter(it)
                        it.setSelectedList(timeList.indexOfFirst { t -> t.time_type == timeType }.coerceAtLeast(0))
                    }

                    seriesTagAdapter = FilterSeriesTagAdapter(mActivity, seriesList).also {
                        tags3.setAdapter(it)
                        it.setSelectedList(seriesList.indexOfFirst { s -> s.series_type == seriesType }.coerceAtLeast(0))
                    }

                    miniTagAdapter = FilterMiniTagAdapter(mActivity, miniList).also {
                        tags4.setAdapter(it)
                        it.setSelectedList(miniList.indexOfFirst { m -> m.mini_type == miniType }.coerceAtLeast(0))
                    }
                }

            },
            {}
        )
    }

    override fun initListener() {
        with(mViewBinding) {

            // 刷新
            refreshLayout.setOnRefreshListener {
                // Pull-to-refresh reloads only courses. The filter lists are reloaded only by
                // refresh().
                mLoadedPage = 1
                mViewModel.requestCourseList(mLoadedPage, fontType, timeType, seriesType, miniType)
                // This clears a no-more-data state left by an earlier last page, so load-more
                // works again.
                refreshLayout.setNoMoreData(false)
            }

            // 加载更多
            refreshLayout.setOnLoadMoreListener {
                // The page is raised before the request goes out. If the request fails,
                // handleCourseState lowers it again.
                mLoadedPage++
                mViewModel.requestCourseList(mLoadedPage, fontType, timeType, seriesType, miniType)
            }

            // 弹出层 - 书体筛选
            setOnClickListeners(arrayOf(tvFilterType)){
                // All four tag groups share clFilterContent, and each header shows only its own
                // group.
                tags.visibility = View.VISIBLE
                tags2.visibility = View.GONE
                tags3.visibility = View.GONE
                tags4.visibility = View.GONE
                clFilterContent.visibility = View.VISIBLE
                SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选书体", "", "1V1")
            }

            setOnClickListeners(arrayOf(tvFilterTime)){
                tags.visibility = View.GONE
                tags2.visibility = View.VISIBLE
                tags3.visibility = View.GONE
                tags4.visibility = View.GONE
                clFilterContent.visibility = View.VISIBLE
                SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选上课时间", "", "1V1")
            }

            setOnClickListeners(arrayOf(tvFilterSeries)){
                tags.visibility = View.GONE
                tags2.visibility = View.GONE
                tags3.visibility = View.VISIBLE
                tags4.visibility = View.GONE
                clFilterContent.visibility = View.VISIBLE
            }

            setOnClickListeners(arrayOf(tvFilterCourseType)){
                tags.visibility = View.GONE
                tags2.visibility = View.GONE
                tags3.visibility = View.GONE
                tags4.visibility = View.VISIBLE
                clFilterContent.visibility = View.VISIBLE
            }

            // 筛选弹出层 - 关闭筛选弹出层
            setOnClickListeners(arrayOf(viewOut)){
                // Closing the panel by tapping outside leaves every filter value and the list as
                // they were.
                clFilterContent.visibility = View.GONE
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        val viewModel = mViewModel
        // These observers are bound to the activity's lifecycle, not to the fragment's view.
        viewModel.courseListResult.observe(mActivity) {
            handleCourseState(it)
        }
        viewModel.filterResult.observe(mActivity) {
            handleFilterState(it)
        }
        // A global refresh event reloads page 1 and the filter lists through refresh().
        getEventViewModel().refreshEvent.observeInFragment(this){
            refresh()
        }
        getEventViewModel().smallClassEvent.observeInFragment(this){
            with(mViewBinding){
                // miniType is set before refresh so the new request carries it. The tags4
                // selection follows once the filter lists reload.
                miniType = 2
                tvFilterCourseType.text = "小班课"
            }
            refresh()
        }

    }

    /**
     * The screen is tracked under the fully qualified class name.
     */
    override fun getScreenUrl(): String = javaClass.name

    override fun getTrackProperties(): JSONObject {
        val jsonObject: JSONObject = JSONObject()
        jsonObject.put("page_type", "1V1")
        // The tracked properties send page_type "1V1" and the is_first_time_1 flag with each
        // screen event.
        jsonObject.put("is_first_time_1", isFirstInto())
        return jsonObject
    }


    override fun initView(savedInstanceState: Bundle?){
        // If there are no arguments or no "title", upTitle stays an empty string.
        arguments?.let { upTitle = it.getString("title") ?: "" }

        with(mViewBinding) {
            recyclerView.layoutManager = LinearLayoutManager(mActivity).also { it.orientation = LinearLayoutManager.VERTICAL }
            recyclerView.adapter = adapter


            // 课程列表 - 列表点击
            adapter.setOnItemClickListener { adpater, view, position ->
                val course = adapter.data[position]
                // position indexes the adapter data, so on the first page the recommended courses
                // come first. The last argument marks recommended cards for tracking.
                SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent(upTitle, "首页列表", position.toString(),
                    course.course_name, course.course_id.toString(), if(course.trial_state == 1) "首次体验价" else "", if(course.mType == 1) "推荐" else "")
                // Opens the course detail for the tapped course with its course_id and term_id.
                LiveDetail2Activity.start(mActivity, course.course_id, 0, course.term_id)
                SensorDataUpEventUitlis.upPageClickEvent("私教页-${course.course_name}", "课程卡片", "", "私教页")
            }

            // 课程筛选 - 字体筛选选中
            tags.setOnSelectListener {
                // A deselect sends an empty selection. Returning early keeps the previous filter
                // value and skips the reload.
                if(it.isEmpty()) return@setOnSelectListener
                fontTagAdapter?.list?.let { mlist ->
                    val data = mlist[it.first()]
                    // The chosen value is stored before autoRefresh, so the refresh request sends
                    // it.
                    fontType = data.font_type
                    SensorDataUpEventUitlis.upPageClickEvent(upTitle, "筛选书体-${data.font}", "", "1V1")
                    // The "全部" entry restores the header's default text instead of showing the tag
                    // text.
                    if(data.font == "全部") {
                        tvFilterType.text = "全部书体"
                    } else {
                        tvFilterType.text = data.font
                    }
                    clFilterContent.visibility = View.GONE
                    // autoRefresh runs the refresh listener set in initListener. That listener
                    // resets to page 1 and requests courses with all four current filter values.
                    refreshLayout.autoRefresh()
                }
            }

            // 课程筛选 - 时间筛选选中
            tags2.setOnSelectListener {
                if(it.isEmpty()) return@setOnSelectListener
                timeTagAdapter?.list?.let { mlist ->
                    val data = mlist[it.first()]
                    // The stored time value takes effect when autoRefresh reloads page 1 below.
                    timeType = data.time_type
                    SensorDataUpEventUitlis.upPageClickEvent(upTitle, "筛选上课时间-${data.time_block}", "", "1V1")
                    if(data.time_block == "全部") {
                        tvFilterTime.text = "上课时间"
                    } else {
                        tvFilterTime.text = data.time_block
                    }
                    clFilterContent.visibility = View.GONE
                    refreshLayout.autoRefresh()
                }
            }

            // 课程筛选 - 系列筛选选中
            tags3.setOnSelectListener {
                if(it.isEmpty()) return@setOnSelectListener
                seriesTagAdapter?.list?.let { mlist ->
                    val data = mlist[it.first()]
                    // The stored series value takes effect when autoRefresh reloads page 1 below.
                    // This selection sends no tracking event.
                    seriesType = data.series_type
                    if(data.series_desc == "全部") {
                        tvFilterSeries.text = "课时数量"
                    } else {
                        tvFilterSeries.text = data.series_desc
                    }
                    clFilterContent.visibility = View.GONE
                    refreshLayout.autoRefresh()
                }
            }

            // 课程筛选 - 迷你类型筛选选中
            tags4.setOnSelectListener {
                if(it.isEmpty()) return@setOnSelectListener
                miniTagAdapter?.list?.let { mlist ->
                    val data = mlist[it.first()]
                    // Changing miniType here is the same field that smallClassEvent sets to 2.
                    miniType = data.mini_type
                    if(data.mini_desc == "全部") {
                        tvFilterCourseType.text = "课程类型"
                    } else {
                        tvFilterCourseType.text = data.mini_desc
                    }
                    clFilterContent.visibility = View.GONE
                    refreshLayout.autoRefresh()
                }
            }

        }


        // 启动页面直接加载数据
        val viewModel = mViewModel
        // Loads the first page and the filter lists as soon as the view is set up.
        refresh()
    }


    /**
     * Resets paging and re-enables load-more, then requests page 1 and the filter lists. Reloading
     * the filter lists lets handleFilterState reselect the tags to match the current filter
     * values.
     */
    private fun refresh() {
        mLoadedPage = 1
        mViewBinding.refreshLayout.setNoMoreData(false)
        mViewModel.requestCourseList(mLoadedPage, fontType, timeType, seriesType, miniType)
        mViewModel.requestFilterList()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): HomeOneToOneCourseListFragment {
            val args = Bundle()
            args.putString("title", title)
            val fragment = HomeOneToOneCourseListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
