/*
 * Decides whether native code can run on this device and loads libraries with logging and crash
 * reporting. isDeviceCompatible accepts only devices listing an ARM ABI, isProblematicDevice
 * matches the device codename against a fixed set, and shouldDisableNativeFeatures runs the SDK,
 * device and ABI checks in that order. loadLibrarySafely runs the ABI check before
 * System.loadLibrary and sends every returned outcome through logNativeLibraryLoadInfo, which
 * attaches device CPU details and posts failures to Bugly. On an incompatible device, two Bugly
 * reports are posted: one from the ABI check and one from the load log.
 */
package com.fenvavex.jiemeng.utils

import android.os.Build
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber as L

object NativeLibraryUtils {
    private const val TAG = "NativeLibraryUtils"

    // 获取设备CPU信息
    fun getDeviceCpuInfo(): String {
        // trimMargin strips each line up to its leading pipe, so the indentation stays out of the
        // result.
        return """
            |Device: ${Build.MANUFACTURER} ${Build.MODEL}
            |Android Version: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})
            |CPU ABI: ${Build.SUPPORTED_ABIS.joinToString(", ")}
            |CPU ABI (32bit): ${Build.SUPPORTED_32_BIT_ABIS.joinToString(", ")}
            |CPU ABI (64bit): ${Build.SUPPORTED_64_BIT_ABIS.joinToString(", ")}
            |Hardware: ${Build.HARDWARE}
            |Product: ${Build.PRODUCT}
            |Device: ${Build.DEVICE}
        """.trimMargin()
    }

    //检查设备ABI是否兼容
    fun isDeviceCompatible(): Boolean {
        val supportedAbis = Build.SUPPORTED_ABIS

        // 检查是否支持armeabi-v7a或arm64-v8a
        val isArmeabiV7aSupported = supportedAbis.contains("armeabi-v7a")
        val isArm64V8aSupported = supportedAbis.contains("arm64-v8a")

        // 如果不支持这两种任何一种，则认为设备不兼容
        val isCompatible = isArm64V8aSupported || isArmeabiV7aSupported

        // This check logs and posts a handled exception on every call that fails, not just the
        // first one.
        if (!isCompatible) {
            val msg = "Device incompatible - Supported ABIs: ${supportedAbis.joinToString(", ")}"
            L.e(msg)
            // 上报incompatible信息
            CrashReport.postCatchedException(IllegalStateException(msg))
        }

        return isCompatible
    }

    //检查是否是有问题的设备型号
    fun isProblematicDevice(): Boolean {
        val problematicDevices = setOf(
            "mx5",
            "Redmi Note2",
            "Z00A_1",
            "hwH60-L02",
            "hermes"
        )

        // The match is exact but ignores case, so "MX5" matches while "mx5pro" does not.
        val isProblematic = problematicDevices.any { it.equals(Build.DEVICE, ignoreCase = true) }
        if (isProblematic) {
            L.w("Detected problematic device: ${Build.DEVICE}")
        }
        return isProblematic
    }

    // 安全加载库
    fun loadLibrarySafely(libraryName: String): Boolean {
        if (!isDeviceCompatible()) {
            logNativeLibraryLoadInfo(
                libraryName = libraryName,
                success = false,
                error = IllegalStateException("Device not compatible")
            )
            return false
        }

        // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch; any other
        // Error still propagates to the caller.
        return try {
            System.loadLibrary(libraryName)
            logNativeLibraryLoadInfo(libraryName, true)
            true
        } catch (e: UnsatisfiedLinkError) {
            logNativeLibraryLoadInfo(libraryName, false, e)
            false
        } catch (e: Exception) {
            logNativeLibraryLoadInfo(libraryName, false, e)
            false
        }
    }

    // 记录so库加载信息
    fun logNativeLibraryLoadInfo(
        libraryName: String,
        success: Boolean,
        error: Throwable? = null
    ) {
        val info = """
            |Native Library Load Info:
            |Library: $libraryName
            |Success: $success
            |${getDeviceCpuInfo()}
        """.trimMargin()

        if (success) {
            Log.d(TAG, info)
        } else {
            Log.e(TAG, info, error)
            // Passing error as the cause keeps the original stack trace in the Bugly report.
            CrashReport.postCatchedException(
                RuntimeException(
                    "Failed to load native library: $libraryName\n$info",
                    error
                )
            )
        }
    }

    // 检查是否应该禁用原生功能
    fun shouldDisableNativeFeatures(): Boolean {
        // 检查Android版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 the function returns here, so the device and ABI checks never run.
            L.w("Old Android version detected: ${Build.VERSION.SDK_INT}")
            return true
        }

        // 检查问题设备
        if (isProblematicDevice()) {
            return true
        }

        // 检查设备ABI兼容性
        if (!isDeviceCompatible()) {
            // This is reached only after the SDK and device checks pass, and a failing ABI check
            // here also posts a Bugly report.
            return true
        }

        return false
    }
}
