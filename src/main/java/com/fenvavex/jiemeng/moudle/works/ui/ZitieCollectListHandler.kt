/*
 * Shows the returned collect list in a new CollectPopup anchored to the collect icon; a choice
 * made in the popup becomes the third argument of a collect request for the current page.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.CollectListDataBean
import app.garranex.popup.CollectPopup

class ZitieCollectListHandler(private val activity: ZitieActivity) : (CollectListDataBean)->Unit {
        override fun invoke(it: CollectListDataBean) {
            val popWindow= CollectPopup(activity)
            popWindow.updateFiles(it.list,true)

            popWindow.setListener {
                // If the popup reports a null choice, no request is sent.
                it?.let { activity.getCollectViewModel().collectZitie(activity.mZid ,
                    activity.pageList[activity.pageIndex].page,
                    it
                ) }
            }

            popWindow.show(activity.mViewBind.ivCollect)
        }
    }
