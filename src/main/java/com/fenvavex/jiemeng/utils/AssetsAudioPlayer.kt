package com.fenvavex.jiemeng.utils

import android.content.Context
import android.media.MediaPlayer
import timber.log.Timber
import java.io.IOException

/** Plays a short sound shipped in the app's assets once, and frees the player when it ends. */
class AssetsAudioPlayer(private val context: Context) {
    fun playAudioFromAssets(fileName: String) {
        val player = MediaPlayer()
        try {
            context.assets.openFd(fileName).use { fd ->
                player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
        } catch (e: IOException) {
            Timber.w(e, "cannot play %s", fileName)
            player.release()
        }
    }
}
