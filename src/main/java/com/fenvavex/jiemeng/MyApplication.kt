/*
 * Application class for the app: it sets global UI defaults and initializes third-party libraries
 * when the process starts. The init block registers the default pull-to-refresh header and footer
 * creators before any layout can ask for them. getResources and onConfigurationChanged together
 * keep the system font scale from enlarging text. onCreate runs in a fixed order: crash handler,
 * toasts, MMKV, static instances and shared view models, media libraries, then the
 * main-process-only interceptor and the SDK setup gated on privacy consent.
 */
package com.fenvavex.jiemeng

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.Gravity
import androidx.multidex.MultiDex
import androidx.work.Configuration
import cn.jiguang.api.utils.JCollectionAuth
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.fenvavex.mvvmlibrary.network.BaseNetworkApi
import okhttp3.OkHttpClient
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.fenvavex.jiemeng.utils.SDKInitUtils
import com.fenvavex.jiemeng.utils.UMVerifyActivityInterceptor
import com.fenvavex.mvvmlibrary.base.BaseApp
import com.fenvavex.mymvvm.utils.CacheUtil
import timber.log.Timber
import java.io.File
import java.util.HashMap
import me.hgj.jetpackmvvm.demo.app.event.AppViewModel
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel
import com.blankj.utilcode.util.Utils
import com.fenvavex.mvvmlibrary.ext.util.jetpackMvvmLog
import com.zlw.main.recorderlib.RecordManager
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Implementing Configuration.Provider lets WorkManager read its settings from
 * getWorkManagerConfiguration, which here uses the builder defaults.
 */
class MyApplication : BaseApp(), Configuration.Provider {


    companion object {

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication

        /**
         * Taken from the application-scoped provider in onCreate, so every screen shares one
         * instance; the same lateinit rule applies.
         */
        lateinit var eventViewModelInstance: EventViewModel

        lateinit var appViewModelInstance: AppViewModel
    }

    lateinit var map: HashMap<String, Long>

    init {
        // 初始化默认的下拉刷新样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(
                context: Context,
                layout: RefreshLayout
            ): RefreshHeader {
                // A finish duration of 0 means the "refresh finished" state is not held on screen
                // after loading ends.
                return ClassicsHeader(context).setFinishDuration(0)
            }
        })
        // 初始化默认的上拉加载更多样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
            override fun createRefreshFooter(
                context: Context,
                layout: RefreshLayout
            ): RefreshFooter {
                // Sets the footer's arrow and progress drawables to 20 and likewise shows no
                // finish delay.
                return ClassicsFooter(context).setDrawableSize(20f).setFinishDuration(0)
            }
        })
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super so the base context already exists when MultiDex installs secondary dex
        // files.
        MultiDex.install(this)
    }

    override fun getResources(): Resources? {
        val res = super.getResources()
        // If the user sets the system font scale to 1.15, a fresh Configuration reset with
        // setToDefaults is applied to these resources, which brings fontScale back to 1. Later
        // calls see 1.0 and skip the update.
        if (res.configuration.fontScale != 1.0f) {
            // 非默认值
            val config = android.content.res.Configuration()
            config.setToDefaults()
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    override fun getWorkManagerConfiguration() =
        Configuration.Builder()
            .build()

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        // 系统字体大小改变时恢复默认字体大小
        if (newConfig.fontScale != 1f) {
            // The value is discarded: reading resources only triggers the getResources override,
            // which resets the scale.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    // Detect current process name safely
    private fun currentProcessName(): String? {
        // Try Application.getProcessName() on API 28+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // A static API from Android 9 that returns this process's name without file I/O.
                return Application.getProcessName()
            } catch (_: Throwable) {
                // fallthrough to other approaches
            }
        }

        // Fallback: read /proc/self/cmdline
        return try {
            // cmdline holds the process name padded with NUL bytes; trimming every char up to a
            // space strips them, and an empty result becomes null.
            File("/proc/self/cmdline").readText().trim { it <= ' ' }.takeIf { it.isNotEmpty() }
        } catch (_: Throwable) {
            null
        }
    }

    private fun isMainProcess(): Boolean {
        val name = currentProcessName()
        // An unknown name counts as the main process, so main-only setup is not skipped when
        // detection fails.
        return name.isNullOrEmpty() || name == packageName
    }

    private fun setupNativeCrashHandler() {
        try {
            val deviceInfo = """
                Device: ${Build.MANUFACTURER} ${Build.MODEL}
                Android Version: ${Build.VERSION.SDK_INT}
                CPU ABI: ${Build.SUPPORTED_ABIS.joinToString(", ")}
                CPU ABI (32bit): ${Build.SUPPORTED_32_BIT_ABIS.joinToString(", ")}
                CPU ABI (64bit): ${Build.SUPPORTED_64_BIT_ABIS.joinToString(", ")}
            """.trimIndent()
            
            Timber.d("Native Crash Handler - Device Info:\n$deviceInfo")

            // 检查设备是否支持 arm64-v8a 或 armeabi-v7a
            val supportedAbis = Build.SUPPORTED_ABIS
            // Only these two ABIs count as supported; a device listing only x86 ABIs gets a
            // reported exception but startup continues.
            val hasArm64V8a = supportedAbis.contains("arm64-v8a")
            val hasArmeabiV7a = supportedAbis.contains("armeabi-v7a")

            if (!hasArm64V8a && !hasArmeabiV7a) {
                Timber.e("Warning: Device doesn't support arm64-v8a or armeabi-v7a")
                // 上报不支持的 CPU 架构
                CrashReport.postCatchedException(IllegalStateException("Unsupported CPU architecture: ${supportedAbis.joinToString(", ")}"))
            }

            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The new handler wraps whatever handler was installed before it: it reports first,
            // then passes on the crash.
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                try {
                    // 检查是否是 native 崩溃
                    val isNativeCrash = throwable.stackTrace.any {
                        // This is a name heuristic. A frame whose method is "nativeRead", or a
                        // message containing "signal" in any case, marks the crash as native.
                        it.className.contains("native", true) ||
                                it.methodName.contains("native", true)
                    } || throwable.message?.contains("signal", true) == true

                    if (isNativeCrash) {
                        Timber.e(throwable, "Native Crash Detected: ${throwable.message}")
                        val crashInfo = """
                            Native Crash Info:
                            Thread: ${thread.name}
                            Error: ${throwable.message}
                            $deviceInfo
                        """.trimIndent()
                        CrashReport.postCatchedException(
                            RuntimeException(crashInfo, throwable)
                        )
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Error in native crash handler")
                }
                // Kept outside the try so the previous handler still runs even if reporting
                // throws. If there was no previous handler, the crash stops here.
                defaultHandler?.uncaughtException(thread, throwable)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to setup native crash handler")
        }
    }

    /**
     * Returns true once the library loads. A link error is logged, reported and gives false; other
     * Exceptions are only logged. Other Error types propagate.
     */
    fun loadNativeLibrarySafely(libraryName: String): Boolean {
        return try {
            System.loadLibrary(libraryName)
            Timber.d("Successfully loaded native library: $libraryName")
            true
        } catch (e: UnsatisfiedLinkError) {
            Timber.e(e, "Failed to load native library: $libraryName")
            CrashReport.postCatchedException(
                RuntimeException("Native library load failed: $libraryName", e)
            )
            false
        } catch (e: Exception) {
            Timber.e(e, "Unexpected error loading native library: $libraryName")
            false
        }
    }


    override fun onCreate() {
        super.onCreate()

        // 设置 native 崩溃处理
        setupNativeCrashHandler()

        //Toast 工具类 初始化，传入全局上下文
        ToastUtils.init(this)
        //设置toast显示在屏幕的位置
        ToastUtils.setGravity(Gravity.CENTER)

        // Keeps MMKV's files in an "mmkv" folder under the app's private files directory.
        MMKV.initialize("${filesDir.absolutePath}/mmkv")
        instance = this@MyApplication

        // Runs after instance is assigned, so both view-model companions are ready once onCreate
        // finishes.
        eventViewModelInstance = getAppViewModelProvider().get(EventViewModel::class.java)
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)

        // Big-image loading goes through Glide on an OkHttp client with the backend interceptor,
        // so image requests pass the same interceptor as the network API.
        BigImageViewer.initialize(GlideImageLoader.with(this@MyApplication, OkHttpClient.Builder().addInterceptor(BaseNetworkApi.backendInterceptor).build()))

        MultiDex.install(this)

        // Library logging is on only in debug builds.
        jetpackMvvmLog = BuildConfig.DEBUG

        // Video views play through the Ijk player factory with player logging off.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setLogEnabled(false).setPlayerFactory(IjkPlayerFactory.create()).build())

        // The recorder's debug mode follows the build type.
        RecordManager.getInstance()
            .init(this, BuildConfig.DEBUG)

        Utils.init(this)

        // 仅在主进程初始化
        if (isMainProcess()) {
            // Other processes of the app skip this interceptor setup.
            UMVerifyActivityInterceptor.init(this)
        }

        // 根据用户是否同意协议决定是否初始化 SDK
        if (CacheUtil.isAgreePrivacyAgreement2) {
            // Until consent is stored, the Jiguang SDK is told collection is not authorized and
            // the other SDKs are not initialized.
            SDKInitUtils.initSdk(this)
        } else {
            JCollectionAuth.setAuth(this, false)
        }
    }

    override fun onTerminate() {
        super.onTerminate()
    }
}
