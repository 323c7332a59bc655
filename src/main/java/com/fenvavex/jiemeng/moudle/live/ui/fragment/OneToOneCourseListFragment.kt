/*
 * Shows a paged list of one-to-one courses that can be filtered by font type and class time.
 * initView wires the list and the two tag groups, then calls refresh(), which requests page 1 of
 * courses and the filter options. createObserver passes LiveViewModel results to
 * handleCourseResult, which fills the list, and to handleFilterResult, which builds the tag
 * adapters. Every request reads the shared fields mLoadedPage, fontType, timeType, miniType and
 * seriesType. Picking a tag updates its field and calls autoRefresh, which runs the refresh
 * listener set in initListener and reloads page 1 with the new value.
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
import com.fenvavex.jiemeng.bean.TimeType
import com.fenvavex.jiemeng.databinding.FragmentOneToOneCourseListBinding
import com.fenvavex.jiemeng.getEventViewModel
import app.live.adapter.FilterFontTagAdapter
import app.live.adapter.FilterTimeTagAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.ui.LiveDetailActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.network3.ResultState
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * 1对1 课会资源列表
 */
@SensorsDataFragmentTitle(title = "1V1/课程列表")
class OneToOneCourseListFragment : BaseVmVbFragment<LiveViewModel, FragmentOneToOneCourseListBinding>(), ScreenAutoTracker  {


    //筛选字体类型
    private var fontType = 0

    //筛选上课时间
    private var timeType = 0

    /**
     * miniType and seriesType are only read in this class and never reassigned, so every request
     * passes 0 for both.
     */
    private var miniType = 0

    private var seriesType = 0

    private var fontTagAdapter: FilterFontTagAdapter? = null

    private var timeTagAdapter: FilterTimeTagAdapter? = null

    /**
     * Page last requested. Refresh sets it to 1, load-more raises it, and a failed load lowers it.
     * handleCourseResult checks it to decide whether to replace the list or append to it.
     */
    private var mLoadedPage = 1

    private val adapter = OneToOneCourseAdapter()

    /**
     * 上面的title
     */
    private var upTitle = ""


    /**
     * newInstance stores the title under the "title" key, and initView reads it back into upTitle.
     */
    companion object {
        @JvmStatic
        fun newInstance(title: String): OneToOneCourseListFragment {
            val fragment = OneToOneCourseListFragment()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenUrl(): String {
        return OneToOneCourseListFragment::class.java.name
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "1V1")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            upTitle = it.getString("title") ?: ""
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = adapter

        // position indexes adapter.data directly. The click event reports the trial and recommend
        // flags, then opens the course detail with its id, series and name.
        adapter.setOnItemClickListener { _, _, position ->
            val course = adapter.data[position]
            SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent(
                upTitle,
                "首页列表",
                position.toString(),
                course.course_name,
                course.course_id.toString(),
                if (course.trial_state == 1)"首次体验价" else "",
                if (course.mType == 1)"推荐" else "")
            LiveDetailActivity.start(
                mActivity,
                course.course_id,
                course.series,
                course.course_name
            )
        }

        //筛选
        binding.tags.setOnSelectListener { selectedList: MutableSet<Int> ->
            if (selectedList.isEmpty()) {
                // An empty selection leaves the current filter and label unchanged.
                return@setOnSelectListener
            }
            // The selection is ignored while fontTagAdapter is null, which is the case until
            // handleFilterResult has succeeded. The first selected index picks the FontType from
            // the adapter's list.
            fontTagAdapter?.list?.let { list: MutableList<FontType> ->
                val selectIndex = selectedList.first()
                val fontType = list[selectIndex]
                // Qualified with the class name because the local val fontType shadows the field.
                this@OneToOneCourseListFragment.fontType = fontType.font_type
                SensorDataUpEventUitlis.upPageClickEvent(
                    upTitle,
                    "筛选书体-${fontType.font}",
                    "",
                    "1V1"
                )
                if (fontType.font == "全部") {
                    binding.tvFilterType.text = "全部书体"
                } else {
                    binding.tvFilterType.text = fontType.font
                }

                binding.clFilterContent.visibility = View.GONE
                // autoRefresh runs the refresh listener from initListener, which resets to page 1
                // and reloads only the course list with the new fontType. The filter options are
                // not reloaded.
                binding.refreshLayout.autoRefresh()
            }
        }

        //上课时间
        binding.tags2.setOnSelectListener { selectedList: MutableSet<Int> ->
            if (selectedList.isEmpty()) {
                return@setOnSelectListener
            }

            timeTagAdapter?.list?.let { list: MutableList<TimeType> ->
                val selectIndex = selectedList.first()
                val type = list[selectIndex]
                this@OneToOneCourseListFragment.timeType = type.time_type
                SensorDataUpEventUitlis.upPageClickEvent(
                    upTitle,
                    "筛选上课时间-${type.time_block}",
                    "",
                    "1V1"
                )
                if (type.time_block == "全部") {
                    binding.tvFilterTime.text = "上课时间"
                } else {
                    binding.tvFilterTime.text = type.time_block
                }

                binding.clFilterContent.visibility = View.GONE
                binding.refreshLayout.autoRefresh()
            }
        }
        // Runs after the listeners are set, so the first load uses the default filter values of 0.
        refresh()
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            mLoadedPage = 1
            viewModel.loadCourseList(mLoadedPage, fontType, timeType, miniType, seriesType)
            // Clears an earlier no-more-data state so paging works again after a refresh.
            binding.refreshLayout.setNoMoreData(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request, and the failure branch of handleCourseResult
            // lowers it again.
            mLoadedPage++
            viewModel.loadCourseList(mLoadedPage, fontType, timeType, miniType, seriesType)
        }

        // Only one tag group is visible in the shared filter panel at a time.
        setOnClickNoRepeat(binding.tvFilterType) {
            binding.tags.visibility = View.VISIBLE
            binding.tags2.visibility = View.GONE
            binding.clFilterContent.visibility = View.VISIBLE
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选书体", "", "1V1")
        }
        setOnClickNoRepeat(binding.tvFilterTime) {
            binding.tags.visibility = View.GONE
            binding.tags2.visibility = View.VISIBLE
            binding.clFilterContent.visibility = View.VISIBLE
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选上课时间", "", "1V1")
        }

        // Tapping outside closes the panel without changing any filter.
        setOnClickNoRepeat(binding.viewOut) {
            binding.clFilterContent.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        viewModel.apply {
            // The observers are bound to the fragment view's lifecycle.
            courseListResult.observe(viewLifecycleOwner) {
                handleCourseResult(it)
            }

            filterResult.observe(viewLifecycleOwner) {
                handleFilterResult(it)
            }
        }

        // The event reloads page 1 and the filter options, using the current filter field values.
        getEventViewModel().courseListRefreshEvent.observeInFragment(this, {
            onReloadEvent(it)
        })
    }

    /**
     * 处理课会资源列表返回
     */
    private fun handleCourseResult(result: ResultState<LiveCourseBean?>) {
        parseState(result, {
            // Only refresh loads need finishRefresh, while load-more loads are finished further
            // down.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
            it?.let { data ->
                if (mLoadedPage == 1) {
                    //推荐
                    val list = ArrayList<LiveCourse>()
                    // Only the first page includes recommended items, which come before the
                    // regular courses. Each is marked mType 1 when isTj() is true, and the click
                    // listener reports mType 1 as "推荐".
                    data.recommend?.forEach {
                        it.mType = if (CacheUtil.instance.isTj()) 1 else 0
                        list.add(it)
                    }
                    data.courses?.let {
                        list.addAll(it)
                    }
                    adapter.setList(list)
                } else {
                    data.courses?.let {
                        // Later pages append only their courses, and any recommend entries on them
                        // are dropped.
                        adapter.addData(it)
                    }
                }

                //没有更多数据
                if ((data.courses?.size ?: 0) < 20) {
                    // The page size is taken as 20, counting only courses. For example, a page
                    // with 7 courses ends paging, while 20 keeps load-more open. A null payload
                    // also ends paging.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            } ?: binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }, {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh()
            }
            binding.refreshLayout.finishLoadMore()
            // On failure, a load-more of page 3 sets mLoadedPage back to 2, so the next load-more
            // asks for page 3 again. Page 1 stays at 1.
            if (mLoadedPage > 1) {
                mLoadedPage--
            }
        })
    }

    /**
     * 处理筛选项列表返回
     */
    private fun handleFilterResult(result: ResultState<LiveFilterBean>) {
        // Each success makes new adapters from copies of both lists and selects index 0 in each
        // group. Failure is ignored, so the previous adapters, or null ones, stay in place.
        parseState(result, {
            val fontTypeList: MutableList<FontType> = ArrayList()
            val timeTypeList: MutableList<TimeType> = ArrayList()
            fontTypeList.addAll(it.font_types)
            timeTypeList.addAll(it.time_types)

            fontTagAdapter = FilterFontTagAdapter(mActivity, fontTypeList).also {
                binding.tags.adapter = it
                it.setSelectedList(0)
            }

            timeTagAdapter =
                FilterTimeTagAdapter(mActivity, timeTypeList).also {
                    binding.tags2.adapter = it
                    it.setSelectedList(0)
                }

        }, {
        })
    }

    /**
     * The Boolean value is not used, so every event triggers a full reload.
     */
    private fun onReloadEvent(it: Boolean?) {
        refresh()
    }

    /**
     * Loads page 1 with the current filters and requests the filter options again. The reloaded
     * filter options reset the tag selection to index 0.
     */
    private fun refresh() {
        mLoadedPage = 1
        viewModel.loadCourseList(mLoadedPage, fontType, timeType, miniType, seriesType)
        viewModel.loadFilterList()
    }
}
