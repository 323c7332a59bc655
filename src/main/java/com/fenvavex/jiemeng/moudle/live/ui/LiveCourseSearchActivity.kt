/*
 * Runs a live-course search screen with two panes: an index pane (cl1) with search history,
 * popular terms, popular teachers and recommendations, and a results pane (cl2) with matching
 * courses and teachers. initView wires the lists and asks the view model for the index; typing,
 * tapping a tag or pressing the IME search key all go through performSearch, which records the
 * keyword in cached history and asks the view model to search. The two observers in createObserver
 * switch between the panes: each index result shows cl1 and each search result shows cl2. Taps on
 * list items open detail screens and send analytics events.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.LiveCourse
import com.fenvavex.jiemeng.bean.LiveSearchIndexTopBean
import com.fenvavex.jiemeng.bean.TeacherInfoBean
import com.fenvavex.jiemeng.databinding.ActivityLiveCourseSearchBinding
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.jiemeng.moudle.live.adapter.LiveSearchIndexTopAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.OneToOneCourseAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.SearchTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * Describe:直播课程搜索页面
 */
class LiveCourseSearchActivity : BaseVmVbActivity<LiveViewModel, ActivityLiveCourseSearchBinding>(),ScreenAutoTracker {

    /**
     * The factory adds no extras, so every screen opens on the index pane loaded by initView.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context
        ) {
            val intent = Intent(context, LiveCourseSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because its click lambda needs the view binding, so it is only built in initView;
     * the index observer uses a safe call on it.
     */
    private var topAdapter: LiveSearchIndexTopAdapter? = null

    /**
     * Holds the index pane's recommendation list.
     */
    private val thinkAdapter: OneToOneCourseAdapter = OneToOneCourseAdapter()

    /**
     * Holds the recommendations shown only when a search finds neither courses nor teachers.
     */
    private val hotAdapter: OneToOneCourseAdapter = OneToOneCourseAdapter()

    private val teacherAdapter: SearchTeacherAdapter = SearchTeacherAdapter()

    /**
     * Holds the course hits for the results pane.
     */
    private val courseAdapter: OneToOneCourseAdapter = OneToOneCourseAdapter()

    /**
     * Shared by the search button, the IME search key and tag taps; the results come back later
     * through the searchResult observer, not from this call.
     */
    private fun performSearch(binding: ActivityLiveCourseSearchBinding) {
        val keyWord = binding.searchEdit.text.toString()
        // An empty box stops here, so nothing is stored and no request is made.
        if (TextUtils.isEmpty(keyWord)) {
            showToast("请输入要搜索的信息")
            return
        }
        // History is one string of entries separated by "|". The new keyword goes first, followed
        // by at most the first five older entries, with any copy of the keyword dropped. For
        // example, cache "a|b|c" and keyword "b" give "b|a|c".
        val dataStr = CacheUtil.getSearchData()
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(dataStr)) {
            sb.append("$keyWord|")
            // Only the old first five are kept, so the stored history holds up to six entries
            // including the new one.
            val existsValues = dataStr.split("|").take(5)
            existsValues.forEachIndexed { index, data ->
                if (data != keyWord) {
                    // The separator is left off only at the last old index. If that entry is the
                    // skipped duplicate, the string ends in "|", and the index observer drops the
                    // resulting empty entry.
                    if (index == existsValues.size - 1) {
                        sb.append(data)
                    } else {
                        sb.append("$data|")
                    }
                }
            }
        } else {
            sb.append(keyWord)
        }
        CacheUtil.setSearchData(sb.toString())
        mViewModel.searchCourse(keyWord)
    }

    override fun initListener() {
        val binding = mViewBind
        setOnClickNoRepeat(binding.tvSearch) {
            performSearch(binding)
            SensorDataUpEventUitlis.upPageLiveCourseSearchEvent("搜索框搜索", binding.searchEdit.text.toString())
        }
        setOnClickNoRepeat(binding.ivBack) {
            finish()
        }
        // Clearing the box also reloads the index, so the observer switches back to cl1 and shows
        // the updated history.
        setOnClickNoRepeat(binding.ivClearKey) {
            binding.searchEdit.setText("")
            mViewModel.getSearchIndex()
        }
        // Only the search action is consumed. Returning false for other actions leaves them to the
        // default editor handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(binding)
                SensorDataUpEventUitlis.upPageLiveCourseSearchEvent("搜索框搜索", binding.searchEdit.text.toString())
                //隐藏键盘
                hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    /**
     * The "$" is escaped so the key is the literal "$title".
     */
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$title", "1V1/搜索页")
        properties.put("page_type","1V1")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Sections are added in a fixed order (history, popular terms, popular teachers) and each
        // only when it has entries, so the top list can have zero to three groups.
        mViewModel.searchIndexResult.observe(this) { resultState ->
            parseState(resultState,{
                //首页数据
                val binding = mViewBind
                binding.cl1.visibility = View.VISIBLE
                binding.cl2.visibility = View.GONE
                val list: MutableList<LiveSearchIndexTopBean> = mutableListOf()
                val dataStr = CacheUtil.getSearchData()
                if (!TextUtils.isEmpty(dataStr)) {
                    // Empty pieces, such as one left by a trailing "|", are filtered out before
                    // display.
                    val existsValues = dataStr.split("|")
                    list.add(LiveSearchIndexTopBean(existsValues.mapNotNull { value ->
                        if (TextUtils.isEmpty(value)) null else value
                    } as MutableList<String>,"历史记录"))
                }
                if (!it.hot.isNullOrEmpty()) {
                    list.add(LiveSearchIndexTopBean(it.hot,"大家都在搜"))
                }
                if (!it.hot_teacher.isNullOrEmpty()) {
                    list.add(LiveSearchIndexTopBean(it.hot_teacher,"热门老师"))
                }
                topAdapter?.setList(list)

                //猜你想搜
                if (it.recommend.isNullOrEmpty()) {
                    binding.tvThinkTitle.visibility = View.GONE
                    binding.rvThink.visibility = View.GONE
                } else {
                    binding.tvThinkTitle.visibility = View.VISIBLE
                    binding.rvThink.visibility = View.VISIBLE
                    thinkAdapter.setList(it.recommend!!.toMutableList())
                }
            },{
                //失败了

            })
        }
        // Every search result hides the index pane, even when nothing was found.
        mViewModel.searchResult.observe(this) { resultState ->
            parseState(resultState,{
                //搜索结果
                val binding = mViewBind
                binding.cl1.visibility = View.GONE
                binding.cl2.visibility = View.VISIBLE
                //NotSearch
                if ((it.courses.isNullOrEmpty() && it.teachers.isNullOrEmpty())) {
                    binding.groupNoSearch.visibility = View.VISIBLE
                    binding.rvTeacher.visibility = View.GONE
                    binding.tvNum.visibility = View.GONE
                    binding.rvCourse.visibility = View.GONE
                    // The tip quotes the current box text in a highlight color between the
                    // surrounding sentence parts.
                    SpanUtils.with(binding.tvNoSearchTip)
                        .append("暂无")
                        .append("「${binding.searchEdit.text}」")
                        .setForegroundColor(Color.parseColor("#AA7431"))
                        .append("相关内容\n请保持关注，我们将尽快更新")
                        .create()
                    if (it.recommend != null) {
                        hotAdapter.setList(it.recommend!!.toMutableList())
                    } else {
                        // A null recommend list clears the adapter, so recommendations from an
                        // earlier empty search are not left showing.
                        hotAdapter.setList(null)
                    }
                    // Teacher and course counts are reported as 0 and 0 for an empty result.
                    SensorDataUpEventUitlis.upLiveCourseSearchResultEvent(binding.searchEdit.text.toString(),0,0)
                } else {
                    binding.groupNoSearch.visibility = View.GONE
                    //课程列表
                    if (it.courses.isNullOrEmpty()) {
                        binding.rvCourse.visibility = View.GONE
                        binding.tvNum.visibility = View.GONE
                    } else {
                        binding.rvCourse.visibility = View.VISIBLE
                        binding.tvNum.visibility = View.VISIBLE
                        // The count text uses the raw list size; for example, 3 courses give
                        // "共找到3个相关课程".
                        binding.tvNum.text = "共找到${it.courses!!.size}个相关课程"
                        courseAdapter.setList(it.courses!!.toMutableList())
                    }
                    //老师列表
                    if (it.teachers.isNullOrEmpty()) {
                        binding.rvTeacher.visibility = View.GONE
                    } else {
                        binding.rvTeacher.visibility = View.VISIBLE
                        teacherAdapter.setList(it.teachers!!.toMutableList())
                    }
                    // Teacher count comes before course count, and each falls back to 0 when its
                    // list is null.
                    SensorDataUpEventUitlis.upLiveCourseSearchResultEvent(binding.searchEdit.text.toString(),it.teachers?.size ?: 0,it.courses?.size ?: 0 )
                }

            },{
                //失败了
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent here, and initView sizes vStatusBar to take its
        // place.
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mViewBind
        // The spacer's height is set to the device status bar height so the content starts below
        // the bar.
        binding.vStatusBar.layoutParams.let {
            it.height = getStatusBarHeight(this)
        }
        // Tapping a history or popular tag puts its text in the box and searches, which also moves
        // it to the front of the history.
        topAdapter = LiveSearchIndexTopAdapter {
            binding.searchEdit.setText(Editable.Factory.getInstance().newEditable(it))
            performSearch(binding)
        }
        binding.rvTag.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvTag.adapter = topAdapter
        binding.rvThink.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvThink.adapter = thinkAdapter
        // The three course lists each open the same detail screen with the item's course_id, 0 and
        // term_id. They differ only in the section name they report to analytics, and each reports
        // the first-trial label only when trial_state is 1.
        thinkAdapter.setOnItemClickListener { _, _, position ->
            val item: LiveCourse = thinkAdapter.data[position]
            LiveDetail2Activity.start(this@LiveCourseSearchActivity,item.course_id,0,item.term_id)
            SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent("1V1/搜索页","猜你想搜",position.toString(),item.course_name,item.course_id.toString(),if (item.trial_state == 1) "首次体验价" else "")
        }
        binding.rvHot.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { _, _, position ->
            val item: LiveCourse = hotAdapter.data[position]
            LiveDetail2Activity.start(this@LiveCourseSearchActivity,item.course_id,0,item.term_id)
            SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent("1V1/搜索页","热门课程",position.toString(),item.course_name,item.course_id.toString(),if (item.trial_state == 1) "首次体验价" else "")
        }

        binding.rvCourse.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvCourse.adapter = courseAdapter
        courseAdapter.setOnItemClickListener { _, _, position ->
            val item: LiveCourse = courseAdapter.data[position]
            LiveDetail2Activity.start(this@LiveCourseSearchActivity,item.course_id,0,item.term_id)
            SensorDataUpEventUitlis.upPageLiveCourseSearchResultClickEvent("1V1/搜索页","搜索结果课程列表",position.toString(),item.course_name,item.course_id.toString(),if (item.trial_state == 1) "首次体验价" else "")
        }
        binding.rvTeacher.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvTeacher.adapter = teacherAdapter
        // A teacher tap opens that teacher's page by teacher_id and reports the teacher name.
        teacherAdapter.setOnItemClickListener { _, _, position ->
            val item: TeacherInfoBean = teacherAdapter.data[position]
            TeacherActivity.start(this@LiveCourseSearchActivity, item.teacher_id)
            SensorDataUpEventUitlis.upPageClickEvent("1V1/搜索页", "老师卡片-" + item.teacher_name, "", "1V1")
        }
        // Nested scrolling is turned off on all five lists.
        binding.rvTag.isNestedScrollingEnabled = false
        binding.rvThink.isNestedScrollingEnabled = false
        binding.rvHot.isNestedScrollingEnabled = false
        binding.rvCourse.isNestedScrollingEnabled = false
        binding.rvTeacher.isNestedScrollingEnabled = false
        // The first index request is made only after every adapter is attached, so the first
        // result has lists to fill.
        mViewModel.getSearchIndex()
    }
}
