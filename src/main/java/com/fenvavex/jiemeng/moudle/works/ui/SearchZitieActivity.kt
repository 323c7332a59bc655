/*
 * Runs the copybook and calligrapher search screen: a search box with live suggestions, a search
 * history list and a dynasty list that hosts an author list fragment. Text typed into the box goes
 * to the view model, and the suggestions come back through worksResult. Entering a term, or
 * tapping a suggestion or history entry, opens SearchZitieResultActivity. When mTodo equals
 * AppConstants.getPointsUrl() the screen is in select mode, and each place that opens results or
 * the author fragment uses its "selected" variant instead. History is held in two lists:
 * mAllHistoryList holds every entry and mHistoryList holds the slice on screen, while CacheUtil
 * keeps the stored copy.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySearchZitieBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.hideSoftKeyboard
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.works.adapter.AutoSearchWorksListAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.DynastyListAdapter
import com.fenvavex.jiemeng.moudle.works.adapter.SearchWorksHistoryListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.DynastyBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.SearchZitieViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.UmengEventUtils
import com.fenvavex.mymvvm.utils.CacheUtil
import app.constants.AppConstants
import app.ext.showToastWithCheckToken
import app.network3.ResultState
import app.shared.mvvm.ext.view.setViewClickable
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

class SearchZitieActivity : BaseVmVbActivity<SearchZitieViewModel, ActivitySearchZitieBinding>(),ScreenAutoTracker{

    companion object {
        @JvmStatic
        fun start(context: Context,key: String?) {
            val intent = Intent(context, SearchZitieActivity::class.java)
            intent.putExtra("key",key)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForJiziSelect(context: Context,key: String?) {
            val intent = Intent(context, SearchZitieActivity::class.java)
            intent.putExtra("todo", AppConstants.getPointsUrl())
            intent.putExtra("key",key)
            context.startActivity(intent)
        }
    }

    private var mFrom: String? = null
    private var mTodo: String? = null
    private var mKey: String? = null

    private val mDynastyList: MutableList<DynastyBean> = ArrayList()
    private val mDynastyListAdapter  by lazy {  DynastyListAdapter(R.layout.item_dynasty_list, mDynastyList) }
    /**
     * Index of the dynasty row that currently has its selected flag set, so a click can clear only
     * that row; -1 means no row has been selected yet.
     */
    private var mLastDynastySelectedPostion = -1

    private val mAutoSearchWordList: MutableList<String> = ArrayList()
    private val mAutoSearchWordListAdapter  by lazy {  AutoSearchWorksListAdapter(R.layout.item_auto_search_works_list, mAutoSearchWordList) }

    private val mAllHistoryList: MutableList<String> = ArrayList()
    private val mHistoryList: MutableList<String> = ArrayList()
    private val mHistoryListAdapter by lazy {
        SearchWorksHistoryListAdapter(
            R.layout.item_search_works_history_list_1,
            mHistoryList
        )
    }

    /**
     * 保存
     * @param input
     */
    private fun saveHistory(input: String) {
        // Works on the cached list rather than the in-memory lists, so a term saved here (for
        // example from a suggestion tap) shows up in this screen only after it is recreated.
        var historyList = CacheUtil.searchWorksHistoryList
        if (historyList == null || historyList.isNullOrEmpty()) {
            historyList = ArrayList()
            historyList.add(0, input)
        } else {
            // Removing before re-adding keeps each term once and moves it to the front; for a
            // cached list [a, b, c] and input c, the result is [c, a, b].
            if (historyList.contains(input)) {
                historyList.remove(input)
            }
            historyList.add(0, input)
        }
        CacheUtil.searchWorksHistoryList = historyList
        // 更新搜索状态
        eventViewModel.searchState.value = "1"
    }

    /**
     * 搜索操作
     * @param input
     */
    private fun search(input: String) {
        hideSoftKeyboard(this)

        // Applies the same move-to-front rule to both in-memory lists; for all = [a, b, c] with
        // all three shown, searching b gives all = [b, a, c] and shown = [b, a, c].
        if (mAllHistoryList.isNullOrEmpty()) {
            mAllHistoryList.add(0, input)
            mHistoryList.add(0, input)
        } else {
            if (mAllHistoryList.contains(input)) {
                mAllHistoryList.remove(input)
                // A term can be in the full list but missing from the shown slice when that slice
                // is collapsed; it is then only added at the front.
                if (mHistoryList.contains(input)) {
                    mHistoryList.remove(input)
                }
            }
            mAllHistoryList.add(0, input)
            mHistoryList.add(0, input)
        }

        // Moves input to the front of the cached history, keeping entries that only the cache
        // holds, such as terms saved from suggestions.
        saveHistory(input)

        // The list is non-empty after a search, so the history views are shown again even if they
        // were hidden.
        mViewBind.rvHistory.visibility = View.VISIBLE
        mViewBind.tvSearchHistory.visibility = View.VISIBLE
        mViewBind.ivDeleteHistory.visibility = View.VISIBLE

        mHistoryListAdapter.notifyDataSetChanged()
        // 更新搜索状态
        eventViewModel.searchState.value = "2"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The dynasty list is filled only from dynastyResult in onDynastyObserved.
        mViewModel.loadData()

        mKey?.apply {
            mViewBind.layoutSearch.etSearch.setText(this )
        }
        mViewBind.layoutSearch.etSearch.setHint("查询字帖/书法家")
        // 自动搜索结果
        initRecyclerView(mViewBind.rvWorks, LinearLayoutManager(this), mAutoSearchWordListAdapter, false)
        // 历史记录
        initRecyclerView(mViewBind.rvHistory, GridLayoutManager(this, 3), mHistoryListAdapter, false)
        // Copies the cached history into the full list and shows at most its first 6 entries; for
        // 10 cached entries, 6 are shown. A null or empty cache hides every history view,
        // including the expand arrow.
        val historyList = CacheUtil.searchWorksHistoryList
        if (historyList != null) {
            mAllHistoryList.addAll(historyList)
            if (!mAllHistoryList.isNullOrEmpty()) {
                mViewBind.rvHistory.visibility = View.VISIBLE
                mViewBind.tvSearchHistory.visibility = View.VISIBLE
                mViewBind.ivDeleteHistory.visibility = View.VISIBLE
                mViewBind.ivMoreHistory.visibility = View.VISIBLE

                if (mAllHistoryList.size > 6) {
                    mHistoryList.addAll(historyList.subList(0,6))
                } else {
                    mHistoryList.addAll(historyList)
                }
            } else {
                mViewBind.rvHistory.visibility = View.GONE
                mViewBind.tvSearchHistory.visibility = View.GONE
                mViewBind.ivDeleteHistory.visibility = View.GONE
                mViewBind.ivMoreHistory.visibility = View.GONE
            }
        } else {
            mViewBind.rvHistory.visibility = View.GONE
            mViewBind.tvSearchHistory.visibility = View.GONE
            mViewBind.ivDeleteHistory.visibility = View.GONE
            mViewBind.ivMoreHistory.visibility = View.GONE
        }
        mHistoryListAdapter.notifyDataSetChanged()

        // 历代名家
        initRecyclerView(mViewBind.rvDynastyList, LinearLayoutManager(this), mDynastyListAdapter, false)
    }

    override fun createObserver() {
        // Each result handler below receives a ResultState and splits it into a success branch and
        // an error branch with parseState.
        mViewModel.dynastyResult.observe(this,{ onDynastyObserved(it) })
        //搜索作品
        mViewModel.worksResult.observe(this, { onWorksObserved(it) })
        // A copybook picked in select mode closes the search as well.
        eventViewModel.finishEvent.observeInActivity(this) { finish() }

    }

    private fun onDynastyObserved(resultState: ResultState<List<String>>) {
        // Rebuilds the dynasty rows from the names, selects the first one and adds an author
        // fragment for it to fl_content. An empty list selects nothing and adds no fragment.
        parseState(resultState, { list ->
            mDynastyList.clear()
            for (s in list) {
                mDynastyList.add(DynastyBean(s, false))
            }
            if (mDynastyList.size > 0) {
                mDynastyList[0].setSelected(true)
                mLastDynastySelectedPostion = 0
                // In select mode the fragment is created with newInstanceForSelected, so author
                // picks made there follow the select flow.
                if (AppConstants.getPointsUrl().equals(mTodo)){
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_content, AuthorListWithDynastyFragment.newInstanceForSelected(mDynastyList[0].getDynastyName()))
                        .commit()
                }else{
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_content, AuthorListWithDynastyFragment.newInstance(mDynastyList[0].getDynastyName()))
                        .commit()
                }

            }

            mDynastyListAdapter.notifyDataSetChanged()
        }, { error ->
            showToastWithCheckToken(this, error.errCode, error.errorMsg)
        })
    }

    private fun onWorksObserved(resultState: ResultState<List<String>>) {
        parseState(resultState, { results ->
            if (results.size > 0) {
                mAutoSearchWordList.clear()
                mAutoSearchWordList.addAll(results)
                mAutoSearchWordListAdapter.notifyDataSetChanged()
                mViewBind.rvWorks.visibility = View.VISIBLE
            } else {
                mViewBind.rvWorks.visibility = View.GONE
            }
        }, { error ->
            showToastWithCheckToken(this, error.errCode, error.errorMsg)
        })
    }

    private fun onAutoSearchItemClick(adapter: BaseQuickAdapter<*, *> ,view : View,position: Int){
        // Opens results for the tapped suggestion in the mode given by mTodo, then saves the term
        // to the cached history only; the on-screen history lists stay unchanged.
        if (AppConstants.getPointsUrl().equals(mTodo)){
            SearchZitieResultActivity.startForSelected(
                this, mAutoSearchWordList.get(position)
            )
        }else{
            SearchZitieResultActivity.start(
                this, mAutoSearchWordList.get(position)
            )
        }
        saveHistory(mAutoSearchWordList.get(position))
        SensorDataUpEventUitlis.upZitieSearchEvent("推荐搜索", mAutoSearchWordList.get(position))
        UmengEventUtils.sendUmengClick(this, "zp_sousuo_tuijian", null)
    }
    /**
     * Leaves only one dynasty flagged by clearing the last selected row before flagging the new
     * one. Tapping the same row clears and then sets its flag, so it stays selected. The fragment
     * is not replaced here; the new name is posted through eventViewModel.dynastyNameState
     * instead.
     */
    private fun onDynastyItemClick(adapter: BaseQuickAdapter<*, *> ,view : View,position: Int){
        // 朝代筛选
        if (mLastDynastySelectedPostion != -1) {
            mDynastyList[mLastDynastySelectedPostion].setSelected(false)
        }
        mDynastyList[position].setSelected(true)
        eventViewModel.dynastyNameState.value = mDynastyList.get(position).getDynastyName()
        mLastDynastySelectedPostion = position
        mDynastyListAdapter.notifyDataSetChanged()
    }

    override fun initListener() {
        // 清空输入
        mViewBind.layoutSearch.ivClear.setOnClickListener {
            // Setting empty text runs afterTextChanged with an empty string, which also hides the
            // suggestion list.
            mViewBind.layoutSearch.etSearch.setText("")
            mViewBind.rvWorks.setViewClickable(false)
        }

        // 搜索
        mViewBind.layoutSearch.tvSearch.setOnClickListener {
            // Trims the input and ignores a blank one. Otherwise it records the term in history
            // before opening the result screen.
            val input: String = mViewBind.layoutSearch.etSearch.text?.trim().toString()
            if (TextUtils.isEmpty(input)) {
                return@setOnClickListener
            }
            search(input)
            SensorDataUpEventUitlis.upZitieSearchEvent("搜索框搜索", input)

            if (AppConstants.getPointsUrl().equals(mTodo)){
                SearchZitieResultActivity.startForSelected(
                    this, input
                )
            }else{
                SearchZitieResultActivity.start(this,input)
            }
            UmengEventUtils.sendUmengClick(this, "zp_sousuo_sousuo", null)
        }
        mViewBind.layoutSearch.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event != null) {
                // Reacts only to ACTION_DOWN, so one Enter press runs one search rather than one
                // for the down event and one for the up event.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val input: String = mViewBind.layoutSearch.etSearch.text?.trim().toString()
                    if (TextUtils.isEmpty(input)) {
                        return@setOnKeyListener false
                    }

                    search(input)
                    SensorDataUpEventUitlis.upZitieSearchEvent("搜索框搜索", input)
                    UmengEventUtils.sendUmengClick(this, "zp_sousuo_sousuo", null)
                    if (AppConstants.getPointsUrl().equals(mTodo)){
                        SearchZitieResultActivity.startForSelected(this, input)
                    }else{
                        SearchZitieResultActivity.start(this,input)
                    }
                }
            }
            // The key event is never reported as consumed.
            return@setOnKeyListener false
        }

        // 输入监听
        mViewBind.layoutSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Each non-empty edit filters the current suggestions in the adapter right away
                // and asks the view model for fresh ones. Clearing the box hides the suggestion
                // list.
                val input: String = editable.toString().trim()
                if (!TextUtils.isEmpty(input)) {
                    mAutoSearchWordListAdapter.filter(input)
                    mViewModel.searchWorks(input)
                } else {
                    mViewBind.rvWorks.visibility = View.GONE
                }
            }
        })

        mViewBind.ivDeleteHistory.setOnClickListener {
            // Clears both lists and writes the now-empty full list to the cache, so the history is
            // gone for later visits too.
            mAllHistoryList.clear()
            mHistoryList.clear()
            CacheUtil.searchWorksHistoryList = mAllHistoryList
            mHistoryListAdapter.notifyDataSetChanged()

            mViewBind.rvHistory.visibility = View.GONE
            mViewBind.tvSearchHistory.visibility = View.GONE
            mViewBind.ivDeleteHistory.visibility = View.GONE
            mViewBind.ivMoreHistory.visibility = View.GONE
            // 更新
            eventViewModel.searchState.value = "1"

            UmengEventUtils.sendUmengClick(this, "zp_sousuo_qingchu", null)
        }

        mViewBind.layoutSearch.ivBack.setOnClickListener {
            // The first back tap only closes an open suggestion list, and a second tap leaves the
            // screen.
            if (mViewBind.rvWorks.visibility == View.VISIBLE) {
                mViewBind.rvWorks.visibility = View.GONE
            } else {
                finish()
            }
        }

        mViewBind.tvSearchHistory.setOnClickListener {

            // Toggles between a collapsed view of the first 6 entries and an expanded view of up
            // to 15. With 20 entries and 6 shown, a tap shows 15 and the next tap brings back 6.
            // With 5 entries, every tap shows all 5.
            if (mHistoryList.size > 6) {
                mHistoryList.clear()
                mHistoryList.addAll(mAllHistoryList.subList(0,6))
                mViewBind.ivMoreHistory.rotation = 180f
            } else {
                mHistoryList.clear()

                if (mAllHistoryList.size > 15) {
                    mHistoryList.addAll(mAllHistoryList.subList(0, 15))
                } else {
                    mHistoryList.addAll(mAllHistoryList)
                }
                mViewBind.ivMoreHistory.rotation = 0f
            }
            mHistoryListAdapter.notifyDataSetChanged()
        }

        // Opens results for the tapped history entry without moving it to the front of the
        // history.
        mHistoryListAdapter.setOnItemClickListener{adapter, view, position ->
            if (AppConstants.getPointsUrl().equals(mTodo)){
                SearchZitieResultActivity.startForSelected(
                    this, mHistoryList.get(position)
                )
            }else{
                SearchZitieResultActivity.start(this, mHistoryList.get(position))
            }
            SensorDataUpEventUitlis.upZitieSearchEvent("历史记录搜索", mHistoryList.get(position))
            UmengEventUtils.sendUmengClick(this, "zp_sousuo_lishi", null)
        }
        mAutoSearchWordListAdapter.setOnItemClickListener{adapter,view,position -> onAutoSearchItemClick(adapter,view,position)}

        //历代
        mDynastyListAdapter.setOnItemClickListener{adapter,view,position -> onDynastyItemClick(adapter,view,position)}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the extras before super.onCreate, so mTodo and mKey are already set for anything
        // the base class's onCreate does.
        intent?.apply {
            mTodo = getStringExtra("todo")
            mKey = getStringExtra("key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun getScreenUrl(): String {
        // Reports the class name as the screen identifier to the ScreenAutoTracker page tracking.
        return javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Page properties sent with the tracked screen view: a fixed page type plus the base
        // class's isFirstInto flag.
        val properties = JSONObject()
        properties.put("page_type", "搜索页")
        properties.put("is_first_time_1", isFirstInto);
        return properties;
    }
}
