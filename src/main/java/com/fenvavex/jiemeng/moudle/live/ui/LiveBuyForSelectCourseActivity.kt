/*
 * A screen for picking a live course: a paged list of courses that can be narrowed by a font-type
 * tag and a time tag, with a confirm button that opens the subscribe screen for the selected
 * course. LiveViewModel publishes course pages through courseListState and filter options through
 * filterState. The observers set up in createObserver fill the adapters from them. The filter
 * tags, pull-to-refresh and load-more all call requestCourseList with the page counter and the
 * current filter fields. Because of this, a tag change only has to update a field and call
 * autoRefresh.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.FontType
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.TimeType
import com.fenvavex.jiemeng.databinding.ActivityLiveBuyForSelectTimeBinding
import app.live.adapter.FilterFontTagAdapter
import app.live.adapter.FilterTimeTagAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.LiveSelectCourseAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.ClickUtils
import org.json.JSONObject
import kotlin.jvm.JvmStatic

class LiveBuyForSelectCourseActivity : BaseVmVbActivity<LiveViewModel, ActivityLiveBuyForSelectTimeBinding>(), ScreenAutoTracker {

    /**
     * These filter values go into every course request; 0 is sent until a tag is picked.
     */
    private var fontType: Int = 0
    private var timeType: Int = 0
    private var miniType: Int = 0
    private var fontTagAdapter: FilterFontTagAdapter? = null
    private var timeTagAdapter: FilterTimeTagAdapter? = null
    /**
     * The page number of the most recent request. It is reset to 1 on refresh and stepped back
     * when a request fails.
     */
    private var loadedPage = 1
    /**
     * The confirm button scans this adapter's data for the selected course.
     */
    private val adapter = LiveSelectCourseAdapter()

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.courseListState.observe(this) { data ->
            parseState(data, { bean ->
                with(mBinding) {
                    // Page 1 arrives here as the result of a pull or autoRefresh, so the refresh
                    // animation is stopped before the data is applied.
                    if (smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh()
                    }
                    if (bean != null) {
                        // Page 1 replaces the whole list, and the first recommended course is
                        // marked as selected. If there are no recommended courses, the first
                        // ordinary course is marked instead.
                        if (loadedPage == 1) {
                            val list = mutableListOf<LiveCourse>()
                            var hasRecommend = false
                            // 有推荐课程时默认选中第一个推荐课程，否则选中第一个普通课程
                            bean.recommend?.forEachIndexed { i, item ->
                                hasRecommend = true
                                // mType is set to 1 or 0 depending on CacheUtil.isTj().
                                item.mType = if (CacheUtil.isTj()) 1 else 0
                                item.isSelected = i == 0
                                list.add(item)
                            }
                            if (hasRecommend) {
                                // When recommended courses lead the list, the ordinary courses are
                                // appended without changing their isSelected flags.
                                bean.courses?.let { it1 -> list.addAll(it1) }
                            } else {
                                bean.courses?.forEachIndexed { i, item ->
                                    item.isSelected = i == 0
                                    list.add(item)
                                }
                            }
                            adapter.setList(list)
                        } else {
                            // Later pages are appended without changing any selection.
                            bean.courses?.let { it1 -> adapter.addData(it1) }
                        }

                        // 不足一页（20条）时表示没有更多数据
                        if ((bean.courses?.size ?: 0) < 20) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            smartRefreshLayout.finishLoadMore()
                        }
                    } else {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }, {
                // Both animations are finished as failed, because either a refresh or a load-more
                // may have been running. The page is then stepped back, so if page 3 fails,
                // loadedPage returns to 2 and the next load-more asks for page 3 again.
                mBinding.smartRefreshLayout.finishRefresh(false)
                mBinding.smartRefreshLayout.finishLoadMore(false)
                if (loadedPage > 1) loadedPage -= 1
            })
        }
        // Each filter response builds new tag adapters and marks index 0 in both groups as
        // selected.
        mViewModel.filterState.observe(this) { data ->
            parseState(data, { filter ->
                val fonts = mutableListOf<FontType>()
                val times = mutableListOf<TimeType>()
                fonts.addAll(filter.font_types)
                times.addAll(filter.time_types)

                with(mBinding) {
                    fontTagAdapter = FilterFontTagAdapter(this@LiveBuyForSelectCourseActivity, fonts)
                    tags.adapter = fontTagAdapter
                    fontTagAdapter?.setSelectedList(0)

                    timeTagAdapter = FilterTimeTagAdapter(this@LiveBuyForSelectCourseActivity, times)
                    tags2.adapter = timeTagAdapter
                    timeTagAdapter?.setSelectedList(0)
                }
            }, { })
        }
    }

    /**
     * A refresh restarts at page 1 and clears the no-more-data flag, which allows loading more
     * again after a list has ended.
     */
    private fun onRefresh(binding: ActivityLiveBuyForSelectTimeBinding, it: RefreshLayout) {
        loadedPage = 1
        mViewModel.requestCourseList(loadedPage, fontType, timeType, 0, miniType, 1)
        binding.smartRefreshLayout.setNoMoreData(false)
    }

    /**
     * The page is incremented before the request is made. The failure handler in createObserver
     * undoes this increment if the request fails.
     */
    private fun onLoadMore(it: RefreshLayout) {
        loadedPage += 1
        mViewModel.requestCourseList(loadedPage, fontType, timeType, 0, miniType, 1)
    }

    /**
     * The tag view reports the chosen indices as a set. Only the first index is used, and an empty
     * set leaves the filter unchanged.
     */
    private fun onFontTypeSelected(binding: ActivityLiveBuyForSelectTimeBinding, set: MutableSet<Int>) {
        if (set.isEmpty()) return
        fontTagAdapter?.list?.get(set.first())?.let {
            fontType = it.font_type
            // When the "全部" tag is picked, the header shows a fixed label instead of the tag text.
            if (it.font == "全部") {
                binding.tvFilterType.text = "全部书体"
            } else {
                binding.tvFilterType.text = it.font
            }
            binding.clFilterContent.visibility = View.GONE
            // autoRefresh runs the refresh listener, so page 1 is requested again with the new
            // fontType.
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * This mirrors onFontTypeSelected for the time tags: it sets timeType, updates tvFilterTime,
     * closes the panel and refreshes.
     */
    private fun onTimeTypeSelected(binding: ActivityLiveBuyForSelectTimeBinding, set: MutableSet<Int>) {
        if (set.isEmpty()) return
        timeTagAdapter?.list?.get(set.first())?.let {
            timeType = it.time_type
            if (it.time_block == "全部") {
                binding.tvFilterTime.text = "上课时间"
            } else {
                binding.tvFilterTime.text = it.time_block
            }
            binding.clFilterContent.visibility = View.GONE
            binding.smartRefreshLayout.autoRefresh()
        }
    }

    /**
     * The initial load requests both the first course page and the filter options.
     */
    private fun reloadCourses() {
        loadedPage = 1
        mViewModel.requestCourseList(loadedPage, fontType, timeType, 0, miniType, 1)
        mViewModel.requestFilterTypes()
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * These properties are supplied for Sensors Analytics screen tracking.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("\$title", "")
            put("page_type", "1V1")
            // isFirstInto comes from BaseVmVbActivity.
            put("is_first_time_1", isFirstInto)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mBinding
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@LiveBuyForSelectCourseActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@LiveBuyForSelectCourseActivity.adapter
        }

        // The two tag groups share the clFilterContent panel, and only one group is shown at a
        // time.
        binding.tags.setOnSelectListener { set ->
            onFontTypeSelected(binding, set)
        }
        binding.tags2.setOnSelectListener { set ->
            onTimeTypeSelected(binding, set)
        }

        mViewModel.run {
            reloadCourses()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    /**
     * The refresh and load-more listeners set here are what autoRefresh and user scrolling end up
     * triggering.
     */
    override fun initListener() {
        val binding = mBinding
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(binding,it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        // Each header opens the shared panel with its own tag group visible and the other hidden.
        // Tapping viewOut closes the panel without changing the filter.
        setOnClickNoRepeat(binding.tvFilterType) {
            binding.tags.visibility = View.VISIBLE
            binding.tags2.visibility = View.GONE
            binding.clFilterContent.visibility = View.VISIBLE
        }
        setOnClickNoRepeat(binding.tvFilterTime) {
            binding.tags.visibility = View.GONE
            binding.tags2.visibility = View.VISIBLE
            binding.clFilterContent.visibility = View.VISIBLE
        }
        setOnClickNoRepeat(binding.viewOut) {
            binding.clFilterContent.visibility = View.GONE
        }
        ClickUtils.expandClickArea(binding.ivBack, 40)
        setOnClickNoRepeat(binding.ivBack) {
            finish()
        }
        // Only the first selected course opens CourseSubscribeActivity. If none is selected, only
        // the click event is reported.
        setOnClickNoRepeat(binding.viewBtn) {
            for (item in adapter.data) {
                if (item.isSelected) {
                    CourseSubscribeActivity.start(this, item.course_id, item.series, item.course_name)
                    break
                }
            }
            SensorDataUpEventUitlis.upPageClickEvent("1V1/首页广告约课", "选课确认", "", "1V1")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, LiveBuyForSelectCourseActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
