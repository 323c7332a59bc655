/*
 * Hands one multipart part and a map of further values, both as given, to the API service's
 * uploadJiziOcr call.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import okhttp3.MultipartBody
import java.util.HashMap

suspend fun upLiteracyCameraImgRequest(
    body: MultipartBody.Part, hashMap: HashMap<String, Any>
): BaseResponse<List<String>> {
    return getApiService().uploadJiziOcr(body, hashMap)
}
