package com.fenvavex.jiemeng.utils.cache

import android.content.Context
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** The one video cache of the app, kept in the cache folder; the autoplaying video rows play through it. */
object ProxyVideoCacheManager {
    @Volatile
    private var proxy: VideoCacheProxy? = null

    fun getProxy(context: Context): VideoCacheProxy = proxy ?: synchronized(this) {
        proxy ?: VideoCacheProxy(File(context.applicationContext.cacheDir, "video-cache")).also { proxy = it }
    }
}

/** Plays a video from its cached copy once one is downloaded; the first play streams the url while a copy is fetched. */
class VideoCacheProxy(private val dir: File) {
    private val pending = ConcurrentHashMap.newKeySet<String>()
    private val executor = Executors.newSingleThreadExecutor()

    /** The address to play [url] from: the cached file when it is complete, else [url] itself (starting its download). */
    fun getProxyUrl(url: String?): String? {
        if (url == null || !url.startsWith("http")) return url
        val file = File(dir, MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) })
        if (file.isFile) return file.absolutePath
        if (pending.add(url)) executor.execute {
            val part = File(dir, file.name + ".part")
            try {
                dir.mkdirs()
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            } catch (e: IOException) {
                part.delete()
            } finally {
                pending.remove(url)
            }
        }
        return url
    }
}
