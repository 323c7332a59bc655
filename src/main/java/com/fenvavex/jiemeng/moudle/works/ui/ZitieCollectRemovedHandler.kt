/*
 * Mirrors the added handler for a successful removal: it clears the current page's collect flag,
 * restores the unselected icon, redraws the adapter and pushes a random number to the shared
 * refresh value.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.eventViewModel
import kotlin.random.Random

/**
 * 取消收藏成功：标记当前页未收藏
 */
internal class ZitieCollectRemovedHandler(private val activity: ZitieActivity) : (String)->Unit {
        override fun invoke(it: String) {
            activity.pageList[activity.pageIndex].isCollect=false;
            activity.mViewBind.ivCollect.setImageResource(R.mipmap.ic_zite_shoucang)
            activity.pageAdapter.notifyDataSetChanged()
            // 发送刷新事件
            eventViewModel.refreshLiveData.value = (Random.nextInt())
        }
    }
