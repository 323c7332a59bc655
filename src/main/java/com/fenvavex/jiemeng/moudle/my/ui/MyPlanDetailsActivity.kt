/*
 * Hosts a plan screen whose one container, fl_content, holds either MyPlanDetailsFragment or
 * MyPlanInfoFragment, chosen through isVip with actionYes and actionNo callbacks. initView adds
 * the first fragment. createObserver then swaps it with replace whenever refreshPlanEvent fires or
 * appViewModel.userInfo emits, so later changes reach the screen without restarting it. Through
 * ScreenAutoTracker, the activity reports to the Sensors analytics SDK, giving its class name as
 * the screen URL and a page type and first-visit flag as properties.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ext.isVip
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMyPlanDetailsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.PlanViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * @description 我的定制计划
 */
class MyPlanDetailsActivity :
    BaseVmVbActivity<PlanViewModel, ActivityMyPlanDetailsBinding>(), ScreenAutoTracker {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Carries no extras, and nothing in this activity reads its intent.
            val starter = Intent(context, MyPlanDetailsActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * The fully qualified class name is the screen identifier reported with each page view.
     */
    override fun getScreenUrl(): String {
        return this.javaClass.name
    }


    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("page_type", "定制计划")
        properties.put("is_first_time_1", isFirstInto)
        return properties
    }

    override fun createObserver() {
        // Always shows the details fragment, whatever the vip state, and ignores the event
        // payload.
        eventViewModel.refreshPlanEvent.observe(this) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, MyPlanDetailsFragment.newInstance()).commit()
        }

        // Picks the fragment again on each user info emission. Replace swaps out whatever
        // fragment fl_content holds.
        appViewModel.userInfo.observe(this) { userInfoBean ->
            this.isVip(actionYes = {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, MyPlanDetailsFragment.newInstance()).commit()
            }, actionNo = {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, MyPlanInfoFragment.newInstance()).commit()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses add for the first fragment, while the handlers in createObserver use replace, which
        // removes whatever the container holds before inserting.
        isVip(actionYes = {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, MyPlanDetailsFragment.newInstance()).commit()
        }, actionNo = {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_content, MyPlanInfoFragment.newInstance()).commit()
        })
    }

    override fun initListener() {

    }

}
