/*
 * Reads an audio duration in milliseconds with MediaMetadataRetriever, from either an http(s) URL
 * or a local file path. The finally block releases the retriever on every path, and an exception
 * or a missing duration yields 0.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File

/**
 * 获取source对应音频文件的时长信息(毫秒)，失败时返回0
 * @param source 本地文件路径或网络链接
 * @param context 上下文环境
 */
suspend fun getAudioDuration(source: String, context: Context): Long {
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            val headers: MutableMap<String, String> = HashMap()
            headers["User-Agent"] =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.3"
            mediaMetadataRetriever.setDataSource(source, headers)
        } else {
            mediaMetadataRetriever.setDataSource(
                context,
                Uri.fromFile(File(source))
            )
        }
        val duration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // A non-numeric duration makes toLong throw, and the catch then turns that into 0.
        return duration?.toLong() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {mediaMetadataRetriever.release()
    }
    // Reached only after an exception was caught. The finally block has already released the
    // retriever.
    return 0L
}
