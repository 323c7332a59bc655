package com.fenvavex.mvvmlibrary.ext.util

/** The base library's log switch (MyApplication sets it from BuildConfig.DEBUG); LogInterceptor logs only while it is on. */
var jetpackMvvmLog = true
