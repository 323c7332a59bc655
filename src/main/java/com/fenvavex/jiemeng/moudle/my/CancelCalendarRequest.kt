/*
 * Suspending helper that calls setStudyAlarm with the fixed arguments shown and returns its result
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.my

import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun requestCancelCalendar() = getApiService().setStudyAlarm("",0)
