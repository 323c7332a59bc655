/*
 * Shows a paged list of one-to-one teachers with four dropdown filters: font, class time, series
 * and course type. initView builds the list adapter and the tag listeners, then refresh requests
 * page 1 and the filter options. Results come back through LiveData to handleTeacherListResult and
 * handleFilterResult. Picking a tag changes one of the four type fields and starts the
 * pull-refresh, which reloads from page 1. Those four fields and mLoadedPage are read by every
 * loadTeacherList call. Clicks and the screen view are reported as analytics events.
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
import com.fenvavex.jiemeng.bean.LiveFilterBean
import com.fenvavex.jiemeng.bean.LiveTeacherListBean
import com.fenvavex.jiemeng.bean.MiniType
import com.fenvavex.jiemeng.bean.SeriesType
import com.fenvavex.jiemeng.bean.TimeType
import com.fenvavex.jiemeng.databinding.FragmentOneToOneListBinding
import com.fenvavex.jiemeng.eventViewModel
import app.live.adapter.FilterFontTagAdapter
import app.live.adapter.FilterMiniTagAdapter
import app.live.adapter.FilterSeriesTagAdapter
import app.live.adapter.FilterTimeTagAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneListAdapter
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.clickViews
import app.network3.ResultState
import kotlin.jvm.JvmStatic
import me.hgj.jetpackmvvm.ext.parseState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "1V1/首页教学列表")
class HomeOneToOneListFragment : BaseVmVbFragment<LiveViewModel, FragmentOneToOneListBinding>(),
    ScreenAutoTracker {
    /**
     * Assigned in initView, so onItemClick and handleTeacherListResult depend on initView having
     * run first.
     */
    private lateinit var adapter: OneToOneListAdapter   // 列表adapter
    /**
     * The four type fields start at 0 and are sent with every loadTeacherList call. The select
     * handlers overwrite them, and handleFilterResult reads them to pick which tag to highlight.
     */
    private var fontType = 0
    private var timeType = 0
    private var seriesType = 0
    private var miniType = 0
    /**
     * The tag adapters stay null until the filter result arrives; until then the select handlers
     * return without doing anything.
     */
    private var fontTagAdapter: FilterFontTagAdapter? = null
    private var timeTagAdapter: FilterTimeTagAdapter? = null
    private var seriesTagAdapter: FilterSeriesTagAdapter? = null
    private var miniTagAdapter: FilterMiniTagAdapter? = null
    /**
     * The page last requested. It is reset to 1 on refresh, raised by load-more, and lowered again
     * when a request fails while it is above 1.
     */
    private var mLoadedPage = 1
    /**
     * Taken from the "title" argument; it is used as the page name in analytics events and passed
     * to the list adapter.
     */
    private var upTitle = ""

    companion object {
        @JvmStatic
        fun newInstance(title: String): HomeOneToOneListFragment {
            // Stores the title under the "title" key, which initView reads back.
            val args = Bundle()
            args.putString("title", title)
            val fragment = HomeOneToOneListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Each filter header shows the shared panel clFilterContent with exactly one of the four tag
     * groups visible.
     */
    override fun initListener() {
        //刷新
        binding.refreshLayout.setOnRefreshListener { onRefreshListener(binding, it) }
        //加载
        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreListener(it) }
        // Only the font and time headers send a click event; the series and course-type headers do
        // not.
        clickViews(binding.tvFilterType) {
            binding.clFilterContent.visibility = View.VISIBLE
            binding.tags.visibility = View.VISIBLE
            binding.tags2.visibility = View.GONE
            binding.tags3.visibility = View.GONE
            binding.tags4.visibility = View.GONE

            SensorDataUpEventUitlis.upPageClickEvent(upTitle,"下拉筛选书体","","1V1")
        }
        clickViews(binding.tvFilterTime) {
            binding.clFilterContent.visibility = View.VISIBLE
            binding.tags.visibility = View.GONE
            binding.tags2.visibility = View.VISIBLE
            binding.tags3.visibility = View.GONE
            binding.tags4.visibility = View.GONE

            SensorDataUpEventUitlis.upPageClickEvent(upTitle,"下拉筛选上课时间","","1V1")
        }
        clickViews(binding.tvFilterSeries) {
            binding.clFilterContent.visibility = View.VISIBLE
            binding.tags.visibility = View.GONE
            binding.tags2.visibility = View.GONE
            binding.tags3.visibility = View.VISIBLE
            binding.tags4.visibility = View.GONE
        }
        clickViews(binding.tvFilterCourseType) {
            binding.clFilterContent.visibility = View.VISIBLE
            binding.tags.visibility = View.GONE
            binding.tags2.visibility = View.GONE
            binding.tags3.visibility = View.GONE
            binding.tags4.visibility = View.VISIBLE
        }
        // Tapping outside hides the panel and leaves every filter value unchanged.
        clickViews(binding.viewOut) {
            binding.clFilterContent.visibility = View.GONE
        }
    }

    private fun onRefreshListener(
        binding: FragmentOneToOneListBinding,
        it: RefreshLayout
    ) {
        // Setting setNoMoreData(false) turns load-more back on after an earlier page marked the
        // end of the list.
        mLoadedPage = 1
        mViewModel.loadTeacherList(mLoadedPage, fontType, timeType, seriesType, miniType)
        binding.refreshLayout.setNoMoreData(false)
    }

    private fun onLoadMoreListener(it: RefreshLayout) {
        // The page is raised before the request; if the request fails, handleTeacherListResult
        // lowers it again.
        mLoadedPage++
        mViewModel.loadTeacherList(mLoadedPage, fontType, timeType, seriesType, miniType)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            teacherListLiveData.observe(mActivity) { handleTeacherListResult(it) }
            filterLiveData.observe(mActivity) { handleFilterResult(it) }
        }
        // A refresh event from the shared eventViewModel reloads both the list and the filters.
        eventViewModel.refreshEvent.observeInFragment(this) { onRefreshEvent(it) }

    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * page_type is always "1V1"; is_first_time_1 is taken from isFirstInto.
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_type", "1V1")
        jsonObject.put("is_first_time_1", isFirstInto)
        return jsonObject
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The title must be read before the adapter is built, because the adapter takes it as
            // an argument.
            upTitle = getString("title") ?: ""
        }
        adapter = OneToOneListAdapter(upTitle)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(mActivity).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        // These listeners are set before any tag adapter exists, so selections do nothing until
        // handleFilterResult fills the adapters.
        binding.tags.setOnSelectListener { binding.onFontSelected(it) }
        binding.tags2.setOnSelectListener { binding.onTimeSelected(it) }
        binding.tags3.setOnSelectListener { binding.onSeriesSelected(it) }
        binding.tags4.setOnSelectListener { binding.onMiniSelected(it) }

        // The first load asks for page 1 with all four types still at 0.
        refresh()
    }

    /**
     * Only the first index in the selected set is used, and an empty set is ignored, so the last
     * fontType is kept. Example: the set {2} makes fontType equal to types[2].font_type. The "全部"
     * entry sets the header to "全部书体" instead of its own name.
     */
    private fun FragmentOneToOneListBinding.onFontSelected(it: Set<Int>) {
        if (it.isEmpty()) return
        fontTagAdapter?.apply {
            list?.let { types ->
                types[it.first()].apply {
                    fontType = font_type
                    SensorDataUpEventUitlis.upPageClickEvent(upTitle,"筛选书体-${font}" ,"","1V1")
                    if (font == "全部")
                        tvFilterType.text = "全部书体"
                    else
                        tvFilterType.text = font
                    clFilterContent.visibility = View.GONE
                }
                // autoRefresh on the SmartRefreshLayout runs the refresh listener, which resets
                // the page to 1 and reloads using the new type.
                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Works like onFontSelected but for the time filter; the "全部" entry puts back the default
     * header "上课时间".
     */
    private fun FragmentOneToOneListBinding.onTimeSelected(it: Set<Int>) {
        if (it.isEmpty()) return
        timeTagAdapter?.apply {
            list?.let { types ->
                types[it.first()].apply {
                    timeType = time_type
                    SensorDataUpEventUitlis.upPageClickEvent(upTitle,"筛选上课时间-${time_block}","","1V1")
                    if (time_block == "全部")
                        tvFilterTime.text = "上课时间"
                    else
                        tvFilterTime.text = time_block
                    clFilterContent.visibility = View.GONE
                }
                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Same pattern for the series filter, but no analytics event is sent.
     */
    private fun FragmentOneToOneListBinding.onSeriesSelected(it: Set<Int>) {
        if (it.isEmpty()) return
        seriesTagAdapter?.apply {
            list?.let { types ->
                types[it.first()].apply {
                    seriesType = series_type
                    if (series_desc == "全部")
                        tvFilterSeries.text = "课时数量"
                    else
                        tvFilterSeries.text = series_desc
                    clFilterContent.visibility = View.GONE
                }
                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Same pattern for the course-type filter, again with no analytics event.
     */
    private fun FragmentOneToOneListBinding.onMiniSelected(it: Set<Int>) {
        if (it.isEmpty()) return
        miniTagAdapter?.apply {
            list?.let { types ->
                types[it.first()].apply {
                    miniType = mini_type
                    if (mini_desc == "全部")
                        tvFilterCourseType.text = "课程类型"
                    else
                        tvFilterCourseType.text = mini_desc
                    clFilterContent.visibility = View.GONE
                }
                refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Unlike pull-to-refresh, this also reloads the filter options.
     */
    private fun refresh() {
        mLoadedPage = 1
        binding.refreshLayout.setNoMoreData(false)
        mViewModel.apply {
            loadTeacherList(mLoadedPage, fontType, timeType, seriesType, miniType)
            loadFilter()
        }
    }

    /**
     * 点击进入老师详情页
     */
    private fun onItemClick(position: Int) {
        // Every row in the list adapter is a LiveTeacherList.
        val item = adapter.data[position]
        // Opens the teacher page by teacher_id, and the analytics page name is built from the
        // teacher's name.
        TeacherActivity.start(mActivity,item.teacher_id)
        SensorDataUpEventUitlis.upPageClickEvent("私教页-${item.teacher_name}","老师卡片","","私教页")
    }

    /**
     * 页面刷新event通知
     */
    private fun onRefreshEvent(it: Int?) {
        // The payload is ignored, and every event triggers a full reload.
        refresh()
    }

    /**
     * 获取老师列表回调处理
     */
    private fun handleTeacherListResult(it: ResultState<LiveTeacherListBean>) {
        // parseState calls the first lambda with the data on success and the second on error.
        parseState(
            it,
            {
                //关闭刷新
                if (binding.refreshLayout.isRefreshing()) {
                    // The refresh is only finished when one is running, because load-more results
                    // arrive here too.
                    binding.refreshLayout.finishRefresh()
                }
                // Routed by the page number carried in the result, not by mLoadedPage. Page 1 goes
                // to setList as a fresh mutable list, and later pages go to addData. A null list is skipped
                // only on later pages.
                if (it.page == 1) {
                    adapter.setList(it.list?.toMutableList())
                } else {
                    it.list?.let { items -> adapter.addData(items) }
                }
                // A short page marks the end of the list. Example: with size 10 and 7 items,
                // load-more stops; a null list counts as 0 items.
                if ((it.list?.size ?: 0) < it.size)
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    binding.refreshLayout.finishLoadMore()
            },
            {
                // Both indicators are finished because either a refresh or a load-more may have
                // sent the request. Example: if page 3 fails, mLoadedPage goes back to 2, so the
                // next load-more asks for 3 again.
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                if (mLoadedPage > 1) mLoadedPage--
            })
    }

    /**
     * 赛选条件回调处理
     */
    private fun handleFilterResult(it: ResultState<LiveFilterBean>) {
        // The error lambda is empty, so a failed filter request keeps whatever tag adapters were
        // there before.
        parseState(
            it,
            {
                // The lists from the result are copied into new ArrayLists before being passed to
                // the adapters.
                val firstList = ArrayList<FontType>()
                val secondList = ArrayList<TimeType>()
                val thirdList = ArrayList<SeriesType>()
                val fourthList = ArrayList<MiniType>()

                firstList.addAll(it.font_types)
                secondList.addAll(it.time_types)
                thirdList.addAll(it.series_types)
                fourthList.addAll(it.mini_types)

                fontTagAdapter = FilterFontTagAdapter(mActivity, firstList)
                binding.tags.adapter = fontTagAdapter
                // Highlights the tag that matches the current fontType. When none matches,
                // indexOfFirst returns -1, which is raised to 0, so the first tag is highlighted;
                // fontType keeps its value until the user picks a tag.
                fontTagAdapter?.setSelectedList(firstList.indexOfFirst { t -> t.font_type == fontType }.coerceAtLeast(0))

                timeTagAdapter = FilterTimeTagAdapter(mActivity, secondList)
                binding.tags2.adapter = timeTagAdapter
                // Same highlight rule for the time filter.
                timeTagAdapter?.setSelectedList(secondList.indexOfFirst { t -> t.time_type == timeType }.coerceAtLeast(0))

                seriesTagAdapter = FilterSeriesTagAdapter(mActivity, thirdList)
                binding.tags3.adapter = seriesTagAdapter
                // Same highlight rule for the series filter.
                seriesTagAdapter?.setSelectedList(thirdList.indexOfFirst { t -> t.series_type == seriesType }.coerceAtLeast(0))

                miniTagAdapter = FilterMiniTagAdapter(mActivity, fourthList)
                binding.tags4.adapter = miniTagAdapter
                // Same highlight rule for the course-type filter.
                miniTagAdapter?.setSelectedList(fourthList.indexOfFirst { t -> t.mini_type == miniType }.coerceAtLeast(0))
            },
            { })

    }

}
