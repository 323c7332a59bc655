/*
 * Decodes a raw byte array into a Bitmap through Glide and publishes the result through
 * getBitmapResult, which observers watch.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

class CamerCropActivityViewModel : BaseViewModel() {
    var getBitmapResult = MutableLiveData<Bitmap>()

    /**
     * The load is asynchronous. Only onResourceReady is overridden, so a failed decode never
     * updates getBitmapResult.
     */
    fun getBitmap(context: Context, data: ByteArray) {
        Glide.with(context).asBitmap().load(data).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                getBitmapResult.value = resource
            }
        })
    }
}
