/*
 * Starts the collected-character requests: each public method hands one suspend call to request
 * together with the LiveData that receives its ResultState, and screens observe those LiveData.
 * Several calls share one LiveData, so an observer of operateResult, layoutSaved, fontModified,
 * wordSaved, ocrLiveData or jiziListResult cannot tell which call answered. The private LiveData
 * are handed out only through getter functions. Calls need no order, and results arrive as the
 * requests finish.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.fenvavex.jiemeng.bean.JiziPopupBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziDataBean
import com.fenvavex.jiemeng.moudle.jizi.bean.TemplateDateBean
import com.fenvavex.jiemeng.moudle.jizi.bean.UpJizStyleParamsBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.createJizi as addJizi
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.deleteJizi as removeJizi
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.getJiziDetails as jiziDetails
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.getJiziList as listJizi

/** The collected-character screens' requests, each answering on its own LiveData; ids go out joined by commas. */
class JiziViewModel : BaseViewModel() {
    /**
     * Filled by both getJiziList and getRecycleJiziList, so both lists land on the same observer.
     */
    var jiziListResult = MutableLiveData<ResultState<JiziDataBean>>()
    var fileListResult = MutableLiveData<ResultState<JiziDataBean>>()
    /**
     * Shared answer of sortJizi, deleteJizi, deleteCompletely and moveJizi.
     */
    var operateResult = MutableLiveData<ResultState<String>>()
    var createFolderResult = MutableLiveData<ResultState<JiziBean>>()
    var renameResult = MutableLiveData<ResultState<String>>()
    var jiziViewModel = MutableLiveData<ResultState<JiziBean>>()
    var autoData = MutableLiveData<ResultState<JiziAutoDataBean>>()
    var saveData = MutableLiveData<ResultState<JiziAutoDataBean>>()
    var filterJiziData = MutableLiveData<ResultState<String>>()
    var ocrLiveData = MutableLiveData<ResultState<String>>()
    var ocrImageLiveData = MutableLiveData<ResultState<List<String>>>()
    var templateData = MutableLiveData<ResultState<TemplateDateBean>>()
    /**
     * These private LiveData are read through the getter functions below and written only by the
     * request calls in this class.
     */
    private val details = MutableLiveData<ResultState<JiziBean>>()
    private val keyTexts = MutableLiveData<ResultState<String>>()
    private val popupTip = MutableLiveData<ResultState<JiziPopupBean>>()
    private val layoutSaved = MutableLiveData<ResultState<String>>()
    private val wordSaved = MutableLiveData<ResultState<String>>()
    private val fontModified = MutableLiveData<ResultState<JiziAutoDataBean>>()
    private val recentAdded = MutableLiveData<ResultState<String>>()

    /**
     * The package-level getJiziList is called through the alias listJizi because an unqualified
     * getJiziList(loaded, parent) here would resolve to this member itself.
     */
    fun getJiziList(loaded: Int, parent: String) = request({ listJizi(loaded, parent) }, jiziListResult)
    fun getRecycleJiziList(loaded: Int, parent: String) = request({ getJiziListWithHuishouzhan(loaded, parent) }, jiziListResult)
    fun getFileList(loaded: Int) = request({ getAllFileList(loaded) }, fileListResult)
    fun sortJizi(jid: String, index: Int) = request({ upOrderRequest(jid, index) }, operateResult)
    /**
     * Ids go out as one comma-joined string: ["3", "7"] becomes "3,7".
     */
    fun deleteJizi(ids: List<String>) = request({ trashJiziRequest(ids.joinToString(",")) }, operateResult)
    /**
     * Calls the package-level deleteJizi through its alias removeJizi, keeping the call off this
     * class's own deleteJizi.
     */
    fun deleteCompletely(ids: List<String>) = request({ removeJizi(ids.joinToString(",")) }, operateResult)
    fun moveJizi(ids: List<String>, parent: String) = request({ moveJiziRequest(ids.joinToString(","), parent) }, operateResult)
    fun createFolder(title: String) = request({ createFile(title) }, createFolderResult)
    fun renameJizi(jid: String, title: String) = request({ upJiziFileTitleRequest(jid, title) }, renameResult)

    fun createJizi(text: String, font: String, author: String, parent: String) =
        request({ addJizi(text, font, author, parent) }, jiziViewModel)
    fun updateJizi(jid: String, text: String) = request({ upJiziTextRequest(jid, text) }, autoData)
    /**
     * Same jiziAuto call as autoJiziWithFilter, but the answer goes to saveData instead of
     * fontModified, so observers of one do not see the other's results.
     */
    fun filterWords(jid: String, font: String, reset: Boolean, author: String, zid: String) =
        request({ jiziAuto(jid, font, reset, author, zid) }, saveData)
    /**
     * Same getJiziText request as getKeyTexts; only the LiveData differs.
     */
    fun getJiziWord(jid: String) = request({ getJiziText(jid) }, filterJiziData)
    /**
     * Both character conversions answer on ocrLiveData, so its observer gets whichever finished.
     */
    fun traditionalCharacters(text: String) = request({ getTraditionalStr(text) }, ocrLiveData)
    fun simplifiedCharacters(text: String) = request({ getSimplifiedStr(text) }, ocrLiveData)
    fun ocrImage(file: File) = request({
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        upLiteracyCameraImgRequest(part, HashMap())
    }, ocrImageLiveData)

    /**
     * Overloaded with getJiziDetails(jid): without an argument it only hands out the details
     * LiveData, with one it starts the requests.
     */
    fun getJiziDetails() = details
    fun keyTextsResult() = keyTexts
    fun showPopupTip() = popupTip
    fun saveLayoutAndDirection() = layoutSaved
    fun saveZiDingWord() = wordSaved
    fun modifyFontResult() = fontModified
    fun addRecentUsedResult() = recentAdded

    /**
     * Starts two independent requests; details and popup tip may finish in either order, each
     * filling its own LiveData.
     */
    fun getJiziDetails(jid: String) {
        request({ jiziDetails(jid) }, details)
        request({ jiziPopup(jid) }, popupTip)
    }
    fun getKeyTexts(jid: String) = request({ getJiziText(jid) }, keyTexts)
    /**
     * Packs both attributes into a JSON array of UpJizStyleParamsBean via Gson and sends them in
     * one update.
     */
    fun saveLayoutAndDirection(jid: String, layout: String, direction: String) = request({
        updateJiziAttrsRequest(jid, Gson().toJson(listOf(UpJizStyleParamsBean("layout", layout), UpJizStyleParamsBean("direction", direction))))
    }, layoutSaved)
    /**
     * Both updateJiziStyle overloads and saveLayoutAndDirection answer on layoutSaved: the list
     * form goes out as JSON through updateJiziAttrsRequest, the attr/value form through
     * updateJiziStyleRequest.
     */
    fun updateJiziStyle(jid: String, params: List<UpJizStyleParamsBean>) = request({ updateJiziAttrsRequest(jid, Gson().toJson(params)) }, layoutSaved)
    fun updateJiziStyle(jid: String, attr: String, value: String) = request({ updateJiziStyleRequest(jid, attr, value) }, layoutSaved)
    fun modifyWord(jid: String, gid: String, row: Int, col: Int) = request({ getApiService().updateJiziGid(jid, gid, row, col) }, wordSaved)
    fun setReferenceWord(jid: String, gid: String) = request({ jiziAutoGid(jid, gid) }, fontModified)
    /**
     * Runs jiziAuto with empty font and author, reset false and no zid argument, answering on
     * fontModified.
     */
    fun autoJizi(jid: String) = request({ jiziAuto(jid, "", false, "") }, fontModified)
    fun autoJiziWithFilter(jid: String, font: String, reset: Boolean, author: String, zid: String) =
        request({ jiziAuto(jid, font, reset, author, zid) }, fontModified)
    /**
     * Shares wordSaved with modifyWord; isRemove travels as a String, unchanged.
     */
    fun clearFont(jid: String, isRemove: String) = request({ jiziUnset(jid, isRemove) }, wordSaved)
    fun getTemplateList() = request({ getJiziTemplate() }, templateData)
    /**
     * Reloads only the details, without the popup tip request that getJiziDetails(jid) also
     * starts.
     */
    fun refreshJiziDetails(jid: String) = request({ jiziDetails(jid) }, details)
}
