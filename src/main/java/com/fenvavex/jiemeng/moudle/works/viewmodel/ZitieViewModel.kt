/*
 * Each network call writes its ResultState into a dedicated LiveData for the copybook screens to
 * observe. The two image loaders go through Glide and post bare bitmaps instead. loadImage feeds
 * the page display through imageBitmap. loadBitmap tags its bitmap with the caller's save type, so
 * the observer knows which treatment to apply.
 */
package com.fenvavex.jiemeng.moudle.works.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.network3.ResultState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvavex.jiemeng.bean.CourseRefererBean
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean
import com.fenvavex.jiemeng.moudle.works.bean.ShiwenBean
import com.fenvavex.jiemeng.moudle.works.bean.ZiTieDetailBean
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import me.hgj.jetpackmvvm.ext.request

/**
 * A copybook (zitie/details) with its pages' transcriptions, simplified/traditional conversion and
 * explaining course; per page (ZitieDetailsFragment) the page image and its glyphs; page images
 * loaded for saving, with the save type (0 original, 1 gray, 2 inverted).
 */
class ZitieViewModel : BaseViewModel() {
    /**
     * Pairs the save type with its bitmap, so one LiveData carries both and the observer sees
     * which type each bitmap was loaded for.
     */
    class TypedBitmap(val type: Int, val bitmap: Bitmap)

    val zitieDetailResult = MutableLiveData<ResultState<ZiTieDetailBean>>()
    val shiwenResult = MutableLiveData<ResultState<ShiwenBean>>()
    val simplifiedResult = MutableLiveData<ResultState<String>>()
    val traditionalResult = MutableLiveData<ResultState<String>>()
    val refererResult = MutableLiveData<ResultState<CourseRefererBean>>()
    val bitmapResult = MutableLiveData<TypedBitmap>()
    val imageBitmap = MutableLiveData<Bitmap?>()
    val wordListResult = MutableLiveData<ResultState<List<WordBean>>>()
    val wordFrame = MutableLiveData<String>()

    fun getZitieDetail(zitieId: String) = request({ getApiService().getZitieDetails(zitieId) }, zitieDetailResult)

    fun getShiwen(zitieId: String, page: Int) = request({ getApiService().getZitiePageText(zitieId, page) }, shiwenResult)

    /**
     * The two conversions answer in separate LiveData, so the observer knows which direction a
     * returned string came from.
     */
    fun convertShiwenToSimplified(text: String) =
        request({ getApiService().convertTraditionalToSimplified(text) }, simplifiedResult)

    fun convertShiwenToTraditional(text: String) =
        request({ getApiService().convertSimplifiedToTraditional(text) }, traditionalResult)

    fun getRefererCourse(zitieId: String) = request({ getApiService().getCourseReferer(zitieId) }, refererResult)

    fun requestWordList(zitieId: String, page: Int) =
        request({ getApiService().listZitiePageGlyphs(zitieId, page) }, wordListResult)

    fun loadImage(context: Context, url: String?) = load(context, url) { imageBitmap.value = it }

    fun loadBitmap(context: Context, url: String, type: Int) = load(context, url) { bitmapResult.value = TypedBitmap(type, it) }

    /**
     * Glide delivers onResourceReady on the main thread, so setting value directly is allowed. No
     * failure callback is overridden, so a failed load or a null url posts nothing.
     */
    private fun load(context: Context, url: String?, onLoaded: (Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)

            // There is nothing to release here: the bitmap has already been handed to the
            // LiveData, and no view holds this target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
