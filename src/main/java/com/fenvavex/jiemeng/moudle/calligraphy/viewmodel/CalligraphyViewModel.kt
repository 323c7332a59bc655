/*
 * Backs a calligraphy screen by fetching frame types, frames for a type, paper lists, scene types
 * and scenes for a type from apiService, plus loading a single image as a bitmap. Each list method
 * passes its call to the shared request helper, which reports ResultState into the LiveData paired
 * with that call. Observers read those fields to get loading, success or error states. Image loads
 * go through Glide instead and post into getImageBitmapResult, tagged with the caller's index.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameTypeBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphySceneListDataBean
import com.fenvavex.jiemeng.moudle.calligraphy.bean.LoadImageBitmapResultBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.screenHeight
import com.fenvavex.mvvmlibrary.ext.util.screenWidth
import app.network3.ResultState
import me.hgj.jetpackmvvm.demo.app.network.apiService
import me.hgj.jetpackmvvm.ext.request

/**
 * Calls are independent: nothing here orders them, and repeating one overwrites the previous state
 * in its LiveData.
 */
class CalligraphyViewModel : BaseViewModel() {

    //请求框架分类列表
    var getCalliGraphyFrameTypeListResult = MutableLiveData<ResultState<List<CalligraphyFrameTypeBean>>>()

    //请求框架分类对应的框架列表
    var getCalliGraphyFrameListResult = MutableLiveData<ResultState<List<CalligraphyFrameBean>>>()

    //下载的图片的bitmap结果
    var getImageBitmapResult = MutableLiveData<LoadImageBitmapResultBean>()

    //请求纸张列表
    var getCalliGraphyPagerListResult = MutableLiveData<ResultState<List<CalligraphyPagerDataBean>>>()

    //请求场景分类列表
    var getCalliGraphySceneTypeListResult = MutableLiveData<ResultState<List<CalligraphyFrameTypeBean>>>()

    //请求场景分类列表对应的场景列表
    var getCalliGraphySceneListResult = MutableLiveData<ResultState<List<CalligraphySceneListDataBean>>>()


    fun getCalliGraphyFrameList(id:String) {
        // The id picks whose frames are fetched; a later call with another id replaces the earlier
        // result.
        request({ apiService.listCalligraphyFrames(id) }, getCalliGraphyFrameListResult)
    }

    fun getCalliGraphyFrameTypeList() {
        request({ apiService.listCalligraphyFrameTypes("") }, getCalliGraphyFrameTypeListResult)
    }

    fun getCalliGraphyPagerList() {
        request({ apiService.listCalligraphyPapers("") }, getCalliGraphyPagerListResult)
    }

    fun getCalliGraphySceneList(id:String) {
        // Same pattern as the frame list: the id selects one scene type's scenes.
        request({ apiService.listCalligraphyScenes(id) }, getCalliGraphySceneListResult)
    }

    fun getCalliGraphySceneTypeList() {
        request({ apiService.listCalligraphySceneTypes("") }, getCalliGraphySceneTypeListResult)
    }



    /**
     * Every load reports to the single getImageBitmapResult, so index is what lets an observer
     * tell which request a bitmap belongs to. A failed load posts nothing, so an observer waiting
     * on an index gets no result.
     */
    fun loadImage(context: Context, url: String, index: String) {
        // Asking for the screen's pixel width and height makes Glide decode to that target size
        // rather than the image's full source size.
        Glide.with(context)
            .asBitmap()
            .override(context.screenWidth(), context.screenHeight())
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val result = LoadImageBitmapResultBean(index, resource)
                    // Assigning value needs the main thread; Glide calls onResourceReady there. A
                    // newer load replaces this result, so late observers see only the latest
                    // index.
                    getImageBitmapResult.value = result;
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }
}
