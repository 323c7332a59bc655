package com.media.picker.engine.callback

/** The result of compressing one picked image: its source and the compressed file's path, null when it failed. */
fun interface CompressResultListener {
    fun onResult(source: String?, compressPath: String?)
}
