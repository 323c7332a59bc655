/*
 * Adapts Luban's compression listener to the picker's CompressResultListener: success reports the
 * source with the compressed file's absolute path, failure reports the source with null, and the
 * start event is ignored.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import java.io.File

import com.media.picker.engine.callback.CompressResultListener

import top.zibin.luban.OnNewCompressListener

/**
 * 图片压缩回调
 * @param callback 压缩完成后的回调
 */
class ImageCompressCallback(
    private val callback: CompressResultListener?
) : OnNewCompressListener {
    
    override fun onStart() {
        // 压缩开始，暂不处理
    }
    
    override fun onSuccess(source: String?, compressFile: File) {
        // 压缩成功，回调压缩后的文件路径
        callback?.onResult(source, compressFile.absolutePath)
    }
    
    override fun onError(source: String?, e: Throwable?) {
        // 压缩失败，回调失败
        callback?.onResult(source, null)
    }
}
