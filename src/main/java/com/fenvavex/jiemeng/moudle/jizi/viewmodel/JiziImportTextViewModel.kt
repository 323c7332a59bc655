/*
 * Wraps remote lookups of import texts in a view model: each method passes an apiService call and
 * a MutableLiveData holder to request, which fills that holder with a ResultState for the UI to
 * observe. Poetry and couplet lookups share one holder for tags and one for paged sublists, so the
 * latest call decides what observers see.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextTagBean
import com.fenvavex.jiemeng.moudle.jizi.bean.ShulunDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService
import me.hgj.jetpackmvvm.ext.request

class JiziImportTextViewModel : BaseViewModel() {


    /**
     * Filled only by getShulunList, which passes loaded through unchanged.
     */
    var getShulunListReusult = MutableLiveData<ResultState<ShulunDataBean>>()

    fun getShulunList(loaded: Int) {
        request(
            { apiService.listShulunHistory(loaded) },
            getShulunListReusult
        )
    }

    //诗词歌赋

    //标签列表
    var getTagListResult = MutableLiveData<ResultState<List<ImportTextTagBean>>>()
    fun getShiwenTagList() {
        request({ apiService.listGushiwenSubsets("") }, getTagListResult)
    }

    //子项目列表
    var getTagSubListResult = MutableLiveData<ResultState<ImportTextDataBean>>()
    /**
     * Builds the query map from by, key and page; pageNo is sent as its decimal string, so page 3
     * becomes "3".
     */
    fun getShiWenSubList(by: String, key: String, pageNo: Int) {
        request({ apiService.queryGushiwen(HashMap<String, String>().apply {
            put("by", by)
            put("key", key)
            put("page", pageNo.toString())
        }) }, getTagSubListResult)
    }

    var getShiwenDetailsResult = MutableLiveData<ResultState<ImportTextBean>>()
    fun getShiwenDetails(id: String) {
        request({ apiService.getGushiwenDetails(id) }, getShiwenDetailsResult)
    }

    /**
     * Reuses queryGushiwen without a by entry and posts into the same holder as getShiWenSubList,
     * replacing a browsed page.
     */
    fun searchShiWen(key: String,pageNo: Int){
        request({ apiService.queryGushiwen(HashMap<String, String>().apply {
            put("key", key)
            put("page", pageNo.toString())
        }) }, getTagSubListResult)
    }

    //取得对联标签和详情
    fun getDuilianTagLit() {
        // Overwrites any poetry tags that getShiwenTagList put into getTagListResult.
        request({ apiService.listDuilianTagSubsets("") }, getTagListResult)
    }
    fun getDuiLianSubList(kind: String, tag: String, pageNo: Int){
        request({ apiService.queryDuilian(HashMap<String, String>().apply {
            put("kind", kind)
            put("tag", tag)
            put("page", pageNo.toString())
        }) }, getTagSubListResult)
    }

    /**
     * Sends only key and page.
     */
    fun searchDuilian(key: String,pageNo: Int){
        request({ apiService.queryDuilian(HashMap<String, String>().apply {
            put("key", key)
            put("page", pageNo.toString())
        }) }, getTagSubListResult)
    }

}
