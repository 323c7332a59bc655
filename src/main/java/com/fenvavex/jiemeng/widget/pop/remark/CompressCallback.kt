/*
 * Forwards Luban compression results to an optional PictureSelector key-value listener, keyed by
 * the source string; with a null listener, results are dropped.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * 压缩回调实现
 * @property callback 压缩结果回调
 */
class CompressCallback(private val callback: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File) {
        callback?.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        // On error the source is still reported, but paired with a null path instead of a file
        // path.
        callback?.onCallback(source, null)
    }

}
