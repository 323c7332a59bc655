package me.hgj.jetpackmvvm.demo.app.network

import app.network.api.ApiService

/** The service on the backend's first base URL. */
fun getApiService(): ApiService = apiService

/** The service on the backend's second base URL (`api/`). */
fun getApiService4(): ApiService = apiService4
