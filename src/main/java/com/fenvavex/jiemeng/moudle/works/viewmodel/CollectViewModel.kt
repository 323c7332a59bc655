/*
 * Sends favorites-folder and copybook-page collection requests through apiService and posts each
 * outcome as a ResultState into a MutableLiveData that the UI observes. Each public method fires
 * one request through the request helper and targets one LiveData. Several LiveData are shared:
 * createFileResult takes both folder creation and page collecting, and deleteCollectResult takes
 * both delete and move. The getter aliases return those same objects.
 */
package com.fenvavex.jiemeng.moudle.works.viewmodel

import androidx.lifecycle.MutableLiveData

import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import com.fenvavex.jiemeng.network.gson.JsonUtils
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState

import me.hgj.jetpackmvvm.demo.app.network.apiService
import me.hgj.jetpackmvvm.ext.request

class CollectViewModel: BaseViewModel() {
    var collectListResult = MutableLiveData<ResultState<CollectListDataBean>>()
    var allCollectFileResult = MutableLiveData<ResultState<CollectListDataBean>>()
    var upFileTitleResult = MutableLiveData<ResultState<String>>()
    var createFileResult = MutableLiveData<ResultState<String>>()
    var upFileOrderResult = MutableLiveData<ResultState<String>>()
    var cancelCollectZitieResult = MutableLiveData<ResultState<String>>()
    var deleteCollectResult = MutableLiveData<ResultState<String>>()
    var dictionaryCollectListResult = MutableLiveData<ResultState<CollectListDataBean>>()
    /**
     * Returns the createFileResult object itself, so observers here also receive results from
     * createCollectFile.
     */
    val collectResult get() = createFileResult
    val cancelCollectResult get() = cancelCollectZitieResult
    /** The folders to collect a copybook page into (the activity's collect popup). */
    val collectStatusResult get() = allCollectFileResult

    fun getCollectListWithAll(parentId: String,loaded:Int){
        // Sends "0" with the parent folder and the loaded count as a string, whereas
        // getAllCollectFile sends "1" with two empty strings.
        request({    apiService.queryFavorites("0",parentId,loaded.toString())},collectListResult)
    }

    fun getAllCollectFile(){
        request({    apiService.queryFavorites("1","","")},allCollectFileResult)
    }

    fun getMyCollectList(loaded:Int) {
        // Results land in dictionaryCollectListResult, not collectListResult.
        request({    apiService.listFavorites(loaded)},dictionaryCollectListResult)
    }

    fun upCollectFileName(title:String,id:String){
        request({   apiService.updateFavTitle(title,id)},upFileTitleResult)
    }

    fun createCollectFile(title: String){
        request({   apiService.addFavoriteTitle(title)},createFileResult)
    }
    fun upCollectFileOrder(order: String,id: String){
        request({  apiService.updateFavOrder(order,id)},upFileOrderResult)
    }


    fun cancleCollectZitie(zitieId: String,page:Int){
        val map = HashMap<String,String>()
        map["zitie_id"] = zitieId
        map["page"] = page.toString()
        // Both values go in as strings: zitieId "12" and page 3 give one object with zitie_id "12"
        // and page "3".
        val str = JsonUtils.GsonString(map)
        // the entry is sent wrapped in a JSON array
        request({ apiService.unfavoriteZitiePages("[$str]")},cancelCollectZitieResult)
    }

    fun delectCollect(ids:String){
        request({apiService.deleteFavorites(ids)},deleteCollectResult)
    }

    fun moveCollect(ids:String,parentId: String){
        // Moves report through deleteCollectResult, so its observers cannot tell a move from a
        // delete.
        request({apiService.moveFavorites(ids,parentId)},deleteCollectResult)
    }


    fun collectZitie(zitieId:String,pageNo:Int,parentId: String){
        // The page number is sent as a string, and the result shares createFileResult.
        request({apiService.addFavoriteZitie(zitieId,pageNo.toString(),parentId)},createFileResult)

    }
}
