/*
 * Checks whether WeChat is installed and opens WeChat mini programs through the WeChat open SDK.
 * The install check tries the SDK first, then a direct package lookup, then a scan of installed
 * packages, and returns true at the first hit. Each jump builds a release-type launch request and
 * sends it only when both the mini program id and the path are non-empty. Otherwise the jump does
 * nothing and gives no feedback.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenvavex.mymvvm.utils.CacheUtil
import app.constants.AppConstants

object WxMinPragramUtils {

    /**
     * Exceptions from the two package-manager lookups are swallowed so that the next check still
     * runs; only a failure from the SDK call returns false early.
     */
    fun isWeixinAvilible(context: Context): Boolean {
        try {
            val api = WXAPIFactory.createWXAPI(context, AppConstants.weiAppId)
            if (api.isWXAppInstalled) {
                return true
            }

            val packageManager: PackageManager = context.packageManager // 获取packagemanager
            try {
                val info = packageManager.getPackageInfo("com.tencent.mm", 0)
                if (info != null) {
                    return true
                }
            } catch (e: Exception) {

            }
            try {
                val pinfo = packageManager.getInstalledPackages(0)// 获取所有已安装程序的包信息
                for (i in pinfo.indices) {
                    if (pinfo[i].packageName == "com.tencent.mm") {
                        return true
                    }
                }
            } catch (e: Exception) {

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

    fun jumpToWxMiniProgram(context: Context) {
        // Reads the id and the path from CacheUtil, so no request is sent until both cached values
        // are set.
        val miniProgramAppId = CacheUtil.cameraLiteracyAppletId //小程序的原始ID
        val pathUrl = CacheUtil.cameraLiteracyAppletPath //小程序的跳转路径

        if (!miniProgramAppId.isNullOrEmpty() && !pathUrl.isNullOrEmpty()) {
            val api = WXAPIFactory.createWXAPI(context, AppConstants.weiAppId) //APP_ID是指在微信开放平台上注册的APPID
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniProgramAppId //这是小程序的原始ID
            req.path = pathUrl //这就是要打开的小程序页面路径，比如 pages/index/index 这种默认首页页面路径就是 pages/index/index
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //0正式版 1测试版 2体验版
            api.sendReq(req)
        }
    }

    fun jumpToWxMiniProgram(context: Context, appId: String, path: String) {
        if (appId.isNotEmpty() && path.isNotEmpty()) {
            val api = WXAPIFactory.createWXAPI(context, AppConstants.weiAppId) //APP_ID是指在微信开放平台上注册的APPID
            val req = WXLaunchMiniProgram.Req()
            req.userName = appId //这是小程序的原始ID
            req.path = path //这就是要打开的小程序页面路径，比如 pages/index/index 这种默认首页页面路径就是 pages/index/index
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //0正式版 1测试版 2体验版
            api.sendReq(req)
        }
    }

    fun jumpToWxShopProduct(context: Context, productId: String?) {
        if (productId.isNullOrEmpty()) {
            return
        }
        // Builds the storeBridge page path with the product id as a query parameter; a null or
        // empty id returns before any request is made.
        jumpToWxMiniProgram(context, "YOUR_MINI_PROGRAM_ID", "/subpackages/deep/pages/storeBridge/index?product_id=$productId")
    }
}
