/*
 * Backs the works, gallery, author, video, mall and tutor screens by turning each public call into
 * a network request whose ResultState is posted to a matching LiveData that the UI observes. Every
 * method hands a suspend lambda and its target LiveData to `request`. Mall and tutor calls use
 * `getApiService4`, and the gallery and author calls use `getApiService`. Most LiveData have a
 * single writer, but `worksListWithAuthorResult` is shared by two methods.
 */
package com.fenvavex.jiemeng.moudle.works.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvavex.jiemeng.bean.CourseFamousGuideBean
import com.fenvavex.jiemeng.bean.WxShopProductListBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.AuthorBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.works.bean.GalleryBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkListDataBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean
import com.fenvavex.jiemeng.moudle.works.bean.WorkWithAuthorDataBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import me.hgj.jetpackmvvm.ext.request

class WorksViewModel : BaseViewModel() {
    var worksListResult = MutableLiveData<ResultState<WorkListDataBean>>()
    var worksListWithTypeResult = MutableLiveData<ResultState<GalleryBean>>()
    /**
     * Written by both getWorksListWithAuthors and getWorksListWithZuopin, so an observer cannot
     * tell which call produced a value, and whichever response posts last replaces the other.
     */
    var worksListWithAuthorResult = MutableLiveData<ResultState<WorkWithAuthorDataBean>>()
    var authorDetailsResult = MutableLiveData<ResultState<AuthorBean>>()
    var getTypeListResult = MutableLiveData<ResultState<List<WorkTypeBean>>>()
    var getWorksListByTypeResult = MutableLiveData<ResultState<List<GalleryBean>>>()
    /**
     * The member-center video list has its own LiveData, so it does not overwrite the regular list
     * in getWorksVideoListByTypeResult even though both carry List<BlockInfo>.
     */
    var getWorksVideoListByTypeForVipResult = MutableLiveData<ResultState<List<BlockInfo>>>() //视频列表
    var getWorksVideoListByTypeResult = MutableLiveData<ResultState<List<BlockInfo>>>() //视频列表
    var getWorksVideoListWithTypeResult = MutableLiveData<ResultState<BlockInfo>>() //视频列表
    var courseFamousGuideResult = MutableLiveData<ResultState<CourseFamousGuideBean>>()

    /**
     * The payload type is nullable, so observers of the mall result must handle a successful state
     * that carries null.
     */
    var mallIndexResult = MutableLiveData<ResultState<WxShopProductListBean?>>()

    /**
     * 商城
     */
    fun getMallIndex(isShowLoading: Boolean = false) {
        // The page argument is fixed at 1, so only the first page of shop products is ever
        // requested.
        request({ getApiService4().listWxShopProducts(1) }, mallIndexResult, isShowLoading)
    }

    /**
     * 导师列表
     */
    fun getCourseFamousGuide(cateId: Int, page: Int, pageSize: Int, isShowLoading: Boolean = false) {
        request({ getApiService4().getCourseFamousGuide(cateId, page, pageSize) }, courseFamousGuideResult, isShowLoading)
    }

    /**
     * 作品分类列表
     */
    fun getTypeList(type: String) {
        // No isShowLoading is passed, so request falls back to its own default for the loading
        // indicator; the same holds for the other calls without that parameter.
        request({ getApiService().listGalleryCategories(type) }, getTypeListResult)
    }

    fun getWorksList(colnum: Int, loaded: Int, isShowLoading: Boolean) {
        // colnum and loaded are forwarded unchanged; `loaded` serves as the paging offset, as in
        // the calls below.
        request({ getApiService().listGalleryWorks(colnum, loaded) }, worksListResult, isShowLoading)
    }

    /**
     * 作品列表
     * 视频列表
     */
    fun getWorksVideoListByType(category_id: String, isShowLoading: Boolean) {
        request({ getApiService().listGalleryCategoryVideoBlocks(category_id) }, getWorksVideoListByTypeResult, isShowLoading)
    }

    /**
     * 会员视频
     * @param category_id 列表id
     * @param isShowLoading 是否显示加载框
     */
    fun galleryCategoriesDetailVideoMemberCenter(category_id: String, isShowLoading: Boolean) {
        request({ getApiService().listGalleryCategoryVideoMemberCenter(category_id) }, getWorksVideoListByTypeForVipResult, isShowLoading)
    }

    /**
     * 作品列表
     */
    fun getWorksListByType(category_id: String, isShowLoading: Boolean) {
        request({ getApiService().listGalleryCategoryZitie(category_id) }, getWorksListByTypeResult, isShowLoading)
    }

    /**
     * 作品列表
     * @param loaded 已加载数量
     */
    fun getWorksListWithType(gid: String, loaded: Int) {
        // For paging, pass the number of items already shown, for example 20 after the first 20 to
        // fetch the next batch; passing 0 starts from the beginning.
        request({ getApiService().listGalleryCategoryZitieItems(gid, loaded) }, worksListWithTypeResult)
    }

    /**
     * 作品列表
     * @param name 作者名
     * @param loaded 已加载数量
     */
    fun getWorksListWithAuthors(name: String, loaded: Int) {
        request({ getApiService().listAuthorWorks(name, loaded) }, worksListWithAuthorResult)
    }

    fun getWorksListWithZuopin(zid: String, loaded: Int) {
        // Posts into the same LiveData as getWorksListWithAuthors, so both lists must parse as
        // WorkWithAuthorDataBean.
        request({ getApiService().listZuopinZitie(zid, loaded) }, worksListWithAuthorResult)
    }

    /**
     * 作者详情
     * @param name 作者名
     */
    fun getAuthorDtails(name: String) {
        request({ getApiService().getAuthorDetails(name) }, authorDetailsResult)
    }

    /**
     * 视频列表
     * @param loaded 已加载数量
     */
    fun getWorksVideoListWithType(gid: String, loaded: Int) {
        // Posts a single BlockInfo, unlike the List<BlockInfo> video results above, so observers
        // of this LiveData read one block per response.
        request({ getApiService().listGalleryCategoryVideos(gid, loaded) }, getWorksVideoListWithTypeResult)
    }


}
