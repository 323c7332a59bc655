/*
 * Shows a paged list of couplet texts, loaded either by keyword search or by a kind and tag pair,
 * and sends a tapped text back for import. Launch extras fix the mode in from, kind and tag, and
 * loadData picks the view model call from them and pageNo. The getTagSubListResult observer merges
 * each page into shiWenList, advances pageNo and ends the refresh or load-more state.
 * Pull-to-refresh resets pageNo to 1 so the next result replaces the list instead of appending to
 * it.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityJiziImportTextListWithDuilianBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.jizi.adapter.JiziImportTextListWithDuilianAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState

class JiziImportTextListWithDuilianActivity :BaseVmVbActivity<JiziImportTextViewModel,ActivityJiziImportTextListWithDuilianBinding>(){
    private var from:String? = null
    private var tag:String? = null
    private var kind:String? = null
    /**
     * Next page to request; it rises only after a successful result, so a failed page is asked for
     * again on the next load.
     */
    private var pageNo = 1
    private var shiWenList = mutableListOf<ImportTextBean>()
    /**
     * The adapter shares shiWenList, so changes to the list show once notifyDataSetChanged is
     * called.
     */
    private  val adapter: JiziImportTextListWithDuilianAdapter by lazy { JiziImportTextListWithDuilianAdapter(R.layout.item_import_text_with_duilian_list,shiWenList) }
    companion object {
        @JvmStatic
        fun startFromList(context:Context,kind:String,tag:String){
            val intent = Intent(context,JiziImportTextListWithDuilianActivity::class.java)
            intent.putExtra("from","list")
            intent.putExtra("kind",kind)
            intent.putExtra("tag",tag)
            context.startActivity(intent)
        }
        @JvmStatic
        fun startFromSearch(context: Context,key:String){
            val intent = Intent(context,JiziImportTextListWithDuilianActivity::class.java)
            // The search key travels under the "kind" extra, so loadData and the title treat it as
            // a kind with no tag.
            intent.putExtra("from","search")
            intent.putExtra("kind",key)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onBackClick(v: View) {
                finish()
            }
        })

        mViewBind.refreshLayout.setOnRefreshListener {
            pageNo = 1
            mViewBind.refreshLayout.setNoMoreData(false)
            loadData()
        }
        mViewBind.refreshLayout.setOnLoadMoreListener {
            loadData()
        }
        // Hands the chosen text to other screens through eventViewModel.importText, then returns
        // to CreateJiziActivity.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            // Full-width commas separate the couplet lines; put each line on its own row
            if(shiWenList[i].content.contains("，")){
                eventViewModel.importText.setValue(shiWenList[i].content.replace("，","\n"))
            }else{
                eventViewModel.importText.setValue(shiWenList[i].content)
            }

            CreateJiziActivity.reStart(this)
        }
    }

    override fun createObserver() {
        viewModel.getTagSubListResult.observe(this){ resultState ->
            parseState(resultState, {
                // Only a refresh clears the list; the first load from initView appends to the
                // still empty list.
                if(mViewBind.refreshLayout.isRefreshing()){
                    mViewBind.refreshLayout.finishRefresh()
                    shiWenList.clear()
                }
                shiWenList.addAll(it.list)
                adapter.notifyDataSetChanged()
                // Paging ends once the loaded items reach the server total: with a total of 25, 20
                // loaded items keep load-more on, and a next page of 5 gives 25 and stops it.
                if(shiWenList.size >= it.total){
                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    mViewBind.refreshLayout.finishLoadMore()
                }
                pageNo++
            },{
                showToast(it.errorMsg)
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
            })
        }
    }

    override fun onCreate(savedInstanceState:Bundle?){
        // Extras are read before super.onCreate, so they are already set if the base class runs
        // initView during that call.
        intent?.let {
            from = it.getStringExtra("from")
            kind = it.getStringExtra("kind")
            tag = it.getStringExtra("tag")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        // The title is the kind alone, or "kind·tag" when a tag is also present; for example, kind
        // A and tag B give "A·B".
        kind?.let {
            mViewBind.titleBar.setTitleText(it)
            tag?.let {
                mViewBind.titleBar.setTitleText("$kind·$tag")
            }
        }
        mViewBind.rvList.initRecyclerView(
            LinearLayoutManager(this),
            adapter,
            false
        )
        loadData()
    }

    private fun loadData(){
        // Nothing is requested when from is null or has another value, and list mode needs both
        // kind and tag.
        from?.let{
            if(it == "search" ){
                kind?.let {
                    viewModel.searchDuilian(it,pageNo)
                }

            }else if(it == "list"){
               kind?.let {  a ->
                   tag?.let {  b ->
                       viewModel.getDuiLianSubList(a,b,pageNo)
                   }
               }
            }
        }
    }
}
