/*
 * Exposes three lazily created ApiService instances, each obtained from NetworkApi.INSTANCE with a
 * different base URL.
 */
@file:JvmName("NetworkApiKt")

package me.hgj.jetpackmvvm.demo.app.network

import app.network.api.ApiService
import kotlin.LazyThreadSafetyMode

/**
 * SYNCHRONIZED lets only one thread run the initializer at a time; once it succeeds, every later
 * read returns that same cached instance.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://backend.example/")
}

val apiService3: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "http://lookup.example/")
}


val apiService4: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://backend-v2.example/api/")
}
