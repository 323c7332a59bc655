/*
 * Runs when a collect request succeeds: it marks the current page as collected, switches the
 * collect icon to its selected image, redraws the page adapter and pushes a random number to the
 * shared refresh value.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

// ========================================
// VM 回调处理器 — ZitieActivity.createObserver()
// ========================================

/**
 * 收藏成功：标记当前页已收藏
 */
internal class ZitieCollectAddedHandler(private val activity: ZitieActivity) : (String)->Unit {
        override fun invoke(it: String) {
            activity.pageList[activity.pageIndex].isCollect=true;
            activity.mViewBind.ivCollect.setImageResource(R.mipmap.ic_collect_selected)
            activity.pageAdapter.notifyDataSetChanged()
            // 发送刷新事件
            eventViewModel.refreshLiveData.value = (Random.nextInt())
        }
    }
