/*
 * Makes the app-wide AppViewModel and EventViewModel reachable as top-level properties, with
 * Java-named getters returning them. Each lazy property keeps whatever MyApplication instance
 * existed on its first read.
 */
package com.fenvavex.jiemeng

import me.hgj.jetpackmvvm.demo.app.event.AppViewModel
import me.hgj.jetpackmvvm.demo.app.event.EventViewModel

val appViewModel: AppViewModel by lazy { MyApplication.appViewModelInstance }

val eventViewModel: EventViewModel by lazy { MyApplication.eventViewModelInstance }

@JvmName("appViewModelOf")
fun getAppViewModel(): AppViewModel = appViewModel

@JvmName("eventViewModelOf")
fun getEventViewModel(): EventViewModel = eventViewModel

fun getAppEventViewModel(): EventViewModel = eventViewModel
