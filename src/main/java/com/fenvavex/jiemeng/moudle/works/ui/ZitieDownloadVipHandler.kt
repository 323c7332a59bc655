/*
 * Gates the download control on the current page's free flag: "0" sends the user to the VIP
 * screen, and any other value opens the share menu.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.ZiTieItemPageBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

/**
 * ZitieActivity.initListener() 中的下载回调
 * 检查 VIP 条件，未订阅跳转 VIP 页面，否则显示下载/分享菜单
 */
internal class ZitieDownloadVipHandler(
        private val list: List<ZiTieItemPageBean>,
        private val activity: ZitieActivity
) : ()->Unit {
        override fun invoke() {
            if ("0" == list[activity.pageIndex].free) {
                // ૮(˶ᵔᵕᵔ˶)ა跳转订阅
                SystemNetAPIManager.getInstance().setOrderFrom("book_detail")
                // The order source is set before navigating, with the same label that is passed to
                // goToVip.
                MyToolUtils.goToVip(activity, "book_detail")
            } else {
                // 分享下载
                activity.showShareMenu(activity.mViewBind.ivDownload)
            }
        }
    }
