/*
 * Shows a paged list of teachers that can be filtered by font type and by class time. initView
 * reads the title argument, builds the list adapter, wires the two tag filters and calls
 * reloadList, which asks LiveViewModel for page 1 and for the filter options. createObserver fills
 * the list from teacherListResult and builds both tag adapters from filterResult. The
 * pull-to-refresh and load-more listeners in initListener then request further pages. mLoadedPage
 * is shared by those listeners, reloadList and the error callback, and the filter fields are sent
 * with every request.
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
import com.fenvavex.jiemeng.bean.TimeType
import com.fenvavex.jiemeng.databinding.FragmentOneToOneListBinding
import com.fenvavex.jiemeng.getEventViewModel
import app.live.adapter.FilterFontTagAdapter
import app.live.adapter.FilterTimeTagAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneListAdapter
import com.fenvavex.jiemeng.moudle.live.ui.TeacherActivity
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * 1V1列表
 */
@SensorsDataFragmentTitle(title = "1V1/教学列表")
class OneToOneListFragment : BaseVmVbFragment<LiveViewModel, FragmentOneToOneListBinding>(),
    ScreenAutoTracker {

    /**
     * The class name serves as the screen URL reported to the analytics tracker.
     */
    override fun getScreenUrl(): String {
        return javaClass.name
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String): OneToOneListFragment {
            // The title is stored under "title", which initView reads back into upTitle before the
            // adapter is built.
            val args = Bundle()
            args.putString("title", title)
            val fragment = OneToOneListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * These filter values go into every loadTeacherList call; miniType and seriesType are never
     * reassigned in this class, so they stay 0.
     */
    private var fontType = 0
    private var timeType = 0
    private var miniType = 0
    private var seriesType = 0
    private var fontTagAdapter: FilterFontTagAdapter? = null
    private var timeTagAdapter: FilterTimeTagAdapter? = null
    /**
     * 1-based number of the last requested page, reset to 1 by refresh and by reloadList.
     */
    private var mLoadedPage = 1
    private var upTitle = ""

    override fun initListener() {
        val inflate = mViewBind
        // Clearing the no-more-data flag lets load-more work again after an earlier response
        // reached the end of the list.
        inflate.refreshLayout.setOnRefreshListener {
            mLoadedPage = 1
            mViewModel.loadTeacherList(mLoadedPage, fontType, timeType, miniType, seriesType)
            inflate.refreshLayout.setNoMoreData(false)
        }
        inflate.refreshLayout.setOnLoadMoreListener {
            // The page is increased before the request and lowered again if the request fails.
            mLoadedPage++
            mViewModel.loadTeacherList(mLoadedPage, fontType, timeType, miniType, seriesType)
        }
        // Both filter buttons open the same overlay, clFilterContent, but each shows only its own
        // tag group.
        setOnClickNoRepeat(inflate.tvFilterType) {
            inflate.tags.visibility = View.VISIBLE
            inflate.tags2.visibility = View.GONE
            inflate.clFilterContent.visibility = View.VISIBLE
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选书体", "","1V1")
        }
        setOnClickNoRepeat(inflate.tvFilterTime) {
            inflate.tags.visibility = View.GONE
            inflate.tags2.visibility = View.VISIBLE
            inflate.clFilterContent.visibility = View.VISIBLE
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "下拉筛选上课时间", "","1V1")
        }
        // Tapping outside the panel closes it and leaves the current filter unchanged.
        setOnClickNoRepeat(inflate.viewOut) {
            inflate.clFilterContent.visibility = View.GONE
        }
    }

    /**
     * Assigned in initView; the list observer depends on it being set before the first result
     * arrives.
     */
    private lateinit var adapter: OneToOneListAdapter
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        val viewModel = mViewModel
        // These observers use the fragment's view lifecycle as owner.
        viewModel.teacherListResult.observe(viewLifecycleOwner) {
            // parse the result state: success callback, error callback
            parseState(it, { data ->
                mViewBind.refreshLayout.finishRefresh()
                // The page number in the response, not mLoadedPage, decides whether the list is
                // replaced or extended.
                if (data.page == 1) {
                    adapter.setList(data.list?.toList())
                } else {
                    data.list?.let { it1 -> adapter.addData(it1) }
                }
                // A short page ends paging; for example, with size 10 and 7 items returned, no
                // more data is shown. A null list counts as 0 items.
                if ((data.list?.size ?: 0) < data.size) {
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBind.refreshLayout.finishLoadMore()
                }
            }, {
                // If a load-more from page 2 to page 3 fails, mLoadedPage returns to 2, so the
                // next load-more asks for page 3 again. Page 1 is never lowered. Both finish calls
                // pass false, so whichever action was running is marked as failed.
                if (mLoadedPage > 1) {
                    mLoadedPage--
                }
                mViewBind.refreshLayout.finishRefresh(false)
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
        // Both tag adapters are rebuilt each time filter data arrives, and reloadList requests
        // that data again. A failed request keeps the previous tags, since the error callback is
        // empty.
        viewModel.filterResult.observe(viewLifecycleOwner) {
            parseState(it, {
                val fontTypes = arrayListOf<FontType>()
                val timeTypes = arrayListOf<TimeType>()
                fontTypes.addAll(it.font_types)
                timeTypes.addAll(it.time_types)
                var inflate = mViewBind
                fontTagAdapter = FilterFontTagAdapter(mActivity, fontTypes)
                inflate.tags.adapter = fontTagAdapter
                // preselect the first tag
                fontTagAdapter?.setSelectedList(0)
                timeTagAdapter = FilterTimeTagAdapter(mActivity, timeTypes)
                inflate.tags2.adapter = timeTagAdapter
                timeTagAdapter?.setSelectedList(0)
            }, {

            })
        }
        // A list-refresh event from the shared event view model reloads page 1 and the filter
        // options.
        getEventViewModel().refreshListEvent.observeInFragment(this) {
            reloadList()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A missing title becomes an empty string; upTitle is the page name in every click event
        // sent here.
        arguments?.let { it ->
            upTitle = it.getString("title", "")
        }
        val inflate = mViewBind
        adapter = OneToOneListAdapter(upTitle)
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        inflate.recyclerView.layoutManager = layoutManager
        inflate.recyclerView.adapter = adapter
        // The tapped row's teacher_id opens the teacher page.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            TeacherActivity.start(mActivity, item.teacher_id)
            SensorDataUpEventUitlis.upPageClickEvent(upTitle, "老师卡片-" + item.teacher_name, "")
        }
        // An empty selection is ignored, and only the first selected index is used. autoRefresh
        // then starts the refresh listener, which loads page 1 with the new fontType.
        inflate.tags.setOnSelectListener {
            if (it.isEmpty()) {
                return@setOnSelectListener
            }
            fontTagAdapter?.list?.let { list ->
                val fontType = list[it.first()]
                this.fontType = fontType.font_type
                SensorDataUpEventUitlis.upPageClickEvent(upTitle, "筛选书体-" + fontType.font, "","1V1")
                // Choosing the "全部" entry shows a fixed label instead of the tag text.
                if (fontType.font == "全部") {
                    inflate.tvFilterType.text = "全部书体"
                } else {
                    inflate.tvFilterType.text = fontType.font
                }
                inflate.clFilterContent.visibility = View.GONE
                inflate.refreshLayout.autoRefresh()
            }
        }
        // Same flow for time tags; the local named fontType holds a time entry, whose time_type
        // becomes timeType.
        inflate.tags2.setOnSelectListener {
            if (it.isEmpty()) {
                return@setOnSelectListener
            }
            timeTagAdapter?.list?.let { list ->
                val fontType = list[it.first()]
                this.timeType = fontType.time_type
                SensorDataUpEventUitlis.upPageClickEvent(upTitle, "筛选上课时间-" + fontType.time_block, "","1V1")
                if (fontType.time_block == "全部") {
                    inflate.tvFilterTime.text = "上课时间"
                } else {
                    inflate.tvFilterTime.text = fontType.time_block
                }
                inflate.clFilterContent.visibility = View.GONE
                inflate.refreshLayout.autoRefresh()
            }

        }
        val teacherViewModel = mViewModel
        // Initial load of page 1 and of the filter options.
        reloadList()
    }

    /**
     * Resets paging to page 1, then requests the teacher list and the filter data separately.
     */
    private fun reloadList() {
        mLoadedPage = 1
        val teacherViewModel = mViewModel
        teacherViewModel.loadTeacherList(mLoadedPage, fontType, timeType, miniType, seriesType)
        teacherViewModel.loadFilterData()
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "1V1")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }
}
