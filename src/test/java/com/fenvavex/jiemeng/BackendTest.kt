package com.fenvavex.jiemeng

import android.os.Looper
import backend.BackendServer
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Screen tests against their own backend stand-in, with the agreement accepted as the app stores it. */
abstract class BackendTest {
    protected lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        CacheUtil.setIsAgreePrivacyAgreement(true)
    }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until [done] holds or 30 s pass, letting the HTTP threads answer. */
    protected fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
