/*
 * Lets the user pick a copybook. It shows cached search history in a three-column grid, trimmed to
 * six entries with an expand toggle, and a horizontal list of hot items that the view model loads.
 * Tapping a history entry opens search results for it and closes this screen. Tapping a hot item
 * posts it as `selectZitieEvent` on the shared event view model and closes. The screen also closes
 * whenever that event fires from elsewhere, and it reloads history from `CacheUtil` when
 * `refreshHistoryEvent` fires.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityJiziSelectWorkBinding
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziHotZitieListAdapter
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziSelectWorkModel
import com.fenvavex.jiemeng.moudle.works.adapter.SearchWorksHistoryListAdapter
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieActivity
import com.fenvavex.jiemeng.moudle.works.ui.SearchZitieResultActivity
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mymvvm.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.showToast
import lib.ext.view.setVisible

class JiziSelectWorkActivity : BaseVmVbActivity<JiziSelectWorkModel, ActivityJiziSelectWorkBinding>() {
	companion object {
		@JvmStatic
		fun start(context: Context) {
			context.startActivity(Intent(context, JiziSelectWorkActivity::class.java))
		}
	}
	
	/**
	 * allHistoryList holds every cached entry, while historyList is the visible subset; the
	 * adapter keeps the historyList reference, so it must be changed in place, never reassigned.
	 */
	private val allHistoryList: MutableList<String> = arrayListOf()
	private val historyList: MutableList<String> = arrayListOf()
	private val historyListAdapter: SearchWorksHistoryListAdapter by lazy {
		SearchWorksHistoryListAdapter(R.layout.item_search_works_history_list, historyList)
	}
	
	//加载搜索记录
	private fun loadHistory() {
		val list = CacheUtil.getSearchWorksHistoryList()
		
		allHistoryList.clear()
		historyList.clear()
		// A null cache hides the whole history section, and an empty list does the same further
		// down.
		if(list == null) {
			mViewBind.sllHistory.setVisible(false)
		} else {
			allHistoryList.addAll(list)
			
			if(allHistoryList.size > 0) {
				mViewBind.sllHistory.setVisible(true)
				mViewBind.rvHistory.visibility = View.VISIBLE
				mViewBind.llExpand.visibility = View.VISIBLE
				mViewBind.ivClearHistory.visibility = View.VISIBLE
				
				// For example, ten cached entries show the first six, and the other four appear
				// only after expanding.
				if(allHistoryList.size > 6) {
					historyList.addAll(list.subList(0, 6))
				} else {
					historyList.addAll(list)
					
				}
				
			} else {
				mViewBind.sllHistory.setVisible(false)
			}
			
		}
		
		
		historyListAdapter.notifyDataSetChanged()
		
	}
	
	private val hotZitieList: MutableList<ItemBean> = arrayListOf()
	private val hotZitieListAdapter: JiziHotZitieListAdapter by lazy {
		JiziHotZitieListAdapter(R.layout.item_jizi_hot_zitie_list, hotZitieList)
	}
	
	override fun initListener() {
		mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
			override fun onLeftClick(v: View) {
				finish()
			}
		})
		
		mViewBind.llSearch.setOnClickListener {
			SearchZitieActivity.startForJiziSelect(this, "")
		}
		
		mViewBind.ivClearHistory.setOnClickListener {
			//清除历史
			allHistoryList.clear()
			historyList.clear()
			// Saving the empty list makes the next loadHistory hide the whole section; for now
			// only the inner views are hidden.
			CacheUtil.setSearchWorksHistoryList(allHistoryList)
			historyListAdapter.notifyDataSetChanged()
			
			mViewBind.rvHistory.visibility = View.GONE
			mViewBind.llExpand.visibility = View.GONE
			mViewBind.ivClearHistory.visibility = View.GONE
		}
		
		mViewBind.llExpand.setOnClickListener {
			//展开收起切换历史显示
			if(historyList.size > 6) {
				historyList.clear()
				historyList.addAll(allHistoryList.subList(0, 6))
				mViewBind.ivExpand.rotation = 270f
			} else {
				historyList.clear()
				historyList.addAll(allHistoryList)
				mViewBind.ivExpand.rotation = 90f
			}
			historyListAdapter.notifyDataSetChanged()
		}
		
		// The position indexes historyList, the visible subset, not the full history.
		historyListAdapter.setOnItemClickListener { _, _, position ->
			//点击了某个搜索历史
			SearchZitieResultActivity.startForSelected(this, historyList[position])
			finish()
		}
		
		mViewBind.tvMoreZitie.setOnClickListener {
			SearchZitieActivity.startForJiziSelect(this, "")
		}
		
		// Setting the event also triggers this screen's own selectZitieEvent observer, which calls
		// finish as well.
		hotZitieListAdapter.setOnItemClickListener { adapter, view, position ->
			getEventViewModel().selectZitieEvent.value = hotZitieList[position]
			finish()
		}
		
	}
	
	override fun createObserver() {
		mViewModel.resultState.observe(this, Observer { resultState ->
			parseState(resultState, {
				// Appends to the same list the adapter holds, then redraws.
				hotZitieList.addAll(it)
				hotZitieListAdapter.notifyDataSetChanged()
			}, {
				showToast(this, it.errorMsg)
			})
		})
		
		// Another screen signals that history changed, so it is re-read from the cache.
		getEventViewModel().refreshHistoryEvent.observeInActivity(this, Observer {
			loadHistory()
		})
		
		// A pick made in a search screen opened from here closes this screen too.
		getEventViewModel().selectZitieEvent.observeInActivity(this, Observer {
			finish()
		})
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		
		mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
		
		// With three columns, the six-entry cap fills two rows.
		mViewBind.rvHistory.initRecyclerView(GridLayoutManager(this, 3),
			historyListAdapter,
			false)
		
		//加载数据
		loadHistory()
		
		//加载热门字帖数据
		mViewModel.loadData()
		
		mViewBind.rvHot.initRecyclerView(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
			hotZitieListAdapter,
			false)
		
	}
}
